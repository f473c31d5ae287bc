/*
 * Callback that receives the profile each time the preferences repository saves a non-null
 * profile.
 */
package com.tortevo.mobile.core.storage.repository;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.UserProfile;

public interface UserProfileObserver {

    void onUserProfileChanged(@Nullable UserProfile profile);
}
