/*
 * Declares the value type that groups the form's seven field validators, with AutoValue providing
 * the implementation. Callers get a builder from builder(), set every validator, and call build,
 * which rejects any validator left unset.
 */
package com.tortevo.mobile.guest_pass.setup.presenters;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.util.FieldValidator;

@AutoValue
public abstract class SetupGuestPassFormDataValidators {

   public abstract FieldValidator firstNameValidator();
   public abstract FieldValidator lastNameValidator();
   public abstract FieldValidator emailValidator();
   public abstract FieldValidator phoneValidator();
   public abstract FieldValidator passwordValidator();
   public abstract FieldValidator firstVisitValidator();
   public abstract FieldValidator homeClubValidator();

   /**
    * Returns a new empty builder on each call, so separate callers never share partially filled
    * state.
    */
   public static Builder builder() {
      return new AutoValue_SetupGuestPassFormDataValidators.Builder();
   }

   @AutoValue.Builder
   public interface Builder {

      Builder firstNameValidator(FieldValidator firstNameValidator);
      Builder lastNameValidator(FieldValidator lastNameValidator);
      Builder emailValidator(FieldValidator emailValidator);
      Builder phoneValidator(FieldValidator phoneValidator);
      Builder passwordValidator(FieldValidator passwordValidator);
      Builder firstVisitValidator(FieldValidator firstVisitValidator);
      Builder homeClubValidator(FieldValidator homeClubValidator);

      SetupGuestPassFormDataValidators build();
   }

}
