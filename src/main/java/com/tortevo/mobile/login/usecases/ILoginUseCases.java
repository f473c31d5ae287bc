/*
 * Contract the login screen drives: methods to open the password reset, home club, password
 * change, email change and email linking flows, to start sign-in and post-login updates, and to
 * read a configuration flag. The nested listener interfaces declare callbacks for a home club
 * being provided, a password or email change, and a password reset.
 */
package com.tortevo.mobile.login.usecases;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.Company;

public interface ILoginUseCases extends IErrorHandlingUseCase
{
	void resetPassword(String prefiledEmail);

	void findHomeClub(boolean shouldShowClubSearch, boolean shouldShowPickPromptMessage);

	interface FindHomeClubListener
	{
		void onHomeClubProvided(Company homeClub);
	}

	/**
	 * homeClubUuid and newEmail are optional and may be null; the result is an int.
	 */
	int login(String xid, String passcode, @Nullable String homeClubUuid, @Nullable String newEmail);

	void changePassword(String clientLoginId, String oldPassword);

	interface ChangePasswordListener
	{
		void onPasswordChanged(String email);
	}

	void changeEmail();

	interface ChangeEmailListener
	{
		void onEmailChanged(String analyticsEmail);
	}

	void startUserDataUpdate();

	void sendLocaleInfo();

	void updateUserProfileAndDashboardStats();

	boolean isSignInEmailFailureEnabled();

	void linkEmail(@Nullable String email, @NonNull String xid, @NonNull String passcode);

	interface ResetPasswordListener
	{
		void onPasswordReset();
	}
}
