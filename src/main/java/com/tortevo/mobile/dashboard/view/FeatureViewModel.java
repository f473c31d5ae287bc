/*
 * Abstract description of one dashboard feature tile, declaring its six properties and the builder
 * that makes instances. builder() returns an empty AutoValue_FeatureViewModel.Builder; callers
 * chain the setters, and build() requires placeholderIcon, background and isLocked while the three
 * nullable properties may be left unset.
 */
package com.tortevo.mobile.dashboard.view;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FeatureViewModel {
    @Nullable
    public abstract String title();

    @Nullable
    public abstract String icon();

    @DrawableRes
    public abstract int placeholderIcon();

    @ColorRes
    public abstract int background();

    public abstract boolean isLocked();

    @Nullable
    public abstract Drawable dynamicIconBackground();

    public static Builder builder() {
        return new AutoValue_FeatureViewModel.Builder();
    }

    @AutoValue.Builder
    public interface Builder {
        Builder title(@Nullable String value);

        Builder icon(@Nullable String value);

        Builder placeholderIcon(@DrawableRes int value);

        Builder background(@ColorRes int value);

        Builder isLocked(boolean value);

        Builder dynamicIconBackground(@Nullable Drawable value);

        FeatureViewModel build();
    }
}
