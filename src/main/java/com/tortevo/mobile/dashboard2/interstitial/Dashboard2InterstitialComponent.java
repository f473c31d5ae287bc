/*
 * Dagger subcomponent, configured by Dashboard2InterstitialModule, whose single method injects the
 * interstitial activity.
 */
package com.tortevo.mobile.dashboard2.interstitial;

import dagger.Subcomponent;

@Subcomponent(modules = {Dashboard2InterstitialModule.class})
public interface Dashboard2InterstitialComponent {
    void inject(Dashboard2InterstitialActivity activity);
}
