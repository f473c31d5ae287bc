/*
 * Registers a user through the standard registration API and, if that succeeds, signs the new
 * account in and loads its profile, all inside one synchronous execute call. execute adds a guest
 * id and a referral id from preferences to the caller's field map and records analytics for
 * success or failure. On a Tortevo failure it stores an ErrorCode and a server message, which
 * getTaskFinishedEvent later packs into a FinishedEvent, so that method reflects the outcome only
 * after execute has run. ErrorCode maps the HTTP status, plus the error body where needed, to a
 * specific registration failure by trying candidate codes in a fixed order.
 */
package com.tortevo.mobile.register.task;

import android.text.TextUtils;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.client.StandardRegisterApi;
import com.tortevo.mobile.core.exception.TortevoError;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.login.task.StandardLoginTask;
import com.tortevo.mobile.login_failures.LoginFailure;
import com.tortevo.mobile.settings.task.LoadUserProfileTask;

import java.net.HttpURLConnection;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class StandardRegisterTask implements Task {
    /**
     * Caller-supplied registration fields. execute adds keys to this same map, and equals and
     * hashCode read it, so the task's hash can differ before and after execute.
     */
    private final Map<String, String> fieldValues;
    /**
     * Null after a successful registration, and also when defineError finds no matching code.
     */
    private ErrorCode errorCode;
    private String serverMessage;
    /**
     * True only when registration returned credentials but then the login failed or threw, or the
     * profile load threw.
     */
    private boolean isLoginFailed = false;


    /**
     * Either event may be null; the matching tracking call then does nothing.
     */
    private final AnalyticsEvent successfully;
    private final AnalyticsEvent failed;

    public StandardRegisterTask(Map<String, String> fieldValues, AnalyticsEvent successfully, AnalyticsEvent failed) {
        this.fieldValues = fieldValues;
        this.successfully = successfully;
        this.failed = failed;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {

        //clear properties associated with previous user.
        PreferenceUtils.clearUserRelatedPreferences(app.getApplicationContext());
        StandardRegisterApi client = TortevoApplication.getComponent().standardRegister();

        UserCredentials lastCreds = app.getLastUsedUserCredentials();
        // Only a guest's saved credentials add their uuid, under guestUuid; missing credentials or
        // a non-guest user add nothing.
        if (lastCreds != null && lastCreds.isGuestUser()) {
            fieldValues.put("guestUuid", lastCreds.getUuid());
        }

        String referralUuid = PreferenceUtils.getReferralUuid(app);
        // A null or empty saved referral is skipped rather than sent as an empty referrerUuid.
        if(!TextUtils.isEmpty(referralUuid)) {
            fieldValues.put("referrerUuid", referralUuid);
        }

        UserCredentials creds;
        try {
            creds = client.standardRegistration(fieldValues);
            // Reached only when the API call returned without throwing, so the saved guest uuid
            // survives a failed attempt.
            PreferenceUtils.clearLastUsedGuestUuid(app);
            trackRegistrationCompleted();
        } catch (TortevoException he) {
            // Error code and server message are stored before rethrowing so getTaskFinishedEvent
            // can report them; a non-Tortevo failure leaves both null.
            errorCode = ErrorCode.defineError(he);
            serverMessage = LoginFailure.retrieveMessage(he);
            trackFailed(app, he);
            throw he;
        } catch (Exception e) {
            trackFailed(app, e);
            throw e;
        }

        // Runs only after a successful registration. The saved referral is cleared unless
        // signUpProspect is present with a value other than "false": absent or "false" clears it,
        // while "true" keeps it.
        if (!fieldValues.containsKey("signUpProspect")
           || "false".equals(fieldValues.get("signUpProspect"))) {
            PreferenceUtils.setReferralUuid(app, null);
        }

        // A null result from the API ends execute without a login attempt and leaves isLoginFailed
        // false.
        if (creds != null) {
            isLoginFailed = false;
            try {
                // The login task runs inline on this thread through its own execute rather than
                // through the launcher, so its result can be read from its finished event
                // immediately afterwards.
                StandardLoginTask loginTask =
                        new StandardLoginTask.Builder(creds.getUsername(), creds.getPassword()).build();
                loginTask.execute(app);

                TaskFinishedEvent loginFinishedEvent = loginTask.getTaskFinishedEvent();
                // Any result other than SUCCESS marks the login as failed and skips the profile
                // load; the registration itself has already succeeded.
                if (loginFinishedEvent.getTaskExecutionResult() != TaskExecutionResult.SUCCESS) {
                    isLoginFailed = true;
                } else {
                    // The profile load starts only after a successful login and blocks until it
                    // finishes.
                    TaskLauncher.initTask(app, new LoadUserProfileTask()).launchSync();
                }
            } catch (Exception e) {
                Timber.d(e, "[StandardRegisterTask] Failed to login or get ");
                // The flag is set before rethrowing so that a FinishedEvent built afterwards still
                // reports the failed login.
                isLoginFailed = true;
                throw e;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void trackRegistrationCompleted() {
        if (successfully != null) {
            TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(successfully);
        }
    }

    @SuppressWarnings("unchecked")
    private void trackFailed(TortevoApplication app, Exception e) {
        if (failed != null) {
            // The failure event is sent with error parameters taken from the exception.
            app.getAnalyticsTracker().trackEvent(failed.addErrorParams(app.getApplicationContext(), e));
        }
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        // Builds a new event from the current fields on each call; called before execute, it gives
        // a null code, a null message and false.
        return new FinishedEvent(errorCode, serverMessage, isLoginFailed);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StandardRegisterTask that = (StandardRegisterTask) o;

        if (fieldValues != null ? !fieldValues.equals(that.fieldValues) : that.fieldValues != null)
            return false;
        // The analytics events are compared by identity, while the field map is compared by
        // content.
        if (successfully != that.successfully) return false;
        return failed == that.failed;
    }

    @Override
    public int hashCode() {
        // Folds in the three hashes using multipliers 31 and then 37. With a null map and null
        // events, 0*31+0 and then 0*37+0 give 0.
        int result = fieldValues != null ? fieldValues.hashCode() : 0;
        result = result * 31 + (successfully != null ? successfully.hashCode() : 0);
        result = result * 37 + (failed != null ? failed.hashCode() : 0);
        return result;
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent e);

        void onEventMainThread(FinishedEvent e);
    }

    public static class StartedEvent extends TaskStartedEvent { }

    /**
     * errorCode and serverMessage are null on success. isLoginFailed can be true only while
     * errorCode is null, because a registration failure throws before any login is attempted.
     */
    public static class FinishedEvent extends TaskFinishedEvent {

        public final ErrorCode errorCode;
        public final String serverMessage;
        public final boolean isLoginFailed;

        public FinishedEvent(ErrorCode errorCode, String serverMessage, boolean isLoginFailed) {
            this.errorCode = errorCode;
            this.serverMessage = serverMessage;
            this.isLoginFailed = isLoginFailed;
        }
    }

    /**
     * Each constant recognises its own failure through isThisError. The membership codes read the
     * cause field of the JSON error body, the field codes read the parsed errors map, and
     * ERROR_SERVER_INTERNAL reads only the status.
     */
    public enum ErrorCode {
        MEMBERSHIP_NOT_FOUND {
            @Override
            protected boolean isThisError(TortevoException e) throws JSONException {
                // Throws JSONException if the body is not a JSON object; defineError then gives no
                // code and execute leaves the error code unset.
                String jsonErrorDescription = e.getTortevoError().getBody();
                String checkValue = new JSONObject(jsonErrorDescription).optString("cause");
                return "membershipVerificationFailed.membershipNotFound".equals(checkValue);
            }
        },
        MEMBERSHIP_INACTIVE {
            @Override
            protected boolean isThisError(TortevoException e) throws JSONException {
                String jsonErrorDescription = e.getTortevoError().getBody();
                String checkValue =  new JSONObject(jsonErrorDescription).optString("cause");
                return "membershipVerificationFailed.membershipInactive".equals(checkValue);
            }
        },
        MEMBERSHIP_CONFLICT {
            @Override
            protected boolean isThisError(TortevoException e) throws JSONException {
                String jsonErrorDescription = e.getTortevoError().getBody();
                JSONObject jsonObject =  new JSONObject(jsonErrorDescription);
                String checkValue =  jsonObject.optString("cause");
                if("membershipVerificationFailed.membershipConflict".equals(checkValue)){
                    // A conflict also stores the email from the body's data object on this
                    // constant. A body without a data object throws JSONException here, so no code
                    // is returned.
                    setLastUsedEmail(jsonObject.getJSONObject("data").optString("email"));
                    return true;
                }
                return false;
            }
        },
        MEMBERSHIP_NOT_ALLOWED {
            @Override
            protected boolean isThisError(TortevoException e) throws JSONException {
                String jsonErrorDescription = e.getTortevoError().getBody();
                String checkValue =  new JSONObject(jsonErrorDescription).optString("cause");
                return "membershipVerificationFailed.membershipNotAllowed".equals(checkValue);
            }
        },
        ERROR_EMAIL_DUPLICATE {
            @Override
            protected boolean isThisError(TortevoException e) throws JSONException {
                return doesTortevoExceptionContainError(e, "email", "duplicate");
            }
        },
        ERROR_EMAIL_WAS_EMPTY {
            @Override
            protected boolean isThisError(TortevoException e) throws JSONException {
                return doesTortevoExceptionContainError(e, "email", "wasEmpty");
            }
        },
        ERROR_EMAIL_WRONG_FORMAT {
            @Override
            protected boolean isThisError(TortevoException e) throws JSONException {
                return doesTortevoExceptionContainError(e, "email", "wrongFormat");
            }
        },
        ERROR_PASSWORD_WAS_EMPTY {
            @Override
            protected boolean isThisError(TortevoException e) throws JSONException {
                return doesTortevoExceptionContainError(e, "password", "wasEmpty");
            }
        },
        ERROR_PASSWORD_WRONG_FORMAT {
            @Override
            protected boolean isThisError(TortevoException e) throws JSONException {
                return doesTortevoExceptionContainError(e, "password", "wrongFormat");
            }
        },
        ERROR_PASSWORD_MATCHES_EMAIL {
            @Override
            protected boolean isThisError(TortevoException e) throws JSONException {
                return doesTortevoExceptionContainError(e, "password", "passwordMatchesEmail");
            }
        },
        ERROR_HOME_CLUB_UUID_NOT_FOUND {
            @Override
            protected boolean isThisError(TortevoException e) throws JSONException {
                return doesTortevoExceptionContainError(e, "homeClubUuid", "notFound");
            }
        },
        ERROR_HOME_CLUB_UUID_WAS_EMPTY {
            @Override
            protected boolean isThisError(TortevoException e) throws JSONException {
                return doesTortevoExceptionContainError(e, "homeClubUuid", "wasEmpty");
            }
        },
        ERROR_HOME_CLUB_UUID_WRONG_FORMAT {
            @Override
            protected boolean isThisError(TortevoException e) throws JSONException {
                return doesTortevoExceptionContainError(e, "homeClubUuid", "wrongFormat");
            }
        },
        ERROR_USER_HAS_ACTIVE_MEMBERSHIP {
            @Override
            protected boolean isThisError(TortevoException e) throws JSONException {
                String jsonErrorDescription = e.getTortevoError().getBody();
                String checkValue =  new JSONObject(jsonErrorDescription).optString("cause");
                return "membershipVerificationFailed.hasActiveMembership".equals(checkValue);
            }
        },
        ERROR_SERVER_INTERNAL {
            @Override
            protected boolean isThisError(TortevoException e) throws JSONException {
                return HttpURLConnection.HTTP_INTERNAL_ERROR == e.getHttpCode();
            }
        };

        /**
         * Compares the value stored under errorKey in the parsed errors map with errorValue. A
         * null error, a null or empty map, or an empty key or value gives false.
         */
        private static boolean doesTortevoExceptionContainError(TortevoException e, String errorKey, String errorValue) {
           if (TextUtils.isEmpty(errorKey) || TextUtils.isEmpty(errorValue)) {
               return false;
           }
            TortevoError error = e.getTortevoError();
            if (error != null) {
                Map<String, String> errors = error.getErrors();
                if (errors != null && errors.size() != 0) {
                    return errorValue.equals(errors.get(errorKey));
                }
            }
           return false;
        }
        protected abstract boolean isThisError(TortevoException e) throws JSONException;

        /**
         * Chooses the candidates by status: 403 tests the membership causes and 400 tests the
         * field errors. 409 always means a duplicate email and 500 a server error, without reading
         * the body. Any other status gives null.
         */
        public static ErrorCode defineError(TortevoException e) {
            int httpCode = e.getHttpCode();
            switch (httpCode) {
                case HttpURLConnection.HTTP_FORBIDDEN:
                    // MEMBERSHIP_CONFLICT is tested first, and each candidate parses the body
                    // again.
                    return checkForErrorsAndReturnFirstMatch(
                            e, MEMBERSHIP_CONFLICT, MEMBERSHIP_NOT_FOUND, MEMBERSHIP_INACTIVE, MEMBERSHIP_NOT_ALLOWED, ERROR_USER_HAS_ACTIVE_MEMBERSHIP);
                case HttpURLConnection.HTTP_CONFLICT:
                    return ERROR_EMAIL_DUPLICATE;
                case HttpURLConnection.HTTP_BAD_REQUEST:
                    return checkForErrorsAndReturnFirstMatch(
                            e,
                            ERROR_EMAIL_DUPLICATE,
                            ERROR_EMAIL_WRONG_FORMAT,
                            ERROR_EMAIL_WAS_EMPTY,
                            ERROR_PASSWORD_WAS_EMPTY,
                            ERROR_PASSWORD_WRONG_FORMAT,
                            ERROR_PASSWORD_MATCHES_EMAIL,
                            ERROR_HOME_CLUB_UUID_NOT_FOUND,
                            ERROR_HOME_CLUB_UUID_WAS_EMPTY,
                            ERROR_HOME_CLUB_UUID_WRONG_FORMAT);
                case HttpURLConnection.HTTP_INTERNAL_ERROR:
                    return ERROR_SERVER_INTERNAL;
            }
            return null;
        }

        /**
         * Returns the first candidate, in argument order, whose isThisError is true. For a 400
         * with errors {email: wrongFormat}, ERROR_EMAIL_DUPLICATE fails and
         * ERROR_EMAIL_WRONG_FORMAT is returned. An exception from any candidate stops the loop, so
         * later candidates are not tried; for example, a membership check throws
         * NullPointerException when getTortevoError returns null.
         */
        private static ErrorCode checkForErrorsAndReturnFirstMatch(TortevoException e, ErrorCode...possibleErrors) {
            try {
                for(ErrorCode code : possibleErrors) {
                    if(code.isThisError(e)) {
                        return code;
                    }
                }
            } catch (JSONException | RuntimeException mappingError) {
                // An error body that cannot be mapped gives no code; the caller keeps its original failure.
                Timber.d(mappingError, "[StandardRegisterTask] Failed to map registration error");
            }
            return null;
        }

        /**
         * Held on the enum constant itself, so every use of that constant shares it and it keeps
         * the last email written until the next write. Within this enum, only the
         * MEMBERSHIP_CONFLICT check writes it.
         */
        private String lastUsedEmail;

        public String getLastUsedEmail(){
            return lastUsedEmail;
        }

        public void setLastUsedEmail(String lastUsedEmail){
            this.lastUsedEmail = lastUsedEmail;
        }
    }
}
