/*
 * Task that sends one category of profile changes to the exerciser API and then updates the stored
 * credentials to match. It saves the credentials, runs a relogin synchronously and records
 * analytics. Success and failure analytics events are built when the task is constructed. execute
 * fires one of them. For a 400 response it also parses the server's errors into an Error that the
 * FinishedEvent carries. If the home club changed, getDependantTasksClasses names seven loader
 * tasks.
 */
package com.tortevo.mobile.settings.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.utils.IAnalyticsUtils;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask;
import com.tortevo.mobile.login.task.ReloginTask;
import com.tortevo.mobile.rewards_ext.task.LoadEarnRulesTask;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsListTask;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsStatsExtTask;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsTermsTask;
import com.tortevo.mobile.rewards_ext.task.LoadVouchersTask;
import com.tortevo.mobile.settings.model.Error;
import com.tortevo.mobile.support.task.LoadFeedbackTopicsTask;

import org.json.JSONObject;

public class UpdateUserProfileTask implements DependantTask, Task {
    /**
     * Selects both the analytics events and which part of the profile updateProfile sends. It is
     * also the sole basis of equals and hashCode.
     */
    private final UserProfile.PreferenceType preferenceType;

    @NonNull
    private final AnalyticsEvent analyticsSuccessEvent;
    @NonNull
    private final AnalyticsEvent analyticsFailEvent;
    @NonNull
    private final AnalyticsTracker analyticsTracker;
    @NonNull
    private final IAnalyticsUtils analyticsUtils;

    /**
     * Set only inside execute after updateProfile returns. getDependantTasksClasses reads it, so
     * called earlier or after a failure it returns an empty array.
     */
    private boolean isHomeClubChanged = false;
    /**
     * Stays null unless execute receives a 400 whose body has an "errors" object.
     */
    private Error error;

    public UpdateUserProfileTask(UserProfile.PreferenceType preferenceType) {
        this.preferenceType = preferenceType;

        TortevoApplication app = TortevoApplication.getInstance();
        // Both events are built from the profile as loaded at construction, so the email yes/no
        // parameters reflect that moment and not the profile loaded later in execute.
        analyticsSuccessEvent
                = generateAnalyticsEvent(app, preferenceType, app.loadUserProfile(), true);
        analyticsFailEvent
                = generateAnalyticsEvent(app, preferenceType, app.loadUserProfile(), false);

        analyticsTracker = TortevoApplication.getComponent().analyticsTracker();
        analyticsUtils = TortevoApplication.getComponent().analyticsUtils();
    }

    /**
     * Maps the preference type to a success or failure event type for my-profile, XID, email and
     * privacy. Only a successful email event gets parameters: three flags, each rendered as the
     * localized yes or no string. For example, goal on, challenge off and system on add yes, no
     * and yes.
     */
    @NonNull
    private static AnalyticsEvent generateAnalyticsEvent(Context ctx,
                                                         UserProfile.PreferenceType preferenceType,
                                                         UserProfile profile,
                                                         boolean isSuccessfulEvent) {
        AnalyticsEvent event;
        if (preferenceType == UserProfile.PreferenceType.PREFERENCE_MY_PROFILE) {
            event = isSuccessfulEvent
                    ? AnalyticsEvent.Type.MY_PROFILE_CHANGES_SAVED_SUCCESSFULLY.newEvent()
                    : AnalyticsEvent.Type.MY_PROFILE_CHANGES_NOT_SAVED.newEvent();
        } else if (preferenceType == UserProfile.PreferenceType.PREFERENCE_XID) {
            event = isSuccessfulEvent
                    ? AnalyticsEvent.Type.XID_SETTINGS_SAVE_SUCCESSFUL.newEvent()
                    : AnalyticsEvent.Type.XID_SETTINGS_SAVE_UNSUCCESSFUL.newEvent();
        } else if (preferenceType == UserProfile.PreferenceType.PREFERENCE_EMAIL) {
            if (!isSuccessfulEvent) {
                event = AnalyticsEvent.Type.EMAIL_PREFERENCES_SAVE_UNSUCCESSFUL.newEvent();
            } else {
                event = AnalyticsEvent.Type.EMAIL_PREFERENCES_SAVE_SUCCESSFUL.newEvent();

                String yes = ctx.getString(R.string.analytics_param_value_email_preferences_yes);
                String no = ctx.getString(R.string.analytics_param_value_email_preferences_no);
                UserProfile.EmailPreference emailPreference = profile.getEmailPreference();

                event.addParam(ctx.getString(R.string.analytics_param_email_preferences_goal_enabled),
                        emailPreference.getEmailGoalNotice() ? yes : no);
                event.addParam(ctx.getString(R.string.analytics_param_email_preferences_challenge_enabled),
                        emailPreference.getEmailChallengeNotice() ? yes : no);
                event.addParam(ctx.getString(R.string.analytics_param_email_preferences_system_enabled),
                        emailPreference.getEmailSystemMessage() ? yes : no);
            }
        } else if (preferenceType == UserProfile.PreferenceType.PREFERENCE_PRIVACY) {
            event = isSuccessfulEvent
                    ? AnalyticsEvent.Type.PRIVACY_SETTINGS_SAVED_SUCCESSFULLY.newEvent()
                    : AnalyticsEvent.Type.PRIVACY_SETTINGS_SAVED_UNSUCCESSFULLY.newEvent();
        } else {
            event = null;
        }
        return event;
    }

    @Override
    public Class[] getDependantTasksClasses() {
        // Seven task classes when the home club changed, otherwise an empty array.
        return isHomeClubChanged ? new Class[] {
                DynamicFeaturesTask.class, //dynamic features
                LoadRewardsStatsExtTask.class, //rewards balance
                LoadRewardsListTask.class, //rewards list
                LoadEarnRulesTask.class, //rewards rules
                LoadVouchersTask.class, //rewards vouchers
                LoadRewardsTermsTask.class, //rewards terms
                LoadFeedbackTopicsTask.class //feedback topics
        } : new Class[0];
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        // Loaded outside the try, so a failure here skips the failure analytics event and leaves
        // error unset.
        UserProfile profile = app.loadUserProfile();
        try {
            UserCredentials credentials = app.getLastUsedUserCredentials();
            ExerciserApi client = TortevoApplication.getComponent().exerciser();
            client.updateProfile(profile, preferenceType);
            // Compared case-insensitively against the credentials from before this update. The
            // profile must have a non-null home-club UUID.
            isHomeClubChanged = !profile.getHomeClubUuuid().equalsIgnoreCase(credentials.getHomeClubUuid());

            // The username follows the brand's sign-in mode: the email when standard sign-in is
            // enabled, otherwise the client login id.
            if (TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled()) {
                credentials.setUsername(profile.getEmail());
            } else {
                credentials.setUsername(profile.getClientLoginId());
            }

            String passcode = profile.getNewPasscode();
            // The password is replaced only when the profile carries a new passcode.
            if (passcode != null) {
                credentials.setPassword(passcode);
            }

            // The credentials are saved before the relogin, and the relogin runs synchronously, so
            // it uses the new username and password and completes before analytics are tracked.
            app.setLastUsedCredentials(credentials);
            TaskLauncher
                    .initTask(app, new ReloginTask(null), true)
                    .launchSync();

            if (isHomeClubChanged) {
                // The new club is read from local storage by the profile's UUID.
                Company newHomeClub = new CompanyStorageDAO(app)
                        .getCompanyByUuid(profile.getHomeClubUuuid());
                analyticsUtils.trackCustomDimensions(analyticsTracker, newHomeClub, credentials);
            }

            analyticsTracker.trackEvent(analyticsSuccessEvent);
        } catch (TortevoException e) {
            // Only HTTP 400 is parsed for field errors. Any other TortevoException leaves error
            // null.
            if (e.getHttpCode() == 400) {
                JSONObject errors = new JSONObject(e.getTortevoError().getBody()).optJSONObject("errors");
                if (errors != null) {
                    error = Error.fromServerCode(errors);
                }
            }
            // The failure event is tracked before rethrowing, so the task still fails for its
            // launcher.
            analyticsTracker.trackEvent(analyticsFailEvent);
            throw e;
        }
    }

    @Override
    public long getSkipExecutionPeriod() {
        // Zero, unlike the 5 * 60 * 1000 used by LoadUserProfileTask and RequestFacebookPhotoTask.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateUserProfileTask)) {
            return false;
        }

        UpdateUserProfileTask that = (UpdateUserProfileTask) o;
        // Two updates with the same preference type are equal, whatever the profile contents.
        return preferenceType == that.preferenceType;
    }

    @Override
    public int hashCode() {
        return preferenceType.hashCode();
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        // Carries the parsed error, or null after a success or a non-400 failure.
        return new FinishedEvent(error);
    }

    public interface Listener extends EventBusListener {

        void onEventMainThread(StartedEvent event);
        void onEventMainThread(FinishedEvent event);

    }

    public static class StartedEvent extends TaskStartedEvent {
        public StartedEvent() {
        }
    }

    public static class FinishedEvent extends TaskFinishedEvent {
        private final Error error;

        public FinishedEvent(Error error) {
            this.error = error;
        }

        @Nullable
        public Error getError() {
            return error;
        }
    }
}
