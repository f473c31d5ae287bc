/*
 * Abstract shape of the forgot-password screen model and its builder, whose only concrete form is
 * AutoValue_ForgotPassViewModel, created through builder(). Every value except the prefilled text
 * must be set before build(), and the autocomplete list must not be null. The int values are
 * passed to the view as resource ids, except inputType, which is applied directly.
 */
package com.tortevo.mobile.forgot_pass.view;

import android.support.annotation.Nullable;

import java.util.List;

public abstract class ForgotPassViewModel {
   public abstract int getXidOrEmail();

   public abstract int getResetButtonText();

   public abstract List<String> getAutocompleteData();

   public abstract int getDescription();

   public abstract int getInputType();

   @Nullable
   public abstract String getPrefilledText();

   public static Builder builder() {
      return new AutoValue_ForgotPassViewModel.Builder();
   }

   public static abstract class Builder {

      public abstract Builder setXidOrEmail(int idOrEmail);

      public abstract Builder setResetButtonText(int buttonText);

      public abstract Builder setAutocompleteData(List<String> autocompleteData);

      public abstract Builder setDescription(int description);

      public abstract Builder setInputType(int inputType);

      public abstract Builder setPrefilledText(@Nullable String prefilledText);

      public abstract ForgotPassViewModel build();

   }
}
