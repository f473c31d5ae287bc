/*
 * Supplies the interstitial's bindings to its subcomponent. The pager adapter and use case are
 * bound from their concrete classes to their interfaces, the navigation is whatever object the
 * constructor received, and a Boolean preference is built over the app preferences.
 */
package com.tortevo.mobile.dashboard2.interstitial;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.preference.BooleanMapperAdapter;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dashboard2.interstitial.adapter.Dashboard2InterstitialPagerAdapter;
import com.tortevo.mobile.dashboard2.interstitial.navigation.IDashboard2InterstitialNavigation;
import com.tortevo.mobile.dashboard2.interstitial.usecases.Dashboard2InterstitialUseCase;
import com.tortevo.mobile.dashboard2.interstitial.usecases.IDashboard2InterstitialUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class Dashboard2InterstitialModule {

    /**
     * Held for the module's lifetime and returned as-is by every provideNavigation call.
     */
    @NonNull
    private final IDashboard2InterstitialNavigation navigation;

    public Dashboard2InterstitialModule(@NonNull final IDashboard2InterstitialNavigation navigation) {
        this.navigation = navigation;
    }

    @Provides @NonNull
    PagerAdapter provideViewPagerAdapter(final Dashboard2InterstitialPagerAdapter adapter) {
        return adapter;
    }

    @Provides @NonNull
    IDashboard2InterstitialNavigation provideNavigation() {
        return navigation;
    }

    @Provides @NonNull
    IDashboard2InterstitialUseCase provideUseCase(final Dashboard2InterstitialUseCase useCase) {
        return useCase;
    }

    @Provides
    @NonNull
    IPreference<Boolean> provideInterstitialShownPreference(@NonNull final Context context,
                                                            @NonNull final ObjectMapper mapper) {
        // A new Preference is built on each call, every one bound to the same key in the app
        // preferences and using a BooleanMapperAdapter constructed with true.
        return new Preference<>(PreferenceUtils.getAppPreferences(context),
                "app_key_can_show_dashboard2_interstitial",
                new BooleanMapperAdapter(true));
    }
}
