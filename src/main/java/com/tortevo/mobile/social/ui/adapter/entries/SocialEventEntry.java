/*
 * Binds a single SocialEvent to the views held by a ViewHolder. It picks an icon from the
 * activity's generic type, shows or hides the description and the picture, and sets the time and
 * the plural applause and comment counts. It also marks the applaud area as selected when the last
 * used credentials are among the applauders. The static helpers check applauder membership and
 * turn a user name into a link to that user's profile, but only when the current credentials allow
 * that profile to be viewed.
 */
package com.tortevo.mobile.social.ui.adapter.entries;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.DateDifFormatter;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.social.model.SocialEvent;
import com.tortevo.mobile.social.model.SocialUser;
import com.tortevo.mobile.social.model.activities.SocialActivity;
import com.tortevo.mobile.social.ui.OtherUserProfileActivity;
import com.tortevo.mobile.social.ui.adapter.ViewHolder;

import java.util.List;

/**
 * Binds one social event to a feed row: an icon for its kind, its title and description, its
 * picture, how long ago it happened and its applause and comment counts.
 */
public class SocialEventEntry {

    /**
     * The event stays the same for the life of the entry. The same entry can bind many recycled
     * rows one after another.
     */
    private final SocialEvent socialEvent;

    public SocialEventEntry(SocialEvent socialEvent) {
        this.socialEvent = socialEvent;
    }

    /**
     * Fills every view of the row, so a recycled row shows nothing of the event bound before.
     */
    public void setupViewHolder(Context context, ViewHolder holder) {
        // The activity may be null; iconFor and the picture branch both fall back for that case.
        SocialActivity activity = socialEvent.getEventActivity();

        holder.activityIcon.setImageResource(iconFor(activity));
        holder.activityTitle.setText(socialEvent.getTitle());
        holder.activityDescription.setText(socialEvent.getDescription());
        holder.activityDescription.setVisibility(TextUtils.isEmpty(socialEvent.getDescription()) ? View.GONE : View.VISIBLE);

        String pictureUrl = activity != null ? activity.getPictureUrl() : null;
        // A null activity or an empty URL hides the picture and clears its drawable, so a recycled
        // row does not keep the previous event's image.
        if (TextUtils.isEmpty(pictureUrl)) {
            holder.activityPicture.setVisibility(View.GONE);
            holder.activityPicture.setImageDrawable(null);
        } else {
            holder.activityPicture.setVisibility(View.VISIBLE);
            PicassoUtils.with(context).load(pictureUrl).into(holder.activityPicture);
        }

        holder.activityTime.setText(new DateDifFormatter(context).format(context, socialEvent.getTimeStamp()));

        // A null applause counts as 0. The plural resource picks its wording by count, and the
        // applauders bar is shown only for a count of 1 or more.
        int applauseCount = socialEvent.getApplause() != null ? socialEvent.getApplause().getCount() : 0;
        holder.activityApplaudersCount.setText(context.getResources()
                .getQuantityString(R.plurals.social_applause_count, applauseCount, applauseCount));
        holder.activityApplaudersBar.setVisibility(applauseCount > 0 ? View.VISIBLE : View.GONE);

        // -1 means the server sent no comment count.
        int commentsCount = Math.max(0, socialEvent.getCommentsCount());
        // After the clamp, a missing count of -1 becomes 0, so the zero form of the plural is
        // shown, never a negative number.
        holder.activityCommentsCount.setText(context.getResources()
                .getQuantityString(R.plurals.social_comments_count, commentsCount, commentsCount));

        UserCredentials credentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
        // The applaud area is unselected when there are no credentials, no applause object, or
        // when the user's uuid is not in the list.
        boolean applauded = credentials != null && socialEvent.getApplause() != null
                && isUserInApplauders(credentials.getUuid(), socialEvent.getApplause().getApplauders());
        holder.activityApplaudArea.setSelected(applauded);
    }

    @DrawableRes
    private static int iconFor(SocialActivity activity) {
        // An event without an activity gets the workout icon.
        if (activity == null) {
            return R.drawable.ic_social_workout;
        }
        // WORKOUT, THIRDPARTY and every type not listed share the workout icon.
        switch (activity.getGenericType()) {
            case GOAL:
                return R.drawable.ic_social_goal;
            case CHALLENGE:
                return R.drawable.ic_social_challenge;
            case PERSONAL:
                return R.drawable.ic_social_personal;
            case WORKOUT:
            case THIRDPARTY:
            default:
                return R.drawable.ic_social_workout;
        }
    }

    /**
     * @return whether the user with this uuid is among the applauders; false for a null list
     */
    public static boolean isUserInApplauders(String userUuid, List<SocialUser> applauders) {
        // A null uuid returns false even when the list is empty or null.
        if (userUuid == null || applauders == null) {
            return false;
        }
        for (SocialUser applauder : applauders) {
            // Null entries are skipped. Ids must match exactly, since String.equals is
            // case-sensitive.
            if (applauder != null && userUuid.equals(applauder.id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Makes the name shown in the text view open the user's profile when tapped, if the user may be
     * viewed: the current user, or a public profile of the same home club.
     */
    public static void clickifyUserName(final Context context, TextView textView, final SocialUser user) {
        // When any check fails, the text is left plain and unchanged.
        if (user == null || user.isJohnDoe() || !canViewProfile(user)) {
            return;
        }
        CharSequence text = textView.getText();
        // The span covers the text as it is at this call, so the name must already be set. A later
        // setText drops the link. The span only receives taps if the text view has a link movement
        // method, and this method does not set one.
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The user captured when the link was made is the one opened, even if the row is
                // rebound afterwards.
                context.startActivity(OtherUserProfileActivity.createIntent(context, user.id));
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    private static boolean canViewProfile(SocialUser user) {
        UserCredentials credentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
        // Without credentials or a user id, no profile can be opened.
        if (credentials == null || TextUtils.isEmpty(user.id)) {
            return false;
        }
        // The user's own profile always qualifies. Any other profile must be public and have a
        // non-null home club equal to the credentials' home club, so a user with a null club never
        // matches, even when the credentials' club is also null.
        return credentials.getUuid().equals(user.id)
                || (user.publicProfile && user.homeClubUuid != null && user.homeClubUuid.equals(credentials.getHomeClubUuid()));
    }
}
