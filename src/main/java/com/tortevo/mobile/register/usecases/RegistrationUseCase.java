/*
 * Implements the classic registration use case on top of an Activity. ID validation, profile
 * registration and password reset each build a task and run it through
 * UseCaseUtils.executeTaskIfConnectionAvailable, and that helper's int result goes back to the
 * caller. Other methods read brand flags, open a support email pre-filled with registration data,
 * or return the localized default terms-of-use URL. All of them share the one Activity for
 * starting intents, reading strings and running tasks.
 */
package com.tortevo.mobile.register.usecases;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.StringRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.User;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.TermsOfUseUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.core.util.UrlUtils;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.forgot_pass.task.ResetPasswordTask;
import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity;
import com.tortevo.mobile.login_failures.SupportEmail;
import com.tortevo.mobile.register.task.RegisterProfileTask;
import com.tortevo.mobile.register.task.ValidateXidOrEmailTask;

import java.util.Map;

public class RegistrationUseCase implements IRegistrationUseCase {

    /**
     * These fields are package-private and non-final, so subclasses or code in the same package
     * can read or replace these collaborators after construction.
     */
    Activity activity;
    TasksExecutor tasksExecutor;
    CompanyStorageDAO companyStorageDAO;
    ConfigDAO configDAO;
    BrandConfig brandConfig;

	public RegistrationUseCase (Activity activity, TasksExecutor tasksExecutor, CompanyStorageDAO companyStorageDAO,
								ConfigDAO configDAO, BrandConfig brandConfig) {
        this.activity = activity;
		this.tasksExecutor = tasksExecutor;
		this.companyStorageDAO = companyStorageDAO;
        this.configDAO = configDAO;
        this.brandConfig = brandConfig;
	}

	@Override
    public int verifyXid(String xid) {

		// xid is not checked here, so empty or null input is handed straight to
		// ValidateXidOrEmailTask.
		ValidateXidOrEmailTask task = new ValidateXidOrEmailTask(true, xid, false, null);

        // Whether the task runs depends on the connectivity check inside UseCaseUtils; the
        // returned int is that helper's result, not something computed here.
        return UseCaseUtils.executeTaskIfConnectionAvailable(activity, tasksExecutor, task, true);
	}

	@Override
    public int registerUser(User user) {
		// Mutates the caller's User by putting the current locale code into its parameters under
		// "locale" before the task is built, so the registration request carries it.
		user.parameters().put("locale", LocalisationManager.getInstance().getLocaleCode());
	
		RegisterProfileTask task = new RegisterProfileTask(user, true, null, AnalyticsEvent.Type.SIGN_UP_STEP_TWO_FAILED);
        return UseCaseUtils.executeTaskIfConnectionAvailable(activity, tasksExecutor, task, true);
	}

	@Override
    public int resetPass(String userEmail) {
        // With no email, no task is built: the forgot-passcode screen is started instead, and the
        // method returns 2 directly rather than the executor's result.
        if(TextUtils.isEmpty(userEmail)) {
            Intent intent = ForgotPasscodeActivity.createIntent(activity);
            activity.startActivity(intent);
            return 2;
        }
		// The task is built before connectivity is checked, so it is created even when the helper
		// ends up not running it.
		final Task task = new ResetPasswordTask.Builder(userEmail, brandConfig.isSignInStandardEnabled() ? 1 : 2).build();
        return UseCaseUtils.executeTaskIfConnectionAvailable(activity, tasksExecutor, task, true);
	}

	@Override
	public boolean isSignInEmailFailureEnabled() {
		return brandConfig.isSignInEmailFailureEnabled();
	}

	@Override
	public void reportSignUpError(Map<String, String> registrationData, int authFlowType, String errorDescription, String errorMessage) {
		// authFlowType 0 maps to STANDARDIZED and 2 to ABC; any other value, for example 1, falls
		// through to CLASSIC.
		SupportEmail.Builder emailBuilder = new SupportEmail.Builder(activity)
				.setSubjectTag(getString(R.string.sign_up_failure_email_subject_tag))
				.setSubject(getString(R.string.app_name))
				.setUserMessage(getString(R.string.sign_up_failure_email_body))
				.setAuthFlowType(authFlowType == 0 ?
						SupportEmail.FlowType.STANDARDIZED :
						(authFlowType == 2 ? SupportEmail.FlowType.ABC :
								SupportEmail.FlowType.CLASSIC));

		// Every entry of registrationData is copied into the email as user data. An empty map adds
		// none, and a null map throws here before anything is sent.
		for (String dataKey :registrationData.keySet()) {
			emailBuilder.addUserData(dataKey, registrationData.get(dataKey));
		}
		emailBuilder
				.setErrorDescription(errorDescription)
				.setBeErrorMessage(errorMessage);

		// The error fields must be set before build() to appear in the email; the result of send()
		// is started as an activity from the stored Activity.
		activity.startActivity(emailBuilder.build().send());
	}

	@Override
	public String getDefaultTermsOfUseUrl() {
		return UrlUtils.localizeUrl(TermsOfUseUtils.fromTortevo());
	}

	/**
	 * Resolves string resources through the stored Activity; it is protected so subclasses can
	 * reuse it or change where reportSignUpError gets its texts.
	 */
	protected String getString(@StringRes int strResId) {
		return activity.getString(strResId);
	}
}
