/*
 * Drives sharing of social events to Facebook from per-event share icons. initSharingView binds an
 * icon to its event. A click calls shareEvent, which either launches ShareSocialActivityTask and
 * records the event in sharingInProgressMap, or shows the linking dialog when the account is not
 * linked. The host screen must forward onResume, onPause and onDestroy. While the helper is
 * registered, the inner listener relays task events to the ShareStateListener and removes finished
 * entries from the map, which is the only record of pending shares.
 */
package com.tortevo.mobile.social.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.listener.ConnectionAwareClickListener;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.social.model.SocialEvent;
import com.tortevo.mobile.social.model.activities.SocialActivity;
import com.tortevo.mobile.social.task.ShareSocialActivityTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides functionality of sharing social events to Facebook
 */
public class FacebookHelper
        implements TaskListener
{

    /**
     * Receives share progress; the success and failure callbacks get the SocialEvent that was
     * stored when the share began.
     */
    public interface ShareStateListener
    {
        void onShareStarted();
        void onShareSuccess(SocialEvent event);
        void onShareFailed(SocialEvent event);
    }

    private ShareSocialActivityTask.Listener shareSocialActivityListener = new ShareSocialActivityTask.Listener()
    {

        @Override
        public void onEventMainThread(ShareSocialActivityTask.StartedEvent event)
        {
            // Fires for any started share task event, without checking which event it belongs to.
            shareStateListener.onShareStarted();
        }

        @Override
        public void onEventMainThread(ShareSocialActivityTask.FinishedEvent event)
        {
            String uuid = event.getActivityUuid();

            // Only shares this helper started are reported; finished events for other ids are
            // ignored. Removing the entry allows a new share for the same event.
            if (sharingInProgressMap.containsKey(event.getActivityUuid()))
            {
                SocialEvent socialEvent = sharingInProgressMap.remove(uuid);
                if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS)
                {
                    shareStateListener.onShareSuccess(socialEvent);
                }
                else
                {
                    // The host activity must be a BaseActivity, because the result is handed to
                    // its error handling.
                    shareStateListener.onShareFailed(socialEvent);
                    ((BaseActivity) activity).handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
                }
            }
        }
    };

    /**
     * Java runs field initializers in source order, so this line must stay below
     * shareSocialActivityListener, or the array would hold null.
     */
    private EventBusListener[] taskListeners = new EventBusListener[] { shareSocialActivityListener };
    /**
     * Maps a social event id to the event whose share task is running.
     */
    private final Map<String, SocialEvent> sharingInProgressMap = new HashMap<String, SocialEvent>();

    private Activity activity;
    private ShareStateListener shareStateListener;

    public FacebookHelper(Activity activity, ShareStateListener shareStateListener)
    {
        this.activity = activity;
        this.shareStateListener = shareStateListener;
    }

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners()
    {
        return taskListeners;
    }

    public void onResume()
    {
        // Listeners are registered before running share tasks are pinged, so anything those tasks
        // post in response already has a receiver.
        EventBusManager.getInstance().registerListeners(getEventBusListeners());
        TortevoApplication.getInstance().pingRunningTasks(ShareSocialActivityTask.class);
    }

    public void onPause()
    {
        // While paused no task events arrive, but pending entries in the map are kept.
        EventBusManager.getInstance().unregisterListeners(getEventBusListeners());
    }

    public void onDestroy()
    {
        // Drops the activity reference; the helper is not meant to be used after this.
        activity = null;
    }

    public static boolean isLinked()
    {
        // Checks the link state of the service id "fb".
        return TortevoApplication.getInstance().isServiceLinked("fb");
    }

    /**
     * Inits view to share Facebook message
     * 
     * @param socialEvent Social event to be shared
     * @param imageView Share view
     */
    public void initSharingView(final SocialEvent socialEvent, final ImageView imageView)
    {
        // Clears any pulse left on the view from an earlier binding before the state is applied
        // again.
        imageView.clearAnimation();

        // This local variable shadows the activity field, which is why the click listener below
        // uses this.activity.
        SocialActivity activity = socialEvent.getEventActivity();
        final String activityUuid = socialEvent.getId();

        boolean isSharedOnFacebook = activity.isSharedOnFacebook();
        int viewDrawableId;

        if (isSharedOnFacebook)
        {
            viewDrawableId = R.drawable.ic_share_pressed;
        }
        else
        {
            viewDrawableId = R.drawable.ic_share;
            // The pulse is shown only for an event that is not yet shared but has a share pending.
            if (isSharingInProgress(activityUuid))
            {
                attachSharingProgressAnimation(imageView);
            }
        }

        imageView.setImageResource(viewDrawableId);
        imageView.setOnClickListener(new ConnectionAwareClickListener(this.activity)
        {
            @Override
            protected void connectionAvailableAction(View v)
            {
                // The pulse starts only when a task was actually launched, not when the dialog
                // appears or a share is already pending.
                boolean shareStarted = shareEvent(socialEvent);
                if (shareStarted)
                {
                    attachSharingProgressAnimation(imageView);
                }
            }
        });
    }

    private void attachSharingProgressAnimation(View v)
    {
        // Fades from full to half opacity over 1000 ms, then reverses, endlessly, so one fade out
        // and back in takes 2 s.
        Animation anim = new AlphaAnimation(1.0f, 0.5f);
        anim.setDuration(1000);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        v.startAnimation(anim);
    }

    private boolean shareEvent(SocialEvent socialEvent)
    {
        boolean started = false;
        String activityUuid = socialEvent.getId();
        // A second click while a share is pending returns false and starts nothing.
        if (!isSharingInProgress(activityUuid))
        {

            if (isLinked())
            {
                // start sharing
                sharingInProgressMap.put(activityUuid, socialEvent);
                TaskLauncher.initTask(activity,
                        new ShareSocialActivityTask(activityUuid),
                        true).launch();
                started = true;
            }
            else
            {
                showLinkingRequestDialog(activity);
            }

        }
        return started;
    }

    /**
     * Show dialog that will prompt user to Link App with FB. Will redirect to 'Join Now' feature if Yes was clicked.
     * 
     * @param context context used to show alert dialog
     */
    public static void showLinkingRequestDialog(final Context context)
    {
        // Uses the given context rather than the helper's activity, so it can also be called
        // statically.
        AlertDialogHelper.createBuilder(context)
                         .setTitle(R.string.link_facebook_title)
                         .setMessage(R.string.link_facebook_message)
                         .setPositiveButton(R.string.link_facebook_link, new DialogInterface.OnClickListener()
                         {
                             @Override
                             public void onClick(DialogInterface dialog, int which)
                             {
                                 // Records the analytics event before opening the "joinNow"
                                 // feature.
                                 TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.PRIVACY_SETTINGS_LINK_APP.newEvent());
                                 context.startActivity(FeatureIntentHelper.getIntentByFeatureTypeOrId(context, "joinNow"));
                             }
                         })
                         .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
                         {
                             @Override
                             public void onClick(DialogInterface dialog, int which)
                             {
                                 dialog.dismiss();
                             }
                         })
                         .create().show();
    }

    private boolean isSharingInProgress(String activityUuid)
    {
        return sharingInProgressMap.containsKey(activityUuid);
    }

}
