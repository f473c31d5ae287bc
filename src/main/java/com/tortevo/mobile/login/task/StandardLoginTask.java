/*
 * Sends the builder's username and passcode, plus optional club, barcode, last name, new email and
 * new password and the last used guest uuid, to the standard login API. After the result's failure
 * flags are checked, the credentials are marked as a non-guest user, stored and identified to
 * analytics, and the stored guest uuid is cleared. The migration check, a blocking company sync,
 * postExecute and the message check follow, then the guest pass config is loaded when the brand
 * enables it. The Builder keeps template AnalyticsEvent objects and hands out a copy for each
 * tracking.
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
import com.tortevo.mobile.guest_mode.model.UserMembershipType;
import com.tortevo.mobile.guest_pass.task.LoadGuestPassConfigTask;
import com.tortevo.mobile.login.client.LoginActionResult;

/**
 * Login through the standard API. Each failure flag in the result becomes a TortevoException with
 * a matching HTTP code and sets its own state field. It also records a failed event before
 * throwing.
 */
public class StandardLoginTask extends AbstractLoginTask implements Task {

    private final Builder builder;

    private StandardLoginTask(Builder builder) {
        super(TortevoApplication.getComponent().analyticsTracker(),
                TortevoApplication.getComponent().analyticsUtils());
        this.builder = builder;
    }

    @Override
    public void execute(TortevoApplication context) throws Exception {
        LoginActionResult result;
        try {
            // The guest uuid saved by an earlier guest session is sent with the request; it is
            // cleared once the login succeeds.
            result = TortevoApplication.getComponent().standardLogin().loginAndCheckMigration(builder.username,
                    builder.passcode,
                    builder.homeClubUuid,
                    builder.barcode,
                    builder.lastName,
                    PreferenceUtils.getLastUsedGuestUuid(context),
                    builder.newEmail,
                    builder.newPassword);
        } catch (TortevoException e) {
            // Exceptions from the API are tracked and rethrown without setting any state flag,
            // unlike LoginTask's 401 handling.
            analyticsTracker.trackEvent(builder.createFailedEvent().addErrorParams(context, e));
            throw e;
        }

        // A null result becomes a 500 "Unknown error", so callers handle it like any other
        // TortevoException.
        if (result == null) {
            TortevoException e = new TortevoException(500,
                    new TortevoError(null, "Unknown error", null, null), false);
            analyticsTracker.trackEvent(builder.createFailedEvent().addErrorParams(context, e));
            throw e;
        }
        // The flags are tested in a fixed order and only the first true one applies: a result with
        // both no-such-user and password-expired set throws 401 and sets only isErrorNoSuchUser.
        if (result.isValidationErrors()) {
            validationErrors = true;
            TortevoException e = new TortevoException(400,
                    new TortevoError(null, "Parameter Validation Errors", null, null), false);

            serverMessage = result.getBeMessage();
            analyticsTracker.trackEvent(builder.createFailedEvent().addErrorParams(context, e));
            throw e;

        } else if (result.isNoSuchUser()) {
            isErrorNoSuchUser = true;

            TortevoException e = new TortevoException(401, new TortevoError(null, "No Such User", null, null), false);
            serverMessage = result.getBeMessage();
            analyticsTracker.trackEvent(builder.createFailedEvent().addErrorParams(context, e));
            throw e;
        } else if (result.isPasswordExpired()) {
            isPasswordExpired = true;

            TortevoException e = new TortevoException(403, new TortevoError(null, "Password expired", null, null), false);
            serverMessage = result.getBeMessage();
            analyticsTracker.trackEvent(builder.createFailedEvent().addErrorParams(context, e));
            throw e;

        } else if (result.isLinkEmailRequired()) {
            // Link-email and change-email both throw 403, as does password-expired, so callers
            // tell them apart by the flags; these two also keep the migration status for the
            // caller.
            isLinkEmailRequired = true;
            migrationStatus = result.getMigrationStatus();

            TortevoException e = new TortevoException(403, new TortevoError(null, "Link email required", null, null), false);
            serverMessage = result.getBeMessage();
            analyticsTracker.trackEvent(builder.createFailedEvent().addErrorParams(context, e));
            throw e;

        } else if (result.isChangeEmailRequired()) {
            isChangeEmailRequired = true;
            migrationStatus = result.getMigrationStatus();

            TortevoException e = new TortevoException(403, new TortevoError(null, "Change email required", null, null), false);
            serverMessage = result.getBeMessage();
            analyticsTracker.trackEvent(builder.createFailedEvent().addErrorParams(context, e));
            throw e;
        }

        credentials = result.getCredentials();
        // Cached user data is cleared before the new credentials are stored, so nothing from a
        // previous user is kept alongside them.
        clearUserCacheIfNeed(context);
        credentials.setIsGuestUser(false);
        context.setLastUsedCredentials(credentials);
        PreferenceUtils.clearLastUsedGuestUuid(context);
        // The user is identified before the migration check, so a migration failure is still tied
        // to this user in analytics.
        context.getAnalyticsTracker().identify(
                credentials.getUuid(),
                UserMembershipType.REGULAR_USER
        );

        // Credentials are already stored when this fails; the failure is tracked and the backend
        // message recorded for the caller.
        TortevoException migrationException = checkMigrationStatus(context, result);
        if (migrationException != null) {
            analyticsTracker.trackEvent(builder.createFailedEvent().addErrorParams(context, migrationException));

            serverMessage = result.getBeMessage();
            throw migrationException;
        }

        if (credentials != null) {
            analyticsTracker.identify(
                    credentials.getUuid(),
                    UserMembershipType.REGULAR_USER
            );
            try {
                final ConfigDAO configDAO = new ConfigDAO(context);
                // The company update runs in this thread, so the home club name is resolved only
                // after it finishes; a failure in either goes through onLoginFailed.
                TaskLauncher.initTask(context, new UpdateCompaniesTask(configDAO.getChainAlias(), false)).launchSync();
                credentials.defineHomeClubName(context);
            } catch (Exception e) {
                throw onLoginFailed(context, e, analyticsTracker);
            }
        }
        try {
            postExecute(context);
        } catch (Exception e) {
            throw onLoginFailed(context, e, analyticsTracker);
        }
        // Messages are always checked here, unlike LoginTask where a builder flag controls it.
        checkHasMessages(context, result);
        PreferenceUtils.setLastUsedGuestUuid(context, null);

        if (TortevoApplication.getComponent().brandConfig().isGuestPassEnabled()) {
            // Loaded with launchSync, so the guest pass config is ready before the success event
            // is tracked.
            TaskLauncher.initTask(context, new LoadGuestPassConfigTask(), false).launchSync();
        }

        analyticsTracker.trackEvent(builder.createSuccessEvent());
    }

    @Override
    protected Exception onLoginFailed(TortevoApplication app, Exception e, final AnalyticsTracker tracker) {
        // The parent's returned exception is tracked with a fresh copy of the failed event and
        // becomes what execute throws.
        Exception ex = super.onLoginFailed(app, e, tracker);
        tracker.trackEvent(builder.createFailedEvent().addErrorParams(app.getApplicationContext(), ex));
        return ex;
    }

    @Override
    public boolean equals(Object o) {
        // Only passcode and username are compared, so tasks with different clubs, barcodes or new
        // email values are equal.
        return this == o || o instanceof StandardLoginTask
                && (builder.passcode != null ? builder.passcode.equals(((StandardLoginTask) o).builder.passcode)
                : ((StandardLoginTask) o).builder.passcode == null)
                && (builder.username != null ? builder.username.equals(((StandardLoginTask) o).builder.username)
                : ((StandardLoginTask) o).builder.username == null);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal tasks share a hash; with both null the
        // result is 0.
        int result = builder.username != null ? builder.username.hashCode() : 0;
        result = 31 * result
                + (builder.passcode != null ? builder.passcode.hashCode() : 0);
        return result;
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0L;
    }

    public static class Builder {

        private String username;
        private String passcode;
        private String homeClubUuid = null;
        private String barcode = null;
        private String lastName = null;
        private String newEmail = null;
        private String newPassword = null;
        /**
         * Whole events are kept as templates, so the caller can pass an event already filled with
         * parameters; create methods return copies of these.
         */
        private AnalyticsEvent successEvent = null;
        private AnalyticsEvent failedEvent = null;

        public Builder(String username, String passcode) {
            this.username = username;
            this.passcode = passcode;

            // Sign-in events are the defaults; every optional login argument stays null unless
            // set.
            successEvent = AnalyticsEvent.Type.SIGN_IN_SUCCESS.newEvent();
            failedEvent = AnalyticsEvent.Type.SIGN_IN_ERROR.newEvent();
        }

        public Builder homeClubUuid(String homeClubUuid) {
            this.homeClubUuid = homeClubUuid;
            return this;
        }

        public Builder barcode(String barcode) {
            this.barcode = barcode;
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder successEvent(AnalyticsEvent successEvent) {
            this.successEvent = successEvent;
            return this;
        }

        public Builder failedEvent(AnalyticsEvent failedEvent) {
            this.failedEvent = failedEvent;
            return this;
        }

        public Builder newEmail(String newEmail) {
            this.newEmail = newEmail;
            return this;
        }

        public Builder newPassword(String newPassword) {
            this.newPassword = newPassword;
            return this;
        }

        public AnalyticsEvent createSuccessEvent() {
            // Each call copies the template, so parameters added for one tracking never leak into
            // the stored event; a template set to null yields null.
            return successEvent != null ? successEvent.copyInstance() : null;
        }

        public AnalyticsEvent createFailedEvent() {
            return failedEvent != null ? failedEvent.copyInstance() : null;
        }

        public StandardLoginTask build() {
            return new StandardLoginTask(this);
        }
    }
}
