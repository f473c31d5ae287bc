/*
 * Declares a model that pairs an optional input-field model with a description. xidDescription
 * lacks @Nullable and must be set before build(), which rejects a model without it.
 */
package com.tortevo.mobile.register.view.fieldsmodels;

import android.support.annotation.Nullable;

public abstract class XidViewModel {

   public static Builder builder() {
      return new AutoValue_XidViewModel.Builder();
   }

   @Nullable
   public abstract InputFieldViewModel inputFieldViewModel();
   public abstract CharSequence xidDescription();

   public interface Builder {
      Builder inputFieldViewModel(@Nullable InputFieldViewModel inputFieldViewModel);
      Builder xidDescription(CharSequence xidDescription);

      XidViewModel build();
   }

}
