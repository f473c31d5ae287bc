/*
 * Declares checks for authentication state, a way to reset it, and last-used credentials.
 */
package com.tortevo.mobile.core.interfaces;

import com.tortevo.mobile.core.model.UserCredentials;

public interface AuthenticationManager {
	boolean isAuthenticated();
	void setNotAuthenticated();

	UserCredentials getLastUsedUserCredentials();
}
