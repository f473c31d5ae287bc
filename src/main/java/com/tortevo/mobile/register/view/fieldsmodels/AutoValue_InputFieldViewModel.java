/*
 * Immutable value describing how one input field is shown and edited, created through its Builder.
 * The Builder gathers values in boxed or reference fields. build refuses to create the model until
 * all four primitive properties have been set, while the reference properties may stay null.
 * equals and hashCode cover all nine properties, so equal models share a hash.
 */
package com.tortevo.mobile.register.view.fieldsmodels;

import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import java.util.List;

final class AutoValue_InputFieldViewModel extends InputFieldViewModel {

  private final CharSequence label;
  private final boolean useHintInsteadOfLabel;
  private final boolean isVisible;
  private final int inputType;
  private final List<InputFilter> inputFilters;
  private final TransformationMethod transformationMethod;
  private final List<String> autocompleteEntries;
  private final int backgroundColor;
  private final String prefilledText;

  private AutoValue_InputFieldViewModel(
      @Nullable CharSequence label,
      boolean useHintInsteadOfLabel,
      boolean isVisible,
      int inputType,
      @Nullable List<InputFilter> inputFilters,
      @Nullable TransformationMethod transformationMethod,
      @Nullable List<String> autocompleteEntries,
      int backgroundColor,
      @Nullable String prefilledText) {
    this.label = label;
    this.useHintInsteadOfLabel = useHintInsteadOfLabel;
    this.isVisible = isVisible;
    this.inputType = inputType;
    this.inputFilters = inputFilters;
    this.transformationMethod = transformationMethod;
    this.autocompleteEntries = autocompleteEntries;
    this.backgroundColor = backgroundColor;
    this.prefilledText = prefilledText;
  }

  @Nullable
  @Override
  public CharSequence label() {
    return label;
  }

  @Override
  public boolean useHintInsteadOfLabel() {
    return useHintInsteadOfLabel;
  }

  @Override
  public boolean isVisible() {
    return isVisible;
  }

  @Override
  public int inputType() {
    return inputType;
  }

  @Nullable
  @Override
  public List<InputFilter> inputFilters() {
    return inputFilters;
  }

  @Nullable
  @Override
  public TransformationMethod transformationMethod() {
    return transformationMethod;
  }

  @Nullable
  @Override
  public List<String> autocompleteEntries() {
    return autocompleteEntries;
  }

  @Override
  public int backgroundColor() {
    return backgroundColor;
  }

  @Nullable
  @Override
  public String prefilledText() {
    return prefilledText;
  }

  @Override
  public String toString() {
    // Names every property, and null values print as "null".
    return "InputFieldViewModel{"
        + "label=" + label + ", "
        + "useHintInsteadOfLabel=" + useHintInsteadOfLabel + ", "
        + "isVisible=" + isVisible + ", "
        + "inputType=" + inputType + ", "
        + "inputFilters=" + inputFilters + ", "
        + "transformationMethod=" + transformationMethod + ", "
        + "autocompleteEntries=" + autocompleteEntries + ", "
        + "backgroundColor=" + backgroundColor + ", "
        + "prefilledText=" + prefilledText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InputFieldViewModel) {
      InputFieldViewModel that = (InputFieldViewModel) o;
      // Compares through the accessors, so any InputFieldViewModel with equal properties matches,
      // and a null reference property equals only null. Lists compare element by element in order.
      // A String label is unequal to any label of another CharSequence type, even one with the
      // same characters.
      return ((this.label == null) ? (that.label() == null) : this.label.equals(that.label()))
           && (this.useHintInsteadOfLabel == that.useHintInsteadOfLabel())
           && (this.isVisible == that.isVisible())
           && (this.inputType == that.inputType())
           && ((this.inputFilters == null) ? (that.inputFilters() == null) : this.inputFilters.equals(that.inputFilters()))
           && ((this.transformationMethod == null) ? (that.transformationMethod() == null) : this.transformationMethod.equals(that.transformationMethod()))
           && ((this.autocompleteEntries == null) ? (that.autocompleteEntries() == null) : this.autocompleteEntries.equals(that.autocompleteEntries()))
           && (this.backgroundColor == that.backgroundColor())
           && ((this.prefilledText == null) ? (that.prefilledText() == null) : this.prefilledText.equals(that.prefilledText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same scheme across nine properties: each step multiplies by 1000003 and XORs in one
    // property's hash, with null counting as 0. Int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= (label == null) ? 0 : this.label.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses.
    h ^= this.useHintInsteadOfLabel ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isVisible ? 1231 : 1237;
    h *= 1000003;
    // Int properties are XORed in directly, with no further hashing.
    h ^= this.inputType;
    h *= 1000003;
    h ^= (inputFilters == null) ? 0 : this.inputFilters.hashCode();
    h *= 1000003;
    h ^= (transformationMethod == null) ? 0 : this.transformationMethod.hashCode();
    h *= 1000003;
    h ^= (autocompleteEntries == null) ? 0 : this.autocompleteEntries.hashCode();
    h *= 1000003;
    h ^= this.backgroundColor;
    h *= 1000003;
    h ^= (prefilledText == null) ? 0 : this.prefilledText.hashCode();
    return h;
  }

  static final class Builder implements InputFieldViewModel.Builder {
    private CharSequence label;
    /**
     * These fields are boxed so that null can mean "not yet set", which build relies on to find
     * missing required values.
     */
    private Boolean useHintInsteadOfLabel;
    private Boolean isVisible;
    private Integer inputType;
    private List<InputFilter> inputFilters;
    private TransformationMethod transformationMethod;
    private List<String> autocompleteEntries;
    private Integer backgroundColor;
    private String prefilledText;

    Builder() {
    }

    /**
     * Copies every property from a built model, so all four required ones are non-null and build
     * on this builder cannot fail for missing values.
     */
    Builder(InputFieldViewModel source) {
      this.label = source.label();
      this.useHintInsteadOfLabel = source.useHintInsteadOfLabel();
      this.isVisible = source.isVisible();
      this.inputType = source.inputType();
      this.inputFilters = source.inputFilters();
      this.transformationMethod = source.transformationMethod();
      this.autocompleteEntries = source.autocompleteEntries();
      this.backgroundColor = source.backgroundColor();
      this.prefilledText = source.prefilledText();
    }

    /**
     * Each setter returns the same builder so calls can chain. A later call for the same property
     * overwrites the earlier value.
     */
    @Override
    public InputFieldViewModel.Builder label(@Nullable CharSequence label) {
      this.label = label;
      return this;
    }

    @Override
    public InputFieldViewModel.Builder useHintInsteadOfLabel(boolean useHintInsteadOfLabel) {
      this.useHintInsteadOfLabel = useHintInsteadOfLabel;
      return this;
    }

    @Override
    public InputFieldViewModel.Builder isVisible(boolean isVisible) {
      this.isVisible = isVisible;
      return this;
    }

    @Override
    public InputFieldViewModel.Builder inputType(int inputType) {
      this.inputType = inputType;
      return this;
    }

    @Override
    public InputFieldViewModel.Builder inputFilters(@Nullable List<InputFilter> inputFilters) {
      this.inputFilters = inputFilters;
      return this;
    }

    @Override
    public InputFieldViewModel.Builder transformationMethod(@Nullable TransformationMethod transformationMethod) {
      this.transformationMethod = transformationMethod;
      return this;
    }

    @Override
    public InputFieldViewModel.Builder autocompleteEntries(@Nullable List<String> autocompleteEntries) {
      this.autocompleteEntries = autocompleteEntries;
      return this;
    }

    @Override
    public InputFieldViewModel.Builder backgroundColor(int backgroundColor) {
      this.backgroundColor = backgroundColor;
      return this;
    }

    @Override
    public InputFieldViewModel.Builder prefilledText(@Nullable String prefilledText) {
      this.prefilledText = prefilledText;
      return this;
    }

    @Override
    public InputFieldViewModel build() {
      // Collects the name of each unset required property in a fixed order. For example, if
      // isVisible and backgroundColor were never set, the message reads "Missing required
      // properties: isVisible backgroundColor".
      String missing = "";
      if (this.useHintInsteadOfLabel == null) {
        missing += " useHintInsteadOfLabel";
      }
      if (this.isVisible == null) {
        missing += " isVisible";
      }
      if (this.inputType == null) {
        missing += " inputType";
      }
      if (this.backgroundColor == null) {
        missing += " backgroundColor";
      }
      // Throwing here keeps the constructor from unboxing a null, which would otherwise fail with
      // a NullPointerException.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing is safe after the check, and the nullable properties pass through as given.
      return new AutoValue_InputFieldViewModel(
          this.label,
          this.useHintInsteadOfLabel,
          this.isVisible,
          this.inputType,
          this.inputFilters,
          this.transformationMethod,
          this.autocompleteEntries,
          this.backgroundColor,
          this.prefilledText);
    }
  }
}
