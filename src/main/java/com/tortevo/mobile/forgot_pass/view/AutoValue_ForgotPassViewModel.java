/*
 * Immutable view model for the forgot-password screen, plus the builder that assembles it. It
 * holds five required values (hint, button-text and description resource ids, the input type and
 * the autocomplete suggestions) and an optional prefilled text. ForgotPassViewModel.builder()
 * returns this Builder. build() rejects any unset required value, and the constructor rejects a
 * null list, so getAutocompleteData never returns null. equals and hashCode cover all six values,
 * and a null prefilled text matches only another null.
 */
package com.tortevo.mobile.forgot_pass.view;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_ForgotPassViewModel extends ForgotPassViewModel {

  /**
   * ForgotPassView passes this value to setHint, so it holds a string resource id, not the text
   * the user typed.
   */
  private final int xidOrEmail;
  private final int resetButtonText;
  /**
   * The list is stored by reference, so later changes made by its owner show through this model
   * and alter equals and hashCode.
   */
  private final List<String> autocompleteData;
  private final int description;
  private final int inputType;
  private final String prefilledText;

  private AutoValue_ForgotPassViewModel(
      int xidOrEmail,
      int resetButtonText,
      List<String> autocompleteData,
      int description,
      int inputType,
      @Nullable String prefilledText) {
    this.xidOrEmail = xidOrEmail;
    this.resetButtonText = resetButtonText;
    // The list is rejected if null at construction, so equals, hashCode and toString can call
    // methods on it without a check.
    if (autocompleteData == null) {
      throw new NullPointerException("Null autocompleteData");
    }
    this.autocompleteData = autocompleteData;
    this.description = description;
    this.inputType = inputType;
    this.prefilledText = prefilledText;
  }

  @Override
  public int getXidOrEmail() {
    return xidOrEmail;
  }

  @Override
  public int getResetButtonText() {
    return resetButtonText;
  }

  @Override
  public List<String> getAutocompleteData() {
    return autocompleteData;
  }

  @Override
  public int getDescription() {
    return description;
  }

  @Override
  public int getInputType() {
    return inputType;
  }

  @Nullable
  @Override
  public String getPrefilledText() {
    return prefilledText;
  }

  @Override
  public String toString() {
    return "ForgotPassViewModel{"
         + "xidOrEmail=" + xidOrEmail + ", "
         + "resetButtonText=" + resetButtonText + ", "
         + "autocompleteData=" + autocompleteData + ", "
         + "description=" + description + ", "
         + "inputType=" + inputType + ", "
         + "prefilledText=" + prefilledText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ForgotPassViewModel) {
      ForgotPassViewModel that = (ForgotPassViewModel) o;
      // The lists are compared with List.equals, so both order and contents must match.
      // prefilledText is compared null-safely on the last line.
      return (this.xidOrEmail == that.getXidOrEmail())
           && (this.resetButtonText == that.getResetButtonText())
           && (this.autocompleteData.equals(that.getAutocompleteData()))
           && (this.description == that.getDescription())
           && (this.inputType == that.getInputType())
           && ((this.prefilledText == null) ? (that.getPrefilledText() == null) : this.prefilledText.equals(that.getPrefilledText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= xidOrEmail;
    h *= 1000003;
    h ^= resetButtonText;
    h *= 1000003;
    h ^= autocompleteData.hashCode();
    h *= 1000003;
    h ^= description;
    h *= 1000003;
    h ^= inputType;
    h *= 1000003;
    // A null prefilled text contributes 0, which keeps hashCode consistent with the null-aware
    // equals.
    h ^= (prefilledText == null) ? 0 : prefilledText.hashCode();
    return h;
  }

  static final class Builder extends ForgotPassViewModel.Builder {
    /**
     * The required fields are boxed so that null marks them as unset. prefilledText is a plain
     * String whose null is a valid final value, so build() does not check it.
     */
    private Integer xidOrEmail;
    private Integer resetButtonText;
    private List<String> autocompleteData;
    private Integer description;
    private Integer inputType;
    private String prefilledText;
    Builder() {
    }
    /**
     * This copy constructor seeds every field, including the shared list reference, from an
     * existing model, so only the changed values need setters.
     */
    Builder(ForgotPassViewModel source) {
      this.xidOrEmail = source.getXidOrEmail();
      this.resetButtonText = source.getResetButtonText();
      this.autocompleteData = source.getAutocompleteData();
      this.description = source.getDescription();
      this.inputType = source.getInputType();
      this.prefilledText = source.getPrefilledText();
    }
    @Override
    public ForgotPassViewModel.Builder setXidOrEmail(int xidOrEmail) {
      this.xidOrEmail = xidOrEmail;
      return this;
    }
    @Override
    public ForgotPassViewModel.Builder setResetButtonText(int resetButtonText) {
      this.resetButtonText = resetButtonText;
      return this;
    }
    @Override
    public ForgotPassViewModel.Builder setAutocompleteData(List<String> autocompleteData) {
      this.autocompleteData = autocompleteData;
      return this;
    }
    @Override
    public ForgotPassViewModel.Builder setDescription(int description) {
      this.description = description;
      return this;
    }
    @Override
    public ForgotPassViewModel.Builder setInputType(int inputType) {
      this.inputType = inputType;
      return this;
    }
    @Override
    public ForgotPassViewModel.Builder setPrefilledText(@Nullable String prefilledText) {
      this.prefilledText = prefilledText;
      return this;
    }
    @Override
    public ForgotPassViewModel build() {
      // Every unset required property is listed in one message. For example, setting only the list
      // and the input type yields "Missing required properties: xidOrEmail resetButtonText
      // description".
      String missing = "";
      if (this.xidOrEmail == null) {
        missing += " xidOrEmail";
      }
      if (this.resetButtonText == null) {
        missing += " resetButtonText";
      }
      if (this.autocompleteData == null) {
        missing += " autocompleteData";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.inputType == null) {
        missing += " inputType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ForgotPassViewModel(
          this.xidOrEmail,
          this.resetButtonText,
          this.autocompleteData,
          this.description,
          this.inputType,
          this.prefilledText);
    }
  }

}
