package com.tortevo.mobile.guest_pass.migration_help.presenters;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.util.FieldValidator;

/**
 * Validator of the migration help form's single field, which takes an XID or an e-mail.
 */
@AutoValue
public abstract class MigrationHelpFormDataValidators {

   /**
    * Not marked nullable, so AutoValue rejects a null or missing validator. The failure comes when
    * the validator is set or when build() is called, never later when the form is used.
    */
   public abstract FieldValidator xidOrEmailValidator();

   public static Builder builder() {
      return new AutoValue_MigrationHelpFormDataValidators.Builder();
   }

   @AutoValue.Builder
   public interface Builder {

      Builder xidOrEmailValidator(FieldValidator xidOrEmailValidator);

      MigrationHelpFormDataValidators build();
   }
}
