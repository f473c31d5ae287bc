/*
 * Immutable value describing how one dashboard feature tile is drawn: its locked state, background
 * drawables, colours, placeholder icon, and optional title and icon strings. Instances come only
 * from the AutoValue builder, whose build() checks that the required values are set.
 */
package com.tortevo.mobile.dashboard2.view;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Feature2ViewModel {

    public abstract boolean isLocked();
    @NonNull public abstract Drawable itemBackground();
    @NonNull public abstract Drawable titleBackground();
    @Nullable public abstract Drawable dynamicIconBackground();
    /**
     * This is annotated as a colour resource id, while textColor below carries no such annotation.
     */
    @ColorRes public abstract int background();
    public abstract int textColor();
    @DrawableRes public abstract int placeholderIcon();
    @Nullable public abstract String title();
    @Nullable public abstract String icon();

    public static Builder builder() {
        return new AutoValue_Feature2ViewModel.Builder();
    }

    @AutoValue.Builder
    public interface Builder {
        Builder isLocked(boolean isLocked);
        Builder itemBackground(@NonNull Drawable itemBackground);
        Builder titleBackground(@NonNull Drawable titleBackground);
        Builder dynamicIconBackground(@Nullable Drawable dynamicIconBackground);
        Builder background(@ColorRes int background);
        Builder textColor(int textColor);
        Builder placeholderIcon(@DrawableRes int placeholderIcon);
        Builder title(@Nullable String title);
        Builder icon(@Nullable String icon);

        Feature2ViewModel build();
    }
}
