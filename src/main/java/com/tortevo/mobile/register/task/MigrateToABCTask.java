/*
 * Sends a migration request for the last-used account, adding the club, barcode and names given at
 * construction. execute first records analytics for the entered fields. It then builds a User from
 * those fields plus the stored username and passcode, calls the server, saves the returned
 * credentials and runs a relogin task synchronously. On failure it records an error code, and for
 * a TortevoException also the server message, before rethrowing. getTaskFinishedEvent copies both
 * into the finished event, so it reflects the outcome only after execute.
 */
package com.tortevo.mobile.register.task;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.User;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.login.task.ReloginTask;
import com.tortevo.mobile.login_failures.LoginFailure;

import java.util.HashMap;
import java.util.Map;

public class MigrateToABCTask implements Task {
    /**
     * Stays null until execute fails. It is set before the rethrow so the finished event can
     * report the cause.
     */
    private VerificationErrorCode errorCode;
    private String serverMessage;

    @SuppressWarnings("FieldCanBeLocal")
    private final String clubUuid;
    @SuppressWarnings("FieldCanBeLocal")
    private final String barcode;
    @SuppressWarnings("FieldCanBeLocal")
    private final String firstName;
    @SuppressWarnings("FieldCanBeLocal")
    private final String lastName;

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        // Built from the current field values, so both are null after a success or if this is
        // called before execute.
        return new FinishedEvent(errorCode, serverMessage);
    }

    public MigrateToABCTask(String clubUuid, String barcode, String firstName, String lastName) {
        this.clubUuid = clubUuid;
        this.barcode = barcode;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public void execute(final TortevoApplication app) throws Exception {
        // Set before the request, so the flag stays true even if the migration fails.
        app.setFirstLogin(true);
        trackFieldsToAnalytics(app);

        ExerciserApi client = TortevoApplication.getComponent().exerciser();
        // Username and passcode come from the stored last-used credentials, not from the
        // constructor arguments.
        final UserCredentials creds = app.getLastUsedUserCredentials();
        //noinspection serial
        Map<String, String> parameters = new HashMap<String, String>() {{
            put("homeClub", clubUuid);
            put("barcode", barcode);
            put("firstName", firstName);
            put("lastName", lastName);
            put("username", creds.getUsername());
            put("passcode", creds.getPassword());
        }};
        User user = new User(parameters);
        try {
            // The returned credentials are stored and the relogin completes before success is
            // tracked. If either of those throws, the failure is handled by the catch blocks
            // below.
            UserCredentials credentials = client.migrateUserToABC(user, new ConfigDAO(app).getChainAlias());
            app.setLastUsedCredentials(credentials);
            TaskLauncher.initTask(app, new ReloginTask()).launchSync();
            app.getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.MIGRATION_SUCCESS.newEvent());
        } catch (TortevoException ne) {
            app.getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.MIGRATION_ERROR
                    .newEvent()
                    .addErrorParams(app, ne));
            errorCode = VerificationErrorCode.defineError(ne);
            serverMessage = LoginFailure.retrieveMessage(ne);
            throw ne;
        } catch (Exception e) {
            app.getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.MIGRATION_ERROR
                    .newEvent()
                    .addErrorParams(app, e));
            errorCode = VerificationErrorCode.ERROR_GENERAL;
            throw e;
        }
    }

    /**
     * Only the two name events carry values as parameters; the home club and member ID events are
     * sent without the entered data.
     */
    private void trackFieldsToAnalytics(TortevoApplication app) {
        AnalyticsTracker analyticsTracker = app.getAnalyticsTracker();
        analyticsTracker.trackEvent(
                AnalyticsEvent.Type.MIGRATION_FIRST_NAME_ENTERED.newEvent().addParam(
                        app.getString(R.string.analytics_event_migration_first_name_entered), firstName)
        );
        analyticsTracker.trackEvent(
                AnalyticsEvent.Type.MIGRATION_LAST_NAME_ENTERED.newEvent().addParam(
                        app.getString(R.string.analytics_event_migration_last_name_entered), lastName)
        );
        analyticsTracker.trackEvent(AnalyticsEvent.Type.MIGRATION_HOMECLUB_ENTERED.newEvent());
        analyticsTracker.trackEvent(AnalyticsEvent.Type.MIGRATION_MEMBER_ID_ENTERED.newEvent());
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {
        public final VerificationErrorCode errorCode;
        public final String serverMessage;

        public FinishedEvent(VerificationErrorCode errorCode, String serverMessage) {
            this.errorCode = errorCode;
            this.serverMessage = serverMessage;
        }
    }

    @SuppressWarnings("unused")
    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MigrateToABCTask that = (MigrateToABCTask) o;

        // Null-safe comparison of barcode, clubUuid and lastName only. firstName is not compared,
        // so two tasks that differ only by first name are equal.
        return !(barcode != null ? !barcode.equals(that.barcode) : that.barcode != null)
                && !(clubUuid != null ? !clubUuid.equals(that.clubUuid) : that.clubUuid != null)
                && !(lastName != null ? !lastName.equals(that.lastName) : that.lastName != null);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares using the 31-multiplier scheme, with
        // 0 for null, so equal tasks get equal hashes.
        int result = clubUuid != null ? clubUuid.hashCode() : 0;
        result = 31 * result + (barcode != null ? barcode.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        return result;
    }
}
