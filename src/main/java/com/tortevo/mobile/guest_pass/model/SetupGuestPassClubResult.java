package com.tortevo.mobile.guest_pass.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.model.Company;

/**
 * Outcome of picking a club for the guest pass: the club chosen, or whether the setup screen
 * should close because none was.
 */
@AutoValue
public abstract class SetupGuestPassClubResult {

    /**
     * build() throws IllegalStateException if either boolean was never set; company may stay null.
     */
    public static Builder builder() {
        return new AutoValue_SetupGuestPassClubResult.Builder();
    }

    /**
     * For the club list, this is true only for the automatic list when no club came back.
     */
    public abstract boolean shouldFinish();

    public abstract boolean isSuccess();

    @Nullable
    public abstract Company company();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder shouldFinish(boolean shouldFinish);

        public abstract Builder isSuccess(boolean isSuccess);

        public abstract Builder company(@Nullable Company company);

        public abstract SetupGuestPassClubResult build();
    }
}
