/*
 * Contract for the passcode-based registration form values, together with its Builder interface.
 * builder() returns the concrete AutoValue_XidRegistrationFormData.Builder, whose build() requires
 * unitOfMeasure and gender and lets every string field stay null.
 */
package com.tortevo.mobile.register.view.viewmodel;

import android.support.annotation.Nullable;

public abstract class XidRegistrationFormData {

    @Nullable
    public abstract String passcode();

    @Nullable
    public abstract String confirmPasscode();

    @Nullable
    public abstract String email();

    @Nullable
    public abstract String homeClub();

    @Nullable
    public abstract String firstName();

    @Nullable
    public abstract String lastName();

    @Nullable
    public abstract String birthday();

    /**
     * Any int is accepted here, with no range check. Both ints are required, while the other
     * fields are optional.
     */
    public abstract int unitOfMeasure();

    public abstract int gender();

    @Nullable
    public abstract String weight();

    public interface Builder {

        Builder passcode(@Nullable String value);

        Builder confirmPasscode(@Nullable String value);

        Builder email(@Nullable String value);

        Builder homeClub(@Nullable String value);

        Builder firstName(@Nullable String value);

        Builder lastName(@Nullable String value);

        Builder birthday(@Nullable String value);

        Builder unitOfMeasure(int value);

        Builder gender(int value);

        Builder weight(@Nullable String value);

        XidRegistrationFormData build();
    }

    /**
     * Each call returns a new, empty builder.
     */
    public static Builder builder() {
        return new AutoValue_XidRegistrationFormData.Builder();
    }
}
