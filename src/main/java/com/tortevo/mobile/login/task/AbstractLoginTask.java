/*
 * Provides the shared base for login tasks. Subclasses set the outcome fields while they run.
 * getTaskFinishedEvent copies those fields into a sticky, Parcelable FinishedEvent that is
 * delivered to Listener implementations together with a sticky StartedEvent. The helpers encode
 * the common steps after a login. postExecute loads the user profile, then dynamic features, then
 * tracks analytics dimensions. checkMigrationStatus turns a migration result into a 403 exception.
 * onLoginFailed wraps an error as a 500 exception. Both helpers clear the stored session id.
 */
package com.tortevo.mobile.login.task;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.utils.IAnalyticsUtils;
import com.tortevo.mobile.core.exception.TortevoError;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.core.util.ApplicationUserDataCleaner;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask;
import com.tortevo.mobile.login.client.LoginActionResult;
import com.tortevo.mobile.login.model.MigrationStatus;
import com.tortevo.mobile.settings.task.LoadUserProfileTask;

import java.net.HttpURLConnection;

import timber.log.Timber;

/**
 * Base login task implementation.
 */
public abstract class AbstractLoginTask implements IDataHolder<UserCredentials>, Task, UseCaseTask {

    /**
     * Receives the custom analytics dimensions once a login succeeds.
     */
    @NonNull
    protected final AnalyticsTracker analyticsTracker;

    @NonNull
    protected final IAnalyticsUtils analyticsUtils;

    public AbstractLoginTask(@NonNull AnalyticsTracker analyticsTracker, @NonNull IAnalyticsUtils analyticsUtils) {
        this.analyticsTracker = analyticsTracker;
        this.analyticsUtils = analyticsUtils;
    }

    /**
     * These outcome fields are written by subclasses during execution. getTaskFinishedEvent copies
     * whatever values they hold at the moment it is called.
     */
    protected boolean isErrorNoSuchUser;
    protected boolean isPasswordExpired;
    protected MigrationStatus migrationStatus;
    protected UserCredentials credentials;
    protected boolean validationErrors;
    protected String serverMessage;
    /**
     * Stays false unless checkHasMessages copies the flag from a login result.
     */
    protected boolean hasMessages = false;
    protected boolean isLinkEmailRequired;
    protected boolean isChangeEmailRequired;

    /**
     * The profile load and the dynamic feature load run synchronously and in that order. An
     * exception from the profile load propagates to the caller, but failures in
     * loadDynamicFeatures are logged and swallowed. Custom dimensions are tracked only when
     * last-used credentials exist; the company is looked up by the home club uuid from those
     * credentials.
     */
    protected void postExecute(TortevoApplication context) throws Exception {
        TaskLauncher.initTask(context, new LoadUserProfileTask()).launchSync();
        loadDynamicFeatures(context);

        UserCredentials userCredentials = context.getLastUsedUserCredentials();
        if (null != userCredentials) {
            // Assign custom dimensions to tracker
            Company company = new CompanyStorageDAO(context).getCompanyByUuid(userCredentials.getHomeClubUuid());
            analyticsUtils.trackCustomDimensions(analyticsTracker, company, userCredentials);
        }
    }

    protected void loadDynamicFeatures(TortevoApplication context) {
        // Does nothing when the brand configuration disables dynamic features.
        if (TortevoApplication.getComponent().brandConfig().isDynamicFeaturesEnabled()) {
            try {
                TaskLauncher.initTask(context, new DynamicFeaturesTask()).launchSync();
            } catch (Exception e) {
                // The error is logged and not rethrown, so postExecute goes on to analytics
                // tracking even when the feature config fails to load.
                Timber.e(e, "Error while loading config for user");
            }
        }
    }

    protected TortevoException checkMigrationStatus(TortevoApplication context, LoginActionResult result) {
        // Always runs, whatever the result. It allows the migration screen only if it has not been
        // shown before, so once the screen was shown the flag is set to false.
        PreferenceUtils.setLoginMigrationScreenCanBeShown(context, !PreferenceUtils.wasLoginMigrationScreenShown(context));
        TortevoException exception = null;
        // Returns null when the result has no migration status, meaning login may proceed.
        // Otherwise it records the status, clears the stored session id, and returns a 403
        // exception that carries the server's message. Last-used credentials must exist here,
        // because they are dereferenced without a check.
        if (result.getMigrationStatus() != null) {
            migrationStatus = result.getMigrationStatus();
            // remove session id
            context.getLastUsedUserCredentials().setSessionId(null);
            // The credentials are saved back after the change, so the cleared session id is
            // persisted rather than only changed in memory.
            context.setLastUsedCredentials(context.getLastUsedUserCredentials());
            exception = new TortevoException(HttpURLConnection.HTTP_FORBIDDEN, new TortevoError(null, result.getBeMessage(), null, null), false);
        }
        return exception;
    }

    protected void checkHasMessages(TortevoApplication context, LoginActionResult result) {
        // result.getCredentials() must be non-null, since it is dereferenced directly.
        hasMessages = result.getCredentials().isHasMessages();
    }

    protected void clearUserCacheIfNeed(TortevoApplication context) {
        // Clears user data only when a different user logs in: stored credentials exist and their
        // uuid differs from the new one. Objects.equal treats two null uuids as equal, so nothing
        // is cleared in that case. The credentials field must already be set, because its uuid is
        // read here.
        if (context.getLastUsedUserCredentials() != null
            && !Objects.equal(context.getLastUsedUserCredentials().getUuid(), credentials.getUuid())) {
            ApplicationUserDataCleaner.afterLogout(context);
        }
    }

    /**
     * The exception is returned, not thrown; the caller decides whether to throw it. The original
     * exception's message becomes the error message of a 500 TortevoException.
     */
    protected Exception onLoginFailed(TortevoApplication context, Exception ex, AnalyticsTracker analyticsTracker) {
        // Clears the session id of stored credentials, if any exist.
        UserCredentials cred = context.getLastUsedUserCredentials();
        if (cred != null) {
            cred.setSessionId(null);
            context.setLastUsedCredentials(cred);
        }
        return new TortevoException(HttpURLConnection.HTTP_INTERNAL_ERROR, new TortevoError(null, ex.getMessage(), null, null), false);
    }

    @Override
    public com.tortevo.mobile.core.task.event.TaskStartedEvent getTaskStartedEvent() {
        // Returns a new sticky event on each call.
        return new StartedEvent();
    }

    @Override
    public com.tortevo.mobile.core.task.event.TaskFinishedEvent getTaskFinishedEvent() {
        // The argument order follows the FinishedEvent constructor, where validationErrors comes
        // before hasMessages. Passing them in a different order would silently swap the two flags.
        return new FinishedEvent(isErrorNoSuchUser,
                validationErrors, hasMessages, isPasswordExpired, migrationStatus,
                credentials, serverMessage, isLinkEmailRequired, isChangeEmailRequired);
    }

    @Override
    public UserCredentials getData() {
        return this.credentials;
    }

    /**
     * Reports itself as sticky, like the finished event.
     */
    public static class StartedEvent extends TaskStartedEvent {
        @Override
        public boolean isSticky() {
            return true;
        }
    }

    /**
     * Carries the login outcome to listeners. It can be written to a Parcel and restored with
     * every field plus the inherited task execution result.
     */
    public static class FinishedEvent extends TaskFinishedEvent implements Parcelable {
        private final boolean isErrorNoSuchUser;
        private final boolean hasMessages;
        private final boolean validationErrors;
        private final boolean isPasswordExpired;
        private final boolean isLinkEmailRequired;
        private final boolean isChangeEmailRequired;
        private final MigrationStatus migrationStatus;
        private final String serverMessage;
        private UserCredentials credentials;

        public FinishedEvent(boolean isErrorNoSuchUser,
                             boolean validationErrors,
                             boolean hasMessages,
                             boolean isPasswordExpired,
                             MigrationStatus migrationStatus,
                             UserCredentials credentials, String serverMessage,
                             boolean isLinkEmailRequired,
                             boolean isChangeEmailRequired) {
            this.isErrorNoSuchUser = isErrorNoSuchUser;
            this.validationErrors = validationErrors;
            this.hasMessages = hasMessages;
            this.isPasswordExpired = isPasswordExpired;
            this.migrationStatus = migrationStatus;
            this.credentials = credentials;
            this.serverMessage = serverMessage;
            this.isLinkEmailRequired = isLinkEmailRequired;
            this.isChangeEmailRequired = isChangeEmailRequired;
        }

        @Override
        public boolean isSticky() {
            return true;
        }

        public boolean isValidationErrors() {
            return validationErrors;
        }

        public boolean isErrorNoSuchUser() {
            return isErrorNoSuchUser;
        }

        public boolean isLinkEmailRequired() {
            return isLinkEmailRequired;
        }

        public boolean isChangeEmailRequired() {
            return isChangeEmailRequired;
        }

        public boolean isHasMessages() {
            return hasMessages;
        }

        public boolean isPasswordExpired() {
            return isPasswordExpired;
        }

        public MigrationStatus getMigrationStatus() {
            return migrationStatus;
        }

        public UserCredentials getCredentials() {
            return credentials;
        }

        public String getServerMessage() {
            return serverMessage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order: the six booleans as 1 or 0 bytes, the migration status ordinal (-1 for
            // null), the credentials, the message, and the task result ordinal (-1 for null). The
            // Parcel constructor reads in exactly this order, so a field added to one side only
            // shifts every read after it.
            dest.writeByte(this.isErrorNoSuchUser ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasMessages ? (byte) 1 : (byte) 0);
            dest.writeByte(this.validationErrors ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isPasswordExpired ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isLinkEmailRequired ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isChangeEmailRequired ? (byte) 1 : (byte) 0);
            dest.writeInt(this.migrationStatus == null ? -1 : this.migrationStatus.ordinal());
            dest.writeParcelable(this.credentials, 0);
            dest.writeString(this.serverMessage);
            dest.writeInt(this.getTaskExecutionResult() != null ? this.getTaskExecutionResult().ordinal() : -1);
        }

        /**
         * Mirrors writeToParcel field by field. A byte other than 0 reads as true.
         */
        protected FinishedEvent(Parcel in) {
            this.isErrorNoSuchUser = in.readByte() != 0;
            this.hasMessages = in.readByte() != 0;
            this.validationErrors = in.readByte() != 0;
            this.isPasswordExpired = in.readByte() != 0;
            this.isLinkEmailRequired = in.readByte() != 0;
            this.isChangeEmailRequired = in.readByte() != 0;
            int tmpMigrationStatus = in.readInt();
            // Example: -1 gives null, and 0 gives the first declared MigrationStatus constant. The
            // stored ordinal depends on enum declaration order, so reordering the constants
            // changes what a parcel decodes to.
            this.migrationStatus = tmpMigrationStatus == -1 ? null : MigrationStatus.values()[tmpMigrationStatus];
            this.credentials = in.readParcelable(UserCredentials.class.getClassLoader());
            this.serverMessage = in.readString();
            int tmpTaskExecutionResult = in.readInt();
            // Restores the execution result that lives in the superclass, using the same
            // -1-for-null encoding.
            this.setTaskExecutionResult(tmpTaskExecutionResult == -1 ? null : TaskExecutionResult.values()[tmpTaskExecutionResult]);
        }

        /**
         * Lets Android rebuild events from a Parcel through the protected constructor.
         */
        public static final Parcelable.Creator<FinishedEvent> CREATOR = new Parcelable.Creator<FinishedEvent>() {
            @Override
            public FinishedEvent createFromParcel(Parcel source) {
                return new FinishedEvent(source);
            }

            @Override
            public FinishedEvent[] newArray(int size) {
                return new FinishedEvent[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            // Two events are equal only when they are of the same concrete class and the fields
            // compared below match. Credentials and message are compared with equals, and nulls
            // match only each other.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            FinishedEvent that = (FinishedEvent) o;

            if (isErrorNoSuchUser != that.isErrorNoSuchUser) return false;
            if (hasMessages != that.hasMessages) return false;
            if (validationErrors != that.validationErrors) return false;
            if (isPasswordExpired != that.isPasswordExpired) return false;
            if (isLinkEmailRequired != that.isLinkEmailRequired) return false;
            if (migrationStatus != that.migrationStatus) return false;
            if (credentials != null ? !credentials.equals(that.credentials) : that.credentials != null)
                return false;
            if (getTaskExecutionResult() != that.getTaskExecutionResult()) return false;
            if (serverMessage != null ? !serverMessage.equals(that.serverMessage) : that.serverMessage != null)
                return false;
            return true;

        }

        @Override
        public int hashCode() {
            // Combines the fields with the usual multiply-by-31 scheme: booleans count as 1 or 0,
            // and null fields add 0. Example: all flags false and all references null give 0.
            int result = (isErrorNoSuchUser ? 1 : 0);
            result = 31 * result + (hasMessages ? 1 : 0);
            result = 31 * result + (validationErrors ? 1 : 0);
            result = 31 * result + (isPasswordExpired ? 1 : 0);
            result = 31 * result + (isLinkEmailRequired ? 1 : 0);
            result = 31 * result + (migrationStatus != null ? migrationStatus.hashCode() : 0);
            result = 31 * result + (credentials != null ? credentials.hashCode() : 0);
            result = 31 * result + (serverMessage != null ? serverMessage.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Uses Guava's helper, giving output of the form
            // FinishedEvent{isErrorNoSuchUser=false, ...} that includes the inherited execution
            // result.
            return MoreObjects.toStringHelper(this)
                    .add("isErrorNoSuchUser", isErrorNoSuchUser)
                    .add("hasMessages", hasMessages)
                    .add("validationErrors", validationErrors)
                    .add("isPasswordExpired", isPasswordExpired)
                    .add("isLinkEmailRequired", isLinkEmailRequired)
                    .add("migrationStatus", migrationStatus)
                    .add("credentials", credentials)
                    .add("serverMessage", serverMessage)
                    .add("taskExecutionResult", getTaskExecutionResult())
                    .toString();
        }
    }

    /**
     * Subscribers implement one main-thread handler for each event type that a login task posts.
     */
    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
