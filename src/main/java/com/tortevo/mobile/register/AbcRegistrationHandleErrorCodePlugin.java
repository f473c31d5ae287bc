/*
 * Maps a registration verification error code to the matching error message on the first-page
 * registration view, and reports whether it knew the code. On each call, handleErrorCode reads the
 * sign-in email failure flag from the registration use case and the login support email from the
 * support data use case, then passes them with the server's explanation to one view method.
 */
package com.tortevo.mobile.register;

import com.tortevo.mobile.register.task.VerificationErrorCode;
import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.ISupportDataUseCase;
import com.tortevo.mobile.register.view.IAbcFirstPageRegistrationView;

public class AbcRegistrationHandleErrorCodePlugin {

	private final IAbcFirstPageRegistrationView view;
	private final IRegistrationUseCase registrationUseCase;
	private final ISupportDataUseCase supportDataUseCase;

	public AbcRegistrationHandleErrorCodePlugin(IAbcFirstPageRegistrationView view,
	                                            IRegistrationUseCase registrationUseCase,
	                                            ISupportDataUseCase supportDataUseCase) {
		this.view = view;
		this.registrationUseCase = registrationUseCase;
		this.supportDataUseCase = supportDataUseCase;
	}

	/**
	 * Returns true when a view method was called. For any other code it shows nothing and returns
	 * false, so the caller can fall back to its own handling. A null errorCode makes the switch
	 * throw NullPointerException.
	 */
	public boolean handleErrorCode(VerificationErrorCode errorCode, String serverExplanation) {
		boolean handled = true;

		boolean isSignInEmailFailureEnabled = registrationUseCase.isSignInEmailFailureEnabled();
		String supportEmail = supportDataUseCase.getLoginSupportEmail();

		switch (errorCode) {
			// A member number that does not match the home club is shown to the user in the same
			// way as an unknown user.
			case ERROR_MEMBER_NUMBER_NOT_MATCH_HOME_CLUB:
			case ERROR_NO_SUCH_USER:
				view.showUserNotFoundError(serverExplanation, isSignInEmailFailureEnabled);
				break;
			case ERROR_NOT_FIRST_TIME_USER:
				view.showNotFirstTimeUserError(supportEmail, serverExplanation, isSignInEmailFailureEnabled);
				break;
			case ERROR_MEMBER_ID_EXPIRED:
				view.showMemberIdExpiredError(supportEmail, serverExplanation, isSignInEmailFailureEnabled);
				break;
			case ERROR_WRONG_LASTNAME:
				view.showWrongLastNameError(serverExplanation, isSignInEmailFailureEnabled);
				break;
			default:
				handled = false;
		}

		return handled;
	}

}
