/*
 * Supplies DealsClient instances to Dagger, with each get call building a new client from whatever
 * credentials the provider yields at that moment, so clients made at different times can hold
 * different credentials. create is a static shortcut for the constructor.
 */
package com.tortevo.mobile.deals.client;

import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsClient_Factory implements Factory<DealsClient>
{
    private final Provider<UserCredentials> credentialsProvider;

    public DealsClient_Factory(Provider<UserCredentials> credentialsProvider)
    {
        assert credentialsProvider != null;
        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public DealsClient get() {
        return new DealsClient(credentialsProvider.get());
    }

    public static Factory<DealsClient> create(Provider<UserCredentials> credentialsProvider)
    {
        return new DealsClient_Factory(credentialsProvider);
    }
}
