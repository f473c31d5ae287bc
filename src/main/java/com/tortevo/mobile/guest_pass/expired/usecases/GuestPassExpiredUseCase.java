/*
 * Maps the current user's credentials onto the expired-pass screen model, keeping only the full
 * name and the club chain name.
 */
package com.tortevo.mobile.guest_pass.expired.usecases;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.guest_pass.expired.viewmodel.GuestPassExpiredDomainModel;

import javax.inject.Provider;

/**
 * Builds the screen data from the signed-in user's credentials, read anew on each call so a
 * relogin shows up.
 */
public class GuestPassExpiredUseCase implements IGuestPassExpiredUseCase {

    @NonNull
    private final Provider<UserCredentials> userCredentialsProvider;

    public GuestPassExpiredUseCase(@NonNull Provider<UserCredentials> userCredentialsProvider) {
        this.userCredentialsProvider = userCredentialsProvider;
    }

    @Override
    public GuestPassExpiredDomainModel getDomainModel() {
        UserCredentials credentials = userCredentialsProvider.get();
        // With no credentials the model holds two nulls instead of throwing, as its @Nullable
        // accessors allow; a provider returning null yields the pair (null, null).
        return credentials == null
                ? new GuestPassExpiredDomainModel(null, null)
                : new GuestPassExpiredDomainModel(credentials.getFullName(), credentials.getClubChainName());
    }
}
