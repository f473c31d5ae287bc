/*
 * Public face of the feature-entry value: abstract accessors plus a Builder interface, with
 * builder() returning the concrete implementation's builder.
 */
package com.tortevo.mobile.dashboard2.side_menu.viewmodel;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class SideMenuFeatureViewModel {

    public interface Builder {
        Builder title(@Nullable String title);

        Builder icon(@Nullable String iconUrl);

        Builder abbreviation(@Nullable String abbreviation);

        Builder placeholderIcon(@DrawableRes int placeholderIcon);

        Builder iconVisibility(int visibility);

        Builder abbreviationVisibility(int visibility);

        SideMenuFeatureViewModel build();
    }

    /**
     * Returns a fresh builder with nothing set; placeholderIcon, iconVisibility and
     * abbreviationVisibility must all be set, or build throws IllegalStateException.
     */
    @NonNull
    public static Builder builder() {
        return new AutoValue_SideMenuFeatureViewModel.Builder();
    }

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String icon();

    @Nullable
    public abstract String abbreviation();

    @DrawableRes
    public abstract int placeholderIcon();

    public abstract int iconVisibility();

    public abstract int abbreviationVisibility();
}
