/*
 * Immutable value holding the user's sign-up fields, the chosen home club, the first visit and the
 * flow type. It is made once through builder() and, being Parcelable, can travel in an Intent or
 * saved state. The five text fields are declared non-null, while the club, first visit and flow
 * type may be absent.
 */
package com.tortevo.mobile.guest_pass.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.model.Company;

/**
 * What the guest pass setup form sends to register the user and create the pass.
 */
@AutoValue
public abstract class SetupGuestPassRegistrationData implements Parcelable {

    public static Builder builder() {
        // The builder is taken from the $AutoValue_ class, the same way
        // SetupGuestPassActivity.Arguments gets its builder.
        return new $AutoValue_SetupGuestPassRegistrationData.Builder();
    }

    @NonNull
    public abstract String firstName();

    @NonNull
    public abstract String lastName();

    @NonNull
    public abstract String email();

    @NonNull
    public abstract String phone();

    @NonNull
    public abstract String password();

    @Nullable
    public abstract Company homeClub();

    @Nullable
    public abstract String firstVisit();

    @Nullable
    public abstract String flowType();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder firstName(String firstName);

        public abstract Builder lastName(String lastName);

        public abstract Builder email(String email);

        public abstract Builder phone(String phone);

        public abstract Builder password(String password);

        public abstract Builder homeClub(@Nullable Company homeClub);

        public abstract Builder firstVisit(@Nullable String firstVisit);

        public abstract Builder flowType(@Nullable String flowType);

        public abstract SetupGuestPassRegistrationData build();
    }
}
