/*
 * Registers a user profile through the standard or the club-ready endpoint, as chosen at
 * construction, after clearing user-related preferences. On success it stores the credentials and
 * synchronously runs the company update, home club name lookup, profile load and, when the brand
 * enables them, dynamic features. On failure it tracks the optional fail event and rethrows. For a
 * TortevoException it first records the server message and, for a duplicate email, an error code.
 * getTaskFinishedEvent reports those values, so it is meaningful only after execute.
 */
package com.tortevo.mobile.register.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.exception.TortevoError;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.User;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.UpdateCompaniesTask;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask;
import com.tortevo.mobile.login_failures.LoginFailure;
import com.tortevo.mobile.settings.task.LoadUserProfileTask;

import java.net.HttpURLConnection;
import java.util.Map;

public class RegisterProfileTask implements Task {

    /**
     * Only a duplicate email is singled out; every other failure leaves errorCode null.
     */
    public enum ErrorCode {
        ERROR_DUPLICATE_EMAIL;
    }

    /**
     * Either analytics type may be null, in which case that tracking is skipped.
     */
    private final AnalyticsEvent.Type successAnalyticsEvent;
    private final AnalyticsEvent.Type failAnalyticsEvent;
    private User user;
    private boolean standardRegistration;
    private ErrorCode errorCode;
    private String serverMessage;

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(errorCode, serverMessage);
    }

    public RegisterProfileTask(User user,
                               boolean standardRegistration,
                               AnalyticsEvent.Type successAnalyticsEvent,
                               AnalyticsEvent.Type failAnalyticsEvent) {
        this.user = user;
        this.standardRegistration = standardRegistration;
        this.successAnalyticsEvent = successAnalyticsEvent;
        this.failAnalyticsEvent = failAnalyticsEvent;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        // Runs before the request, so preferences are cleared even if registration then fails.
        PreferenceUtils.clearUserRelatedPreferences(app.getApplicationContext());
        ExerciserApi client = TortevoApplication.getComponent().exerciser();
        UserCredentials credentials;
        try {
            if (standardRegistration) {
                credentials = client.register(user);
            } else {
                credentials = client.registerClubReady(user);
            }
            // Success is tracked as soon as the server answers and before the follow-up tasks run.
            // Those tasks sit outside the try block, so a failure in them is not tracked as a
            // registration failure.
            trackRegistrationCompleted();
        } catch (TortevoException e) {
            // For a 400 response, an errors map with email set to duplicate gives
            // ERROR_DUPLICATE_EMAIL. For example, errors {email=duplicate} sets the code, while
            // {email=invalid} leaves it null but still keeps the server message.
            if (e.getHttpCode() == HttpURLConnection.HTTP_BAD_REQUEST) {
                TortevoError error = e.getTortevoError();
                Map<String, String> errors = error != null ? error.getErrors() : null;
                if (errors != null) {
                    if ("duplicate".equals(errors.get("email"))) {
                        errorCode = ErrorCode.ERROR_DUPLICATE_EMAIL;
                    }
                }
                serverMessage = LoginFailure.retrieveMessage(e);
            }
            // For codes other than 400 the message has not been set yet, so it is retrieved here
            // the same way.
            if (serverMessage == null) {
                serverMessage = LoginFailure.retrieveMessage(e);
            }
            trackFailed(app, e);
            throw e;
        } catch (Exception e) {
            trackFailed(app, e);
            throw e;
        }
        // If the server returns null credentials, all follow-up work is skipped and no error is
        // raised.
        if (credentials != null) {
            app.setLastUsedCredentials(credentials);
            TaskLauncher.initTask(app, new UpdateCompaniesTask(new ConfigDAO(app).getChainAlias(), false)).launchSync();
            // Runs only after the synchronous company update has finished.
            credentials.defineHomeClubName(app.getApplicationContext());
            TaskLauncher.initTask(app, new LoadUserProfileTask()).launchSync();
            if (TortevoApplication.getComponent().brandConfig().isDynamicFeaturesEnabled()) {
                TaskLauncher.initTask(app, new DynamicFeaturesTask()).launchSync();
            }
        }
    }

    private void trackRegistrationCompleted() {
        if (successAnalyticsEvent != null) {
            // Uses the application singleton because this method does not receive the app
            // argument.
            TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(successAnalyticsEvent.newEvent());
        }
    }

    private void trackFailed(TortevoApplication app, Exception e) {
        if (failAnalyticsEvent != null) {
            app.getAnalyticsTracker().trackEvent(failAnalyticsEvent.newEvent().addErrorParams(app.getApplicationContext(), e));
        }
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {

        private final ErrorCode errorCode;
        private final String serverMessage;

        public FinishedEvent(ErrorCode errorCode, String serverMessage) {
            this.errorCode = errorCode;
            this.serverMessage = serverMessage;
        }

        public ErrorCode getErrorCode() {
            return errorCode;
        }

        public String getServerMessage() {
            return serverMessage;
        }
    }

    @SuppressWarnings("unused")
    public interface Listener extends EventBusListener {

        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
