/*
 * Provides the current user's credentials and profile from the application object. Fixed
 * placeholder credentials replace the real ones when the unit-test flag is set.
 */
package com.tortevo.mobile.core.module;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.inject.qualifiers.IsUnitTest;

@SuppressWarnings("unused")
public class CredentialsModule {

    @Nullable
    UserCredentials provideUserCredentials(@IsUnitTest boolean isUnitTest, TortevoApplication application) {
        // Marked @Nullable, so callers must handle a null coming from the application branch; the
        // test branch always returns a new object.
        return isUnitTest ? noMatterWhatCredentials() : application.getLastUsedUserCredentials();
    }

    @NonNull
    private static UserCredentials noMatterWhatCredentials() {
        // Uses the same placeholder string for both uuid and session ID, built fresh on each call.
        UserCredentials creds = new UserCredentials();
        creds.setUuid("no-matter-it-is-just-test");
        creds.setSessionId("no-matter-it-is-just-test");
        return creds;
    }

    @Nullable
    UserProfile provideUserProfile(TortevoApplication application) {
        return application.getUserProfile();
    }
}
