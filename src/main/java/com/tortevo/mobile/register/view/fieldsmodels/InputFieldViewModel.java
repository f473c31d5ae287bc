/*
 * Declares an immutable description of an EditText-based input, built through chained Builder
 * setters that end in build(). Nullable members such as the label, filters, transformation method,
 * autocomplete entries and prefilled text can be left unset, while the boolean and int members are
 * primitives and cannot be null.
 */
package com.tortevo.mobile.register.view.fieldsmodels;

import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.method.TransformationMethod;

import java.util.List;

/**
 * Immutable view model, describing everything about EditText-based input:
 * label or hint, background color etc.
 */
public abstract class InputFieldViewModel {

   /**
    * Presets three defaults before returning: the text shows as a label rather than a hint, the
    * background is transparent, and the field is visible. A caller overrides any of them by
    * calling the same setter again.
    */
   public static Builder builder() {
      return new AutoValue_InputFieldViewModel.Builder()
            .useHintInsteadOfLabel(false)
            .backgroundColor(android.R.color.transparent)
            .isVisible(true);
   }

   @Nullable
   public abstract CharSequence label();

   public abstract boolean useHintInsteadOfLabel();

   public abstract boolean isVisible();

   public abstract int inputType();

   @Nullable
   public abstract List<InputFilter> inputFilters();

   @Nullable
   public abstract TransformationMethod transformationMethod();

   @Nullable
   public abstract List<String> autocompleteEntries();

   @ColorRes
   public abstract int backgroundColor();

   @Nullable
   public abstract String prefilledText();

   public interface Builder {
      Builder label(@Nullable CharSequence label);

      Builder useHintInsteadOfLabel(boolean useHintInsteadOfLabel);

      Builder isVisible(boolean isVisible);

      Builder inputType(int inputType);

      Builder inputFilters(@Nullable List<InputFilter> inputFilters);

      Builder transformationMethod(@Nullable TransformationMethod transformationMethod);

      Builder autocompleteEntries(@Nullable List<String> autocompleteEntries);

      Builder backgroundColor(@ColorRes int backgroundColor);

      Builder prefilledText(@Nullable String prefilledText);

      InputFieldViewModel build();
   }

}
