package com.tortevo.mobile.register.view.fieldsmodels;

import android.support.annotation.Nullable;

/**
 * Immutable view model, describing a TextView-based label:
 * text and whether it is shown as a hint.
 */
public abstract class LabelViewModel {

   /**
    * Defaults to showing the text as a label. Set useHintInsteadOfLabel to true to show it as a
    * hint.
    */
   public static Builder builder() {
      return new AutoValue_LabelViewModel.Builder()
            .useHintInsteadOfLabel(false);
   }

   @Nullable
   public abstract CharSequence label();

   public abstract boolean useHintInsteadOfLabel();

   public interface Builder {
      Builder label(@Nullable CharSequence label);

      Builder useHintInsteadOfLabel(boolean useHintInsteadOfLabel);

      LabelViewModel build();
   }

}
