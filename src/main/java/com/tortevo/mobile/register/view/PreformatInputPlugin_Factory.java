/*
 * Stateless Dagger factory held in a single-element enum; each get() returns a new
 * PreformatInputPlugin.
 */
package com.tortevo.mobile.register.view;

import dagger.internal.Factory;

public enum PreformatInputPlugin_Factory implements Factory<PreformatInputPlugin> {
    INSTANCE;

    @Override
    public PreformatInputPlugin get() {
        return new PreformatInputPlugin();
    }

    public static Factory<PreformatInputPlugin> create() {
        return INSTANCE;
    }
}
