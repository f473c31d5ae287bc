/*
 * Immutable form data for the registration variant that uses a password, a member id and a
 * terms-of-use flag. It is built through builder(), and all string fields are nullable.
 */
package com.tortevo.mobile.register.view.viewmodel;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class StandardizedRegistrationFormData {

    @Nullable
    public abstract String email();

    @Nullable
    public abstract String firstName();

    @Nullable
    public abstract String lastName();

    @Nullable
    public abstract String password();

    @Nullable
    public abstract String confirmPassword();

    @Nullable
    public abstract String homeClub();

    @Nullable
    public abstract String memberId();

    /**
     * A primitive boolean, so AutoValue treats it as required: build() throws
     * IllegalStateException unless isTermsOfUseChecked(...) was called, even if the value passed
     * was false.
     */
    public abstract boolean isTermsOfUseChecked();

    @AutoValue.Builder
    public interface Builder {

        Builder email(@Nullable String value);

        Builder firstName(@Nullable String value);

        Builder lastName(@Nullable String value);

        Builder password(@Nullable String value);

        Builder confirmPassword(@Nullable String value);

        Builder homeClub(@Nullable String value);

        Builder memberId(@Nullable String value);

        Builder isTermsOfUseChecked(boolean value);

        StandardizedRegistrationFormData build();
    }

    /**
     * Returns a fresh builder on each call, with nothing set.
     */
    public static Builder builder() {
        return new AutoValue_StandardizedRegistrationFormData.Builder();
    }
}
