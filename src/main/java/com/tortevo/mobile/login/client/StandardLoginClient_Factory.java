/*
 * Supplies StandardLoginClient instances through one enum constant; every get() call constructs a
 * new client, so no instance is shared.
 */
package com.tortevo.mobile.login.client;

import dagger.internal.Factory;

public enum StandardLoginClient_Factory implements Factory<StandardLoginClient> {
    INSTANCE;

    @Override
    public StandardLoginClient get() {
        return new StandardLoginClient();
    }

    public static Factory<StandardLoginClient> create() {
        return INSTANCE;
    }
}
