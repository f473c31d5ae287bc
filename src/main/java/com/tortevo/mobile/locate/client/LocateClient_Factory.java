/*
 * Supplies LocateClient instances to Dagger: each get() builds a new client and pulls the
 * ObjectMapper from the provider at that moment, not at construction.
 */
package com.tortevo.mobile.locate.client;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocateClient_Factory implements Factory<LocateClient> {
    private final Provider<ObjectMapper> mapperProvider;

    public LocateClient_Factory(Provider<ObjectMapper> mapperProvider) {
        // The assert is evaluated only when assertions are enabled.
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public LocateClient get() {
        return new LocateClient(mapperProvider.get());
    }

    public static Factory<LocateClient> create(Provider<ObjectMapper> mapperProvider) {
        return new LocateClient_Factory(mapperProvider);
    }
}
