/*
 * Declares an immutable holder for four form strings (xid, passcode, confirmation passcode and
 * email), each nullable and set through chained builder calls.
 */
package com.tortevo.mobile.register.view.viewmodel;

import android.support.annotation.Nullable;

public abstract class AbcRegistrationFormData {

   public static Builder builder() {
      return new AutoValue_AbcRegistrationFormData.Builder();
   }

   @Nullable
   public abstract String xid();

   @Nullable
   public abstract String passcode();

   @Nullable
   public abstract String confirmPasscode();

   @Nullable
   public abstract String email();

   public interface Builder {
      Builder xid(@Nullable String xid);

      Builder passcode(@Nullable String passcode);

      /**
       * Fills confirmPasscode despite the parameter's name and does not touch passcode.
       */
      Builder confirmPasscode(@Nullable String passcode);

      Builder email(@Nullable String email);

      AbcRegistrationFormData build();
   }

}
