/*
 * Exposes an injected LifeFitnessClient as LifeFitnessApi, marked with ApplicationScope.
 */
package com.tortevo.mobile.lfcodes;

import com.tortevo.mobile.inject.scopes.ApplicationScope;

public class LifeFitnessModule {

    @ApplicationScope
    protected LifeFitnessApi provideLifeFitnessApi(LifeFitnessClient client) {
        return client;
    }
}
