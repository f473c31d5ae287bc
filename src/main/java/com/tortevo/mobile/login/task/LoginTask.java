/*
 * Signs a user in with an id and passcode gathered by the nested Builder, then prepares the app
 * for that user. execute clears user preferences, calls the login API and turns a thrown exception
 * or a null result into a tracked failure. When credentials come back it stores them, syncs
 * companies and resolves the home club name, then runs the migration check, postExecute and an
 * optional message check. Error flags, the server message and credentials are written to inherited
 * state along the way, so they can be read after a failure. The success event is tracked only
 * after every step has passed.
 */
package com.tortevo.mobile.login.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.exception.TortevoError;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.UpdateCompaniesTask;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.login.client.LoginActionResult;
import com.tortevo.mobile.login.client.LoginApi;
import com.tortevo.mobile.login_failures.LoginFailure;

public class LoginTask extends AbstractLoginTask implements Task {

    /**
     * The task reads the Builder's fields directly, so setter calls made on the Builder after
     * build() still change what this task sends.
     */
    private final LoginTask.Builder builder;

    private LoginTask(LoginTask.Builder builder) {
        super(TortevoApplication.getComponent().analyticsTracker(),
                TortevoApplication.getComponent().analyticsUtils());
        this.builder = builder;
    }

    @Override
    public void execute(TortevoApplication context) throws Exception {
        // Preferences tied to the previous user are wiped before the request, so they are cleared
        // even when this login then fails.
        PreferenceUtils.clearUserRelatedPreferences(context);
        LoginActionResult result;
        LoginApi request = TortevoApplication.getComponent().login();
        try {
            result = request.loginAndCheckMigration(builder.xid, builder.passcode, builder.homeClubUuid, false,
                    builder.shouldCheckForMessages);
        } catch (TortevoException e) {
            // Only a 401 marks the no-such-user flag; any other code still records the server
            // message and is rethrown unchanged.
            if (e.getHttpCode() == 401)
                isErrorNoSuchUser = true;
            serverMessage = LoginFailure.retrieveMessage(e);

            // The failure is tracked here before the rethrow, so callers do not need to track it
            // again.
            analyticsTracker.trackEvent(builder.failedEvent.newEvent().addErrorParams(context, e));
            throw e;
        }
        // A null result from the API is turned into a 500 "Unknown error". This lets callers
        // handle it like any other TortevoException.
        if (result == null) {
            TortevoException e = new TortevoException(500,
                    new TortevoError(null, "Unknown error", null, null), false);
            analyticsTracker.trackEvent(builder.failedEvent.newEvent().addErrorParams(context, e));
            throw e;
        }
        // A result without credentials skips cache clearing, storage and the company sync, and
        // goes straight to the migration check.
        credentials = result.getCredentials();
        if (credentials != null) {
            clearUserCacheIfNeed(context);
            context.setLastUsedCredentials(credentials);
            try {
                final ConfigDAO configDAO = new ConfigDAO(context);
                // launchSync runs the company update in this thread, so defineHomeClubName runs
                // only after it finishes; an exception from either goes through onLoginFailed and
                // is tracked.
                TaskLauncher.initTask(context, new UpdateCompaniesTask(configDAO.getChainAlias(), false)).launchSync();
                credentials.defineHomeClubName(context);
            } catch (Exception e) {
                throw onLoginFailed(context, e, analyticsTracker);
            }
        }
        // The migration check runs whether or not credentials were returned; a non-null result is
        // tracked and thrown.
        TortevoException migrationException = checkMigrationStatus(context, result);
        if (migrationException != null) {
            analyticsTracker.trackEvent(builder.failedEvent.newEvent().addErrorParams(context, migrationException));
            throw migrationException;
        }
        try {
            postExecute(context);
        } catch (Exception e) {
            throw onLoginFailed(context, e, analyticsTracker);
        }
        // The flag was also passed to the API call above, so messages are checked only when the
        // caller asked for them.
        if (builder.shouldCheckForMessages)
            checkHasMessages(context, result);

        analyticsTracker.trackEvent(builder.successEvent.newEvent());
    }

    @Override
    protected Exception onLoginFailed(TortevoApplication app, Exception e, final AnalyticsTracker tracker) {
        // The parent's returned exception, not the original one, is what gets tracked and what
        // execute throws.
        Exception ex = super.onLoginFailed(app, e, tracker);
        tracker.trackEvent(builder.failedEvent.newEvent().addErrorParams(app.getApplicationContext(), ex));
        return ex;
    }

    @Override
    public boolean equals(Object o) {
        // Only passcode and xid take part, so two tasks that differ only in home club, message
        // flag or event types are equal.
        return this == o || o instanceof LoginTask
                && (builder.passcode != null ? builder.passcode.equals(((LoginTask) o).builder.passcode)
                : ((LoginTask) o).builder.passcode == null)
                && (builder.xid != null ? builder.xid.equals(((LoginTask) o).builder.xid)
                : ((LoginTask) o).builder.xid == null);
    }

    @Override
    public int hashCode() {
        // The hash uses the same two fields as equals and stays consistent with it; with both null
        // the result is 0.
        int result = builder.xid != null ? builder.xid.hashCode() : 0;
        result = 31 * result
                + (builder.passcode != null ? builder.passcode.hashCode() : 0);
        return result;
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0L;
    }

    public static class Builder {

        private final String xid;
        private final String passcode;
        private String homeClubUuid;
        private boolean shouldCheckForMessages;
        /**
         * Event types are stored rather than events, and newEvent() is called for each tracking,
         * so every tracked event is a fresh instance.
         */
        private AnalyticsEvent.Type successEvent;
        private AnalyticsEvent.Type failedEvent;

        /**
         * Sign-in events are the defaults; homeClubUuid stays null and shouldCheckForMessages
         * stays false unless set.
         */
        public Builder(String xid, String passcode) {
            this.xid = xid;
            this.passcode = passcode;

            successEvent = AnalyticsEvent.Type.SIGN_IN_SUCCESS;
            failedEvent = AnalyticsEvent.Type.SIGN_IN_ERROR;
        }

        public Builder shouldCheckForMessages(boolean shouldCheckForMessages) {
            this.shouldCheckForMessages = shouldCheckForMessages;
            return this;
        }

        public Builder failedEvent(AnalyticsEvent.Type failedEvent) {
            this.failedEvent = failedEvent;
            return this;
        }

        public Builder successEvent(AnalyticsEvent.Type successEvent) {
            this.successEvent = successEvent;
            return this;
        }

        public Builder homeClubUuid(String homeClubUuid) {
            this.homeClubUuid = homeClubUuid;
            return this;
        }

        public LoginTask build() {
            return new LoginTask(this);
        }
    }
}
