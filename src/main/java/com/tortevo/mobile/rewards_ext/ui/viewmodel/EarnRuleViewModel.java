/*
 * Declares the display model for an earn rule as abstract accessors plus a Builder interface, with
 * the concrete immutable class and builder supplied by AutoValue_EarnRuleViewModel.
 */
package com.tortevo.mobile.rewards_ext.ui.viewmodel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.rewards_ext.model.EarnRule;

public abstract class EarnRuleViewModel {

    @NonNull
    public abstract EarnRule earnRule();
    public abstract boolean locationPermissionGranted();
    public abstract boolean shouldShowRationale();
    @Nullable public abstract String eventTypeName();
    @Nullable public abstract Features feature();
    public abstract boolean isActionButtonVisible();
    @NonNull public abstract String actionButtonText();
    public abstract boolean textAllCaps();
    public abstract boolean shouldShowPermissionButton();
    public abstract boolean isLocationEnabled();

    /**
     * Presets three flags: the action button hidden, text in all caps, and no permission button.
     * Callers must still set the rule, locationPermissionGranted, shouldShowRationale,
     * actionButtonText and isLocationEnabled, or build throws IllegalStateException.
     */
    public static Builder builder() {
        return new AutoValue_EarnRuleViewModel.Builder()
                .isActionButtonVisible(false)
                .textAllCaps(true)
                .shouldShowPermissionButton(false);
    }

    /**
     * Each setter returns a builder for chaining, and a later call overwrites an earlier value.
     * eventTypeName and feature may be left unset or null, while the other values must be supplied
     * before build.
     */
    public interface Builder {
        Builder earnRule(@NonNull EarnRule earnRule);
        Builder locationPermissionGranted(boolean locationPermissionGranted);
        Builder shouldShowRationale(boolean shouldShowRationale);
        Builder eventTypeName(@Nullable String eventTypeName);
        Builder feature(@Nullable Features feature);
        Builder isActionButtonVisible(boolean isActionButtonVisible);
        Builder actionButtonText(@NonNull String actionButtonText);
        Builder textAllCaps(boolean textAllCaps);
        Builder shouldShowPermissionButton(boolean shouldShowPermissionButton);
        Builder isLocationEnabled(boolean isLocationEnabled);

        EarnRuleViewModel build();
    }

}
