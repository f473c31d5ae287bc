/*
 * Immutable AutoValue model for a rating screen: a numeric rate, a title, a hint and a list of
 * reason strings, created only through its builder.
 */
package com.tortevo.mobile.rate_club_visit.viewmodel;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class ReasonsVM {
    public abstract int rate();

    @NonNull
    public abstract String title();

    @NonNull
    public abstract String hint();

    @NonNull
    public abstract List<String> reasons();

    @NonNull
    public static Builder builder() {
        return new AutoValue_ReasonsVM.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * This constructor presets every property except hint, so build() fails with AutoValue's
         * missing-property error unless hint() is called first. The others fall back to 0, empty
         * text and an empty list.
         */
        public Builder() {
            rate(0);
            title("");
            reasons(Collections.<String>emptyList());
        }

        @NonNull
        public abstract Builder title(@NonNull String title);

        @NonNull
        public abstract Builder rate(int rate);

        @NonNull
        public abstract Builder hint(@NonNull String hint);

        @NonNull
        public abstract Builder reasons(@NonNull List<String> reasons);

        @NonNull
        public abstract ReasonsVM build();
    }
}
