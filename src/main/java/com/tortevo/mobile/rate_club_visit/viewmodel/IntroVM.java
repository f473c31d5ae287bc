/*
 * Describes the intro-screen value in abstract form; it is created through builder() and backed by
 * AutoValue_IntroVM.
 */
package com.tortevo.mobile.rate_club_visit.viewmodel;

import android.support.annotation.NonNull;

public abstract class IntroVM {
    @NonNull
    public static Builder builder() {
        return new AutoValue_IntroVM.Builder();
    }
    @NonNull
    public abstract String title();
    public abstract boolean submitButtonVisible();

    public abstract static class Builder {
        /**
         * The defaults of an empty title and a hidden submit button let build succeed with no
         * setter calls.
         */
        public Builder() {
            title("");
            submitButtonVisible(false);
        }
        @NonNull
        public abstract Builder title(@NonNull String title);
        @NonNull
        public abstract Builder submitButtonVisible(boolean visible);
        @NonNull
        public abstract IntroVM build();
    }
}
