/*
 * Holds the two field validators used by the login form, one for the login field and one for the
 * password field, as a single value built through the nested Builder.
 */
package com.tortevo.mobile.login.presenter;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.util.FieldValidator;

/**
 * Validators for the two login form fields; AutoValue generates its implementation.
 */
@AutoValue
public abstract class LoginFormDataValidators {

    public abstract FieldValidator loginValidator();
    public abstract FieldValidator passValidator();

    public static Builder builder() {
        return new AutoValue_LoginFormDataValidators.Builder();
    }

    @AutoValue.Builder
    public interface Builder {

        Builder loginValidator(FieldValidator loginValidator);
        Builder passValidator(FieldValidator passValidator);

        /**
         * Both validator properties have to be set before build, because neither of them is marked
         * nullable.
         */
        LoginFormDataValidators build();
    }
}
