/*
 * Supplies LoginClient instances through a single enum constant; each get() call builds a new
 * client.
 */
package com.tortevo.mobile.login.client;

import dagger.internal.Factory;

public enum LoginClient_Factory implements Factory<LoginClient> {
    INSTANCE;

    @Override
    public LoginClient get() {
        return new LoginClient();
    }

    public static Factory<LoginClient> create() {
        return INSTANCE;
    }
}
