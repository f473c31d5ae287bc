/*
 * Keeps one user profile cached in memory, fills it lazily from shared preferences and writes it
 * back on save, then tells every registered observer about the new profile. loadProfile drops the
 * cache so that the following getProfile call reads preferences again. The three interface methods
 * synchronize on the repository, so a read, a reload and a save never interleave.
 */
package com.tortevo.mobile.core.storage.repository;

import android.content.SharedPreferences;
import android.database.Observable;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.UserProfile;

import java.text.ParseException;

public class PreferencesUserProfileRepository extends Observable<UserProfileObserver> implements IUserProfileRepository {

    private final SharedPreferences preferences;
    private UserProfile profile;

    public PreferencesUserProfileRepository(SharedPreferences preferences) {

        this.preferences = preferences;
    }

    @Override
    @Nullable
    public synchronized UserProfile loadProfile() {

        profile = null;
        return getProfile();
    }

    @Override
    public synchronized void saveProfile(@Nullable UserProfile userProfile) {

        profile = userProfile;
        // Saving null clears the cache but writes nothing and notifies no one, so the next
        // getProfile rebuilds the profile from preferences.
        if (profile != null) {
            profile.saveToPreferences(preferences);
            notifyObservers(profile);
        }
    }

    protected void notifyObservers(UserProfile userProfile) {

        for (UserProfileObserver observer : mObservers) {
            observer.onUserProfileChanged(userProfile);
        }
    }

    @Override
    @Nullable
    public synchronized UserProfile getProfile() {

        if (profile == null) {
            // The profile is assigned before loading, so this method returns a non-null object
            // even when loading throws.
            profile = new UserProfile();
            try {
                profile.loadFromPreferences(preferences);
            } catch (ParseException e) {
                // parse errors are ignored, the profile created above is returned
            }
        }
        return profile;
    }
}
