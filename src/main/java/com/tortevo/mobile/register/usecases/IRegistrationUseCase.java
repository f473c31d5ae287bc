/*
 * Contract for general registration: verify an xid, register or reset, report sign-up errors, and
 * expose server codes.
 */
package com.tortevo.mobile.register.usecases;

import com.tortevo.mobile.core.model.User;

import java.util.Map;

public interface IRegistrationUseCase {
    String SERVER_VALUE_UNITS_IMPERIAL = "I";
    /**
     * The metric and male codes are both "M", so which field a code belongs to decides its
     * meaning.
     */
    String SERVER_VALUE_UNITS_METRIC = "M";

    String SERVER_VALUE_GENDER_MALE = "M";
    String SERVER_VALUE_GENDER_FEMALE = "F";

	int verifyXid(String xid);
		
	int registerUser(User user);
	
	int resetPass(String email);

	boolean isSignInEmailFailureEnabled();

	void reportSignUpError(
			Map<String, String> userData,
			int flowType,
			String technicalErrorName,
			String technicalErrorDetails);

    String getDefaultTermsOfUseUrl();
}
