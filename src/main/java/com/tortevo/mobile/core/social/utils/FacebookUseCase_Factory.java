/*
 * Dagger factory that builds a new FacebookUseCase on each get(). It reads the activity, fragment
 * and FacebookApi from their providers at that moment. It passes the NetworkInfo provider itself,
 * so the use case looks up network state on every login call rather than once.
 */
package com.tortevo.mobile.core.social.utils;

import android.app.Activity;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;

import com.tortevo.mobile.core.social.client.FacebookApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookUseCase_Factory implements Factory<FacebookUseCase> {

    private final Provider<Activity> activityProvider;
    private final Provider<Fragment> fragmentProvider;
    private final Provider<FacebookApi> facebookApiProvider;
    private final Provider<NetworkInfo> networkInfoProvider;

    public FacebookUseCase_Factory(
        Provider<Activity> activityProvider,
        Provider<Fragment> fragmentProvider,
        Provider<FacebookApi> facebookApiProvider,
        Provider<NetworkInfo> networkInfoProvider) {

        // These checks run only when Java assertions are enabled; otherwise null providers are
        // stored as given.
        assert activityProvider != null;
        this.activityProvider = activityProvider;

        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;

        assert facebookApiProvider != null;
        this.facebookApiProvider = facebookApiProvider;

        assert networkInfoProvider != null;
        this.networkInfoProvider = networkInfoProvider;
    }

    @Override
    public FacebookUseCase get() {
        // No instance is cached, so each get() call runs FacebookApi.init and creates a fresh
        // CallbackManager.
        return new FacebookUseCase(
            activityProvider.get(),
            fragmentProvider.get(),
            facebookApiProvider.get(),
            this.networkInfoProvider);
    }

    /**
     * Static entry point equivalent to calling the constructor with the same four providers.
     */
    public static Factory<FacebookUseCase> create(
        Provider<Activity> activityProvider,
        Provider<Fragment> fragmentProvider,
        Provider<FacebookApi> facebookApiProvider,
        Provider<NetworkInfo> networkInfoProvider) {

        return new FacebookUseCase_Factory(
            activityProvider, fragmentProvider, facebookApiProvider, networkInfoProvider);
    }
}
