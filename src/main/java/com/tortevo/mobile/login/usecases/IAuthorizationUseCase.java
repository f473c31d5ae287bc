/*
 * Contract for querying and clearing the user's authenticated state, reading the last used
 * credentials (null when there are none), and triggering profile, dashboard and stats refreshes.
 */
package com.tortevo.mobile.login.usecases;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.UserCredentials;

public interface IAuthorizationUseCase
{
	boolean isAuthenticated();

	boolean isFirstLogin();

	void setNotAuthenticated();

	@Nullable
	UserCredentials getLastUsedUserCredentials();

	void updateUserProfileAndDashboardStats();

	void sendStatsNowAndInitNextTickIfNeeded();
}
