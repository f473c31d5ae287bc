/*
 * Declares access to a single user profile: a cached read, a reload that may bypass that cache,
 * and a save that accepts null.
 */
package com.tortevo.mobile.core.storage.repository;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.UserProfile;

public interface IUserProfileRepository {

    @Nullable
    UserProfile getProfile();

    @Nullable
    UserProfile loadProfile();

    void saveProfile(@Nullable UserProfile profile);
}
