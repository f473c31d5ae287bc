/*
 * Immutable view state for one stats slot, built through AutoValue's builder: the formatted stats
 * text, whether it shows, and an optional additional label with its own visibility flag.
 */
package com.tortevo.mobile.dashboard.content.view;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class StatsViewModel {

    @Nullable
    public abstract String statsText();

    public abstract boolean areStatsVisible();

    @Nullable
    public abstract String additionalText();

    public abstract boolean isAdditionalTextVisible();

    /**
     * Both flags default to false, so a builder that never sets them produces hidden content.
     */
    public static Builder builder() {
        return new AutoValue_StatsViewModel.Builder()
                .areStatsVisible(false)
                .isAdditionalTextVisible(false);
    }

    @AutoValue.Builder
    public interface Builder {
        Builder statsText(@Nullable String statsText);
        Builder areStatsVisible(boolean areStatsVisible);
        Builder additionalText(@Nullable String additionalStatsText);
        Builder isAdditionalTextVisible(boolean isAdditionalTextVisible);
        StatsViewModel build();
    }
}
