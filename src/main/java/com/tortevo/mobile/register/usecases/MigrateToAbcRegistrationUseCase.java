/*
 * Registration use case for the ABC migration flow. It reuses RegistrationUseCase and changes only
 * how a sign-up error is reported. The report becomes a support email built with the ABC flow type
 * and the migration-failure body text. The user data and technical error fields are added to it,
 * and the result is launched with startActivity from the inherited activity.
 */
package com.tortevo.mobile.register.usecases;

import android.app.Activity;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.login_failures.SupportEmail;

import java.util.Map;

public class MigrateToAbcRegistrationUseCase extends RegistrationUseCase {
	
	public MigrateToAbcRegistrationUseCase(
			Activity activity,
			TasksExecutor tasksExecutor,
			CompanyStorageDAO companyStorageDAO,
            ConfigDAO configDAO,
			BrandConfig brandConfig) {
		super(activity, tasksExecutor, companyStorageDAO, configDAO, brandConfig);
	}

	@Override
	public void reportSignUpError(Map<String, String> userData, int flowType,
			String technicalErrorName, String technicalErrorDetails) {

		SupportEmail.Builder builder = new SupportEmail.Builder(activity)
			.setSubjectTag(getString(R.string.sign_in_failure_email_subject_tag))
			.setSubject(getString(R.string.app_name))
			.setUserMessage(getString(R.string.migration_failure_email_body))
			.setAuthFlowType(SupportEmail.FlowType.ABC);


		// Every userData entry is copied in the map's iteration order; a null map throws
		// NullPointerException here.
		for (String key : userData.keySet()) {
			builder.addUserData(key, userData.get(key));
		}

		builder.setErrorDescription(technicalErrorName).setBeErrorMessage(technicalErrorDetails);

		// send() on the built email gives the Intent that startActivity opens.
		activity.startActivity(builder.build().send());

	}

}
