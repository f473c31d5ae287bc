/*
 * Callers create instances through builder(), which returns a fresh builder from the
 * implementation class with no values preset here. The label and both date bounds are marked
 * nullable, so readers must handle their absence.
 */
package com.tortevo.mobile.register.view.fieldsmodels;

import android.support.annotation.Nullable;

import java.util.Date;

/**
 * Immutable view model, describing a date input:
 * label, min and max dates.
 */
public abstract class DateFieldViewModel {

   public static Builder builder() {
      return new AutoValue_DateFieldViewModel.Builder();
   }

   @Nullable
   public abstract CharSequence label();

   @Nullable
   public abstract Date minDate();

   @Nullable
   public abstract Date maxDate();

   public interface Builder {
      Builder label(@Nullable CharSequence label);

      Builder minDate(@Nullable Date minDate);

      Builder maxDate(@Nullable Date maxDate);

      DateFieldViewModel build();
   }

}
