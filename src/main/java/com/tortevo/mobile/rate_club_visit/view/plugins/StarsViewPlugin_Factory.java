/*
 * Supplies StarsViewPlugin instances through Dagger's Factory interface. The single enum constant
 * returns a new plugin on every get call.
 */
package com.tortevo.mobile.rate_club_visit.view.plugins;

import dagger.internal.Factory;

public enum StarsViewPlugin_Factory implements Factory<StarsViewPlugin> {
    INSTANCE;

    @Override
    public StarsViewPlugin get() {
        return new StarsViewPlugin();
    }

    public static Factory<StarsViewPlugin> create() {
        return INSTANCE;
    }
}
