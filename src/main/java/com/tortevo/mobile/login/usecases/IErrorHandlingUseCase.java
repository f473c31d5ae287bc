package com.tortevo.mobile.login.usecases;

/**
 * Data the login error dialogs show the user.
 */
public interface IErrorHandlingUseCase
{
	/**
	 * The address sign-in failures are reported to.
	 */
	String getSupportEmail();
}
