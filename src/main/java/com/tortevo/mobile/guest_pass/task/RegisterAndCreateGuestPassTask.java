/*
 * Runs three steps in order on the calling thread: it registers an account from the setup form,
 * logs into it and loads its profile, then creates a guest pass for the chosen first visit and
 * stores the returned config. A failure at any step stops the later ones and is thrown as a
 * TaskException. Registration failures carry a registration error code, and login failures set the
 * login-failed flag. A 409 from guest pass creation carries ERROR_GUEST_PASS_ALREADY_CREATED.
 * Failed registration and guest pass calls report params' failed event, and success reports its
 * success event.
 */
package com.tortevo.mobile.guest_pass.task;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.guest_pass.model.GuestPassConfig;
import com.tortevo.mobile.guest_pass.model.SetupGuestPassRegistrationData;
import com.tortevo.mobile.guest_pass.setup.usecases.SubmitGuestPassProfileUseCase;
import com.tortevo.mobile.login.task.StandardLoginTask;
import com.tortevo.mobile.login_failures.LoginFailure;
import com.tortevo.mobile.register.task.StandardRegisterTask;
import com.tortevo.mobile.settings.task.LoadUserProfileTask;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Registers the user from the guest pass setup form, logs the new account in and creates its
 * guest pass for the chosen first visit. Every failure is thrown as a TaskException telling which
 * step failed and why.
 */
public class RegisterAndCreateGuestPassTask implements IDataHolder<Void>, UseCaseTask {

    /**
     * Holds the form data and both analytics events; it alone decides equals and hashCode, so two
     * tasks with equal params count as the same task.
     */
    @NonNull
    private final SubmitGuestPassProfileUseCase.SubmitGuestPassProfileModel params;

    public RegisterAndCreateGuestPassTask(@NonNull SubmitGuestPassProfileUseCase.SubmitGuestPassProfileModel params) {
        this.params = params;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        SetupGuestPassRegistrationData data = params.registrationData;

        //clear properties associated with previous user.
        PreferenceUtils.clearUserRelatedPreferences(app.getApplicationContext());

        // Optional values (home club, guest UUID, referrer UUID) are put in only when present, so
        // the registration call gets no key for them at all rather than a null value.
        Map<String, String> fieldValues = new HashMap<>();
        fieldValues.put("firstName", data.firstName());
        fieldValues.put("lastName", data.lastName());
        fieldValues.put("email", data.email());
        fieldValues.put("phone", data.phone());
        fieldValues.put("password", data.password());
        if (data.homeClub() != null) {
            fieldValues.put("homeClubUuid", data.homeClub().getUuid());
        }
        // The guest UUID is sent only when the last used credentials are a guest user's.
        UserCredentials lastCreds = app.getLastUsedUserCredentials();
        if (lastCreds != null && lastCreds.isGuestUser()) {
            fieldValues.put("guestUuid", lastCreds.getUuid());
        }
        String referralUuid = PreferenceUtils.getReferralUuid(app);
        if (!TextUtils.isEmpty(referralUuid)) {
            fieldValues.put("referrerUuid", referralUuid);
        }

        UserCredentials creds;
        try {
            creds = TortevoApplication.getComponent().standardRegister().standardRegistration(fieldValues);
            // Cleared only after registration succeeds, so a failed attempt keeps the guest and
            // referral UUIDs for a retry.
            PreferenceUtils.clearLastUsedGuestUuid(app);
            PreferenceUtils.setReferralUuid(app, null);
        } catch (TortevoException e) {
            trackFailed(app, e);
            // Registration failures keep isLoginFailed false and carry the error code, the
            // server's cause and the user-facing message.
            throw new TaskException(StandardRegisterTask.ErrorCode.defineError(e), null,
                    readCause(e), LoginFailure.retrieveMessage(e), false, e);
        } catch (Exception e) {
            trackFailed(app, e);
            // Any other failure gets no code, cause or message, only the original throwable.
            throw new TaskException(null, null, null, null, false, e);
        }

        // Without credentials there is no account to log in to or to create the pass for.
        if (creds == null) {
            // Null credentials are reported as a login failure, with no throwable attached.
            throw new TaskException(null, null, null, null, true, null);
        }

        try {
            StandardLoginTask loginTask = new StandardLoginTask.Builder(creds.getUsername(), creds.getPassword()).build();
            loginTask.execute(app);
            // A login that ran but did not end in SUCCESS is also a login failure.
            if (loginTask.getTaskFinishedEvent().getTaskExecutionResult() != TaskExecutionResult.SUCCESS) {
                throw new TaskException(null, null, null, null, true, null);
            }
            // Runs synchronously, so the profile is loaded before guest pass creation starts.
            TaskLauncher.initTask(app, new LoadUserProfileTask()).launchSync();
        } catch (TaskException e) {
            // Rethrown as is so the login failure above is not rewrapped by the generic catch
            // below.
            throw e;
        } catch (Exception e) {
            Timber.d(e, "[RegisterAndCreateGuestPassTask] Failed to login");
            // Any other exception while logging in or loading the profile also counts as a login
            // failure.
            throw new TaskException(null, null, null, null, true, e);
        }

        GuestPassConfig config;
        try {
            // Only TortevoException is caught here; any other exception leaves execute unwrapped.
            config = TortevoApplication.getComponent().guestPass()
                    .createGuestPass(CreateGuestPassTask.getDeviceId(app), data.firstVisit());
        } catch (TortevoException e) {
            trackFailed(app, e);
            // A conflict means this user already holds a guest pass.
            GuestPassErrorCode guestPassErrorCode = e.getHttpCode() == HttpURLConnection.HTTP_CONFLICT ?
                    GuestPassErrorCode.ERROR_GUEST_PASS_ALREADY_CREATED : null;
            // At this point the account exists and is logged in, so registrationErrorCode is null
            // and isLoginFailed is false.
            throw new TaskException(null, guestPassErrorCode, readCause(e), LoginFailure.retrieveMessage(e), false, e);
        }

        // The preference is written even when config is null; only a non-null config is also saved
        // through the DAO.
        PreferenceUtils.setGuestPassConfig(app, config);
        if (config != null) {
            new DashboardStatsStorageDAO(app).saveGuestPassConfig(config);
        }

        AnalyticsEvent successEvent = params.successEvent;
        if (data.flowType() != null) {
            // The flow type is added as "DeepLink Type" to a copy of the event, not to the event
            // in params.
            successEvent = successEvent.copyInstance().addParam("DeepLink Type", data.flowType());
        }
        app.getAnalyticsTracker().trackEvent(successEvent);
    }

    /**
     * Called for registration and guest pass failures only; login failures send no failed event.
     */
    private void trackFailed(TortevoApplication app, Exception e) {
        app.getAnalyticsTracker().trackEvent(params.failedEvent.copyInstance().addErrorParams(app.getApplicationContext(), e));
    }

    /**
     * The "cause" entry of the server's error body, or null when the body has none.
     */
    @Nullable
    private static String readCause(TortevoException e) {
        // A missing error or an empty body gives null without trying to parse.
        if (e.getTortevoError() == null || TextUtils.isEmpty(e.getTortevoError().getBody())) {
            return null;
        }
        try {
            // optString gives "" when the key is absent, which is turned into null; {"cause":"X"}
            // gives "X", {"error":1} gives null, and a body that is not JSON gives null through
            // the catch.
            String cause = new JSONObject(e.getTortevoError().getBody()).optString("cause");
            return TextUtils.isEmpty(cause) ? null : cause;
        } catch (Exception jsonException) {
            return null;
        }
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public Void getData() {
        // The task produces no data; callers learn the outcome only from whether execute throws.
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RegisterAndCreateGuestPassTask that = (RegisterAndCreateGuestPassTask) o;
        return params.equals(that.params);
    }

    @Override
    public int hashCode() {
        return params.hashCode();
    }

    /**
     * Failures of the guest pass creation step.
     */
    public enum GuestPassErrorCode {
        ERROR_GUEST_PASS_ALREADY_CREATED
    }

    /**
     * Tells which step failed: a registration error code, a guest pass error code, a failed login,
     * or none of these for any other failure.
     */
    public static class TaskException extends Exception {

        @Nullable
        private final StandardRegisterTask.ErrorCode registrationErrorCode;
        @Nullable
        private final GuestPassErrorCode guestPassErrorCode;
        @Nullable
        private final String cause;
        @Nullable
        private final String errorMessage;
        /**
         * True for null credentials, a non-SUCCESS login, or any exception while logging in or
         * loading the profile.
         */
        private final boolean isLoginFailed;

        public TaskException(@Nullable StandardRegisterTask.ErrorCode registrationErrorCode,
                             @Nullable GuestPassErrorCode guestPassErrorCode,
                             @Nullable String cause,
                             @Nullable String errorMessage,
                             boolean isLoginFailed,
                             @Nullable Throwable throwable) {
            // The message also becomes the Throwable message, so getMessage() equals
            // errorMessage(); cause() is the server's cause text and differs from getCause(),
            // which returns the wrapped throwable.
            super(errorMessage, throwable);
            this.registrationErrorCode = registrationErrorCode;
            this.guestPassErrorCode = guestPassErrorCode;
            this.cause = cause;
            this.errorMessage = errorMessage;
            this.isLoginFailed = isLoginFailed;
        }

        @Nullable
        public StandardRegisterTask.ErrorCode registrationErrorCode() {
            return registrationErrorCode;
        }

        @Nullable
        public GuestPassErrorCode guestPassErrorCode() {
            return guestPassErrorCode;
        }

        @Nullable
        public String cause() {
            return cause;
        }

        @Nullable
        public String errorMessage() {
            return errorMessage;
        }

        public boolean isLoginFailed() {
            return isLoginFailed;
        }
    }
}
