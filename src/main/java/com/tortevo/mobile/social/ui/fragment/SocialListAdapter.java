/*
 * Binds each SocialEvent to a recycled row view through a ViewHolder: EventEntryFactory fills the
 * type-specific content, and then the comment, applauders, applause and share controls are wired.
 * All button actions go to SocialNetworkRequestHandler, which launches tasks and also reports
 * whether an applause request is running for an event. That state lives in the fragment, which
 * redraws the list when it changes.
 */
package com.tortevo.mobile.social.ui.fragment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.social.model.SocialEvent;
import com.tortevo.mobile.social.ui.FacebookHelper;
import com.tortevo.mobile.social.ui.adapter.EventEntryFactory;
import com.tortevo.mobile.social.ui.adapter.ViewHolder;
import com.tortevo.mobile.social.ui.adapter.entries.SocialEventEntry;

class SocialListAdapter extends SingleTypeAdapter<SocialEvent> {

    private final boolean personalFeed;
    private final SocialNetworkRequestHandler networkRequestsHandler;
    private final FacebookHelper facebookHelper;

    public SocialListAdapter(Activity activity, int layoutResourceId, FacebookHelper facebookHelper, SocialNetworkRequestHandler networkRequestsHandler, boolean personalFeed) {
        super(activity, layoutResourceId);

        this.personalFeed = personalFeed;
        this.networkRequestsHandler = networkRequestsHandler;
        this.facebookHelper = facebookHelper;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SocialEvent socialEvent = getItem(position);
        final ViewHolder holder;
        // Recycled rows keep their holder, so every listener, visibility and animation below is
        // set again on each bind to overwrite the previous event's state.
        if (convertView == null) {
            convertView = getInflater().inflate(getLayout(), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        EventEntryFactory.createEventEntry(socialEvent).setupViewHolder(getContext(), holder);

        String userUuid = TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid();
        // Whether the current user has already applauded decides the direction of the applause
        // toggle.
        boolean userInApplauders = SocialEventEntry.isUserInApplauders(userUuid, socialEvent.getApplause().getApplauders());

        initApplause(holder.activityApplaudArea, socialEvent, userInApplauders);

        holder.activityCommentsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkRequestsHandler.showComments(socialEvent, personalFeed);
            }
        });

        holder.activityTimeApplaudersCommentsBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.activityApplaudersBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkRequestsHandler.showApplauders(socialEvent);
            }
        });

        // The share button is visible only on the personal feed with a helper; when a helper
        // exists, initSharingView runs even if the button is hidden.
        boolean shareButtonVisible = personalFeed && facebookHelper != null;
        holder.activityShare.setVisibility(shareButtonVisible ? View.VISIBLE : View.GONE);
        if (facebookHelper != null) {
            facebookHelper.initSharingView(socialEvent, holder.activityShare);
        }

        return convertView;
    }


    /**
     * Methods controls the animation of applause-button.<br />
     * <br />
     * Applause can be performed in two states:<br />
     * - the applause-button isn't greyed <br />
     * - the applause-button is greyed (user can't perform an applause) and<br />
     * <b>waiting for server response</b> (animation is shown)<br />
     */
    private void initApplause(final View v, final SocialEvent event, final boolean userInApplauders) {

        boolean applauseInProgress = networkRequestsHandler.isApplauseInProgress(event.getId());

        // A recycled view can still carry the endless animation from another row, so it is cleared
        // before the state is applied.
        v.clearAnimation();
        v.setEnabled(!applauseInProgress);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the inverse of the current state, so a user not yet among the applauders
                // applauds and one already among them does the reverse. The row animates and
                // disables only if the task launched; the fragment's StartedEvent then records it,
                // so later redraws keep the animation.
                if (networkRequestsHandler.applaudForActivity(event, !(userInApplauders))) {
                    attachApplauseAnimation(v);
                    v.setEnabled(false);
                }
            }
        });

        if (applauseInProgress) {
            attachApplauseAnimation(v);
        }
    }

    private void attachApplauseAnimation(View v) {
        // Fades between full and half opacity for 1000 ms, reversing endlessly until the next bind
        // clears it.
        Animation anim = new AlphaAnimation(1, 0.5f);
        anim.setDuration(1000);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        v.startAnimation(anim);
    }

}
