package com.tortevo.mobile.guest_mode.ui.viewmodel;

import android.support.annotation.NonNull;

/**
 * Texts for the locked-features screen; create instances only through builder().
 */
public abstract class LockedFeaturesViewModel {

    public static Builder builder() {
        return new AutoValue_LockedFeaturesViewModel.Builder().joinNowText("").joinAsMemberText("");
    }

    public abstract @NonNull String joinNowText();

    public abstract @NonNull String joinAsMemberText();

    /**
     * Both texts start empty, so build() without the setters gives a model with empty texts.
     */
    public interface Builder {
        Builder joinNowText(@NonNull String joinNowText);

        Builder joinAsMemberText(@NonNull String joinAsMemberText);

        LockedFeaturesViewModel build();
    }
}
