/*
 * Builds RewardsClient instances for dependency injection: every get() asks both providers for
 * their current value and wraps them in a new client, and create() is a static shortcut to the
 * constructor.
 */
package com.tortevo.mobile.rewards.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsClient_Factory implements Factory<RewardsClient> {
    private final Provider<UserCredentials> userCredentialsProvider;
    private final Provider<ObjectMapper> mapperProvider;

    public RewardsClient_Factory(Provider<UserCredentials> userCredentialsProvider, Provider<ObjectMapper> mapperProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // accepted here and fails later, in get().
        assert userCredentialsProvider != null;
        this.userCredentialsProvider = userCredentialsProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public RewardsClient get() {
        return new RewardsClient(
                userCredentialsProvider.get(),
                mapperProvider.get()
        );
    }

    public static Factory<RewardsClient> create(
            Provider<UserCredentials> userCredentialsProvider, Provider<ObjectMapper> mapperProvider) {
        return new RewardsClient_Factory(userCredentialsProvider, mapperProvider);
    }
}
