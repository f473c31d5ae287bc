package com.tortevo.mobile.guest_mode.ui.viewmodel;

import android.support.annotation.NonNull;

/**
 * Texts for the locked-features screen; create instances only through builder().
 */
public abstract class LockedFeaturesViewModel {

    public static Builder builder() {
        return new AutoValue_LockedFeaturesViewModel.Builder();
    }

    public abstract @NonNull String joinNowText();

    public abstract @NonNull String joinAsMemberText();

    /**
     * Both setters must be called before build(), which otherwise throws IllegalStateException.
     */
    public interface Builder {
        Builder joinNowText(@NonNull String joinNowText);

        Builder joinAsMemberText(@NonNull String joinAsMemberText);

        LockedFeaturesViewModel build();
    }
}
