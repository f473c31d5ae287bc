/*
 * Groups the shipping form's field validators, one per form field, into one immutable AutoValue
 * object built through its Builder.
 */
package com.tortevo.mobile.rewards_ext.ui.presenters;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.util.FieldValidator;

@AutoValue
public abstract class ShippingFormDataValidators {

   public abstract FieldValidator firstNameValidator();
   public abstract FieldValidator lastNameValidator();
   public abstract FieldValidator address1Validator();
   /**
    * Only the second address line may be left without a validator; AutoValue permits null for this
    * property and no other.
    */
   @Nullable
   public abstract FieldValidator address2Validator();
   public abstract FieldValidator cityValidator();
   public abstract FieldValidator emailValidator();
   public abstract FieldValidator phoneValidator();
   public abstract FieldValidator stateValidator();
   public abstract FieldValidator zipCodeValidator();

   public static Builder builder() {
      return new AutoValue_ShippingFormDataValidators.Builder();
   }

   @AutoValue.Builder
   public interface Builder {
      Builder firstNameValidator(FieldValidator validator);
      Builder lastNameValidator(FieldValidator validator);
      Builder address1Validator(FieldValidator validator);
      Builder address2Validator(@Nullable FieldValidator validator);
      Builder cityValidator(FieldValidator validator);
      Builder emailValidator(FieldValidator validator);
      Builder phoneValidator(FieldValidator validator);
      Builder stateValidator(FieldValidator validator);
      Builder zipCodeValidator(FieldValidator validator);
      /**
       * Throws IllegalStateException if any validator other than address2 was never set. Passing
       * null to any of the other setters throws NullPointerException.
       */
      ShippingFormDataValidators build();
   }
}
