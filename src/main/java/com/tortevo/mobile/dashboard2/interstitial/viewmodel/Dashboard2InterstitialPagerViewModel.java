/*
 * Abstract value type pairing a drawable resource id with a string resource id for one
 * interstitial pager page; builder() returns a fresh Builder whose build() fails unless both ids
 * were set.
 */
package com.tortevo.mobile.dashboard2.interstitial.viewmodel;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

public abstract class Dashboard2InterstitialPagerViewModel {

    @DrawableRes
    public abstract int imageRes();

    @StringRes
    public abstract int textRes();

    public static Builder builder() {
        return new AutoValue_Dashboard2InterstitialPagerViewModel.Builder();
    }

    public interface Builder {
        Builder imageRes(@DrawableRes int value);

        Builder textRes(@StringRes int value);

        Dashboard2InterstitialPagerViewModel build();
    }
}
