/*
 * Turns row and menu actions for one feed into screen navigation or background tasks, tagging each
 * task and the applauders intent with that feed's ActivityFilter so that results are accepted only
 * by the fragment with the same filter. Applause state is not kept here; it is read from the
 * KnowsApplauseInProgress passed in, which is the fragment.
 */
package com.tortevo.mobile.social.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.social.model.ActivityFilter;
import com.tortevo.mobile.social.model.SocialEvent;
import com.tortevo.mobile.social.task.ApplaudSocialTask;
import com.tortevo.mobile.social.task.RemoveSocialActivityTask;
import com.tortevo.mobile.social.ui.ApplauderActivity;
import com.tortevo.mobile.social.ui.SocialFeedCommentsActivity;

class SocialNetworkRequestHandler {

    private ActivityFilter activityFilter;
    private Activity activity;
    private KnowsApplauseInProgress applauseInProgressHolder;

    public SocialNetworkRequestHandler(Activity activity, KnowsApplauseInProgress applauseInProgressHolder, ActivityFilter activityFilter) {
        this.activityFilter = activityFilter;
        this.activity = activity;
        this.applauseInProgressHolder = applauseInProgressHolder;
    }

    public void showApplauders(SocialEvent socialEvent) {
        final Intent intent = ApplauderActivity.createIntent(activity, socialEvent.getId(), activityFilter);
        activity.startActivity(intent);
    }

    /**
     * An analytics impression is tracked before the comments screen opens.
     */
    public void showComments(SocialEvent socialEvent, boolean personalFeed) {
        trackSocialImpression(socialEvent);

        String exerciserUuid = socialEvent.getExerciserUuid();

        Intent commentsActivity = SocialFeedCommentsActivity.createIntent(activity, socialEvent, personalFeed, exerciserUuid);
        activity.startActivity(commentsActivity);
    }

    private void trackSocialImpression(SocialEvent socialEvent) {
        TortevoApplication app = TortevoApplication.getInstance();
        AnalyticsTracker tracker = app.getAnalyticsTracker();
        Resources res = app.getResources();
        // The event carries the activity type and title under parameter names read from string
        // resources.
        AnalyticsEvent event = AnalyticsEvent.Type.SOCIAL_IMPRESSION.newEvent()
                .addParam(res.getString(R.string.analytics_param_social_item_type), socialEvent.getActivityType().getActivityType())
                .addParam(res.getString(R.string.analytics_param_social_item_name), socialEvent.getTitle());
        tracker.trackEvent(event);
    }

    /**
     * The removal task launches, forced, only when the user picks yes; cancel just dismisses the
     * dialog.
     */
    public void removeSocialActivity(final String socialEventId) {
        AlertDialogHelper.createBuilder(activity)
                .setTitle(R.string.warning)
                .setMessage(R.string.dialog_remove_activity_msg)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TaskLauncher.initTask(activity, new RemoveSocialActivityTask(socialEventId, activityFilter), true).launch();
                    }})
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * The adapter computes the flag from whether the user is already an applauder; it animates the
     * button only when this launch returns true.
     */
    public boolean applaudForActivity(SocialEvent socialEvent, boolean applause) {

        final ApplaudSocialTask task = new ApplaudSocialTask(socialEvent, applause, activityFilter);
        return TaskLauncher.initTask(activity, task, true).launch();
    }

    /**
     * Delegates to the fragment's map, which is filled from applause start and finish events.
     */
    public boolean isApplauseInProgress(String socialEventId) {
        return applauseInProgressHolder.isApplauseInProgress(socialEventId);
    }
}
