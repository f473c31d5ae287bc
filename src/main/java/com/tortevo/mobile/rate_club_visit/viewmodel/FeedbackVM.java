/*
 * Describes the feedback-screen value in abstract form. Its concrete class and builder are
 * AutoValue_FeedbackVM and its Builder, and builder() is the entry point.
 */
package com.tortevo.mobile.rate_club_visit.viewmodel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FeedbackVM {
    public abstract int rate();
    @NonNull
    public abstract String titleMessage();
    @NonNull
    public abstract String hintMessage();
    public abstract boolean displayReasons();
    @Nullable
    public abstract String reasons();
    @NonNull
    public static Builder builder() {
        return new AutoValue_FeedbackVM.Builder();
    }

    public abstract static class Builder {
        /**
         * Sets defaults through the abstract setters: rate 0, empty title and hint text, and no
         * reasons. The defaults persist because the subclass builder's fields have no
         * initializers, so build succeeds even if no setter is called.
         */
        public Builder() {
            rate(0);
            titleMessage("");
            hintMessage("");
            displayReasons(false);
            reasons(null);
        }
        @NonNull
        public abstract Builder rate(int rate);
        @NonNull
        public abstract Builder titleMessage(@NonNull String titleMessage);
        @NonNull
        public abstract Builder hintMessage(@NonNull String hintMessage);
        @NonNull
        public abstract Builder displayReasons(boolean displayReasons);
        @NonNull
        public abstract Builder reasons(@Nullable String reasons);
        @NonNull
        public abstract FeedbackVM build();
    }
}
