/*
 * Declares an immutable spinner model with a nullable label and a nullable list of entries, built
 * through chained setters.
 */
package com.tortevo.mobile.register.view.fieldsmodels;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * Immutable view model, describing a spinner field:
 * - label
 * - entries
 */
public abstract class SpinnerFieldViewModel {

   public static Builder builder() {
      return new AutoValue_SpinnerFieldViewModel.Builder();
   }

   /**
    * Returns an empty builder for null. Otherwise it prefills the label and entries with the
    * values the given model returns, so a caller can change one of them and build a new model.
    */
   public static Builder builder(SpinnerFieldViewModel viewModel) {
      return null == viewModel
            ? builder()
            : builder()
                  .label(viewModel.label())
                  .entries(viewModel.entries());
   }

   @Nullable
   public abstract CharSequence label();

   @Nullable
   public abstract List<String> entries();

   public interface Builder {
      Builder label(@Nullable CharSequence label);

      Builder entries(@Nullable List<String> entries);

      SpinnerFieldViewModel build();
   }

}
