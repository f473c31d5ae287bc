/*
 * Immutable value that holds the base login arguments plus seven message and title strings for
 * standardized registration. AutoValue supplies the concrete class with equals, hashCode and
 * toString based on all eight properties.
 */
package com.tortevo.mobile.register.presenter;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;

@AutoValue
public abstract class StandardizedRegistrationArguments {
   public abstract BaseLoginArguments baseLoginArguments();

   public abstract String membershipConflict();

   public abstract String membershipNotFound();

   public abstract String membershipInactive();

    public abstract String duplicateEmailMessage();

    public abstract String passwordSameAsEmailMessage();

    public abstract String invalidEmailTitle();

    public abstract String passwordMatchesEmailTitle();

   /**
    * Returns a new empty builder on each call. No property is marked nullable or given a default,
    * so every setter must be called before build().
    */
   public static Builder builder() {
      return new AutoValue_StandardizedRegistrationArguments.Builder();
   }

   @AutoValue.Builder
   public interface Builder {
      Builder baseLoginArguments(BaseLoginArguments baseLoginArguments);

      Builder membershipConflict(String membershipConflict);

      Builder membershipNotFound(String membershipNotFound);

      Builder membershipInactive(String membershipInactive);

      Builder duplicateEmailMessage(String duplicateEmailMessage);

      Builder passwordSameAsEmailMessage(String passwordSameAsEmailMessage);

      Builder invalidEmailTitle(String invalidEmailTitle);

      Builder passwordMatchesEmailTitle(String passwordMatchesEmailTitle);

      /**
       * AutoValue's build() throws IllegalStateException naming any property left unset, and the
       * setters reject null.
       */
      StandardizedRegistrationArguments build();
   }
}
