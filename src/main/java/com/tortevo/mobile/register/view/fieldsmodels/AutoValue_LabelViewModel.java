/*
 * Immutable value pairing an optional label text with a flag that chooses hint display over a
 * label, created through the nested Builder. The builder holds the flag as a boxed Boolean so that
 * a flag never set can be told apart from false. build throws IllegalStateException when the flag
 * was never set, while the label may stay null. equals and hashCode cover both fields.
 */
package com.tortevo.mobile.register.view.fieldsmodels;

import android.support.annotation.Nullable;

final class AutoValue_LabelViewModel extends LabelViewModel {

  private final CharSequence label;
  private final boolean useHintInsteadOfLabel;

  private AutoValue_LabelViewModel(
      @Nullable CharSequence label,
      boolean useHintInsteadOfLabel) {
    this.label = label;
    this.useHintInsteadOfLabel = useHintInsteadOfLabel;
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
  public String toString() {
    return "LabelViewModel{"
        + "label=" + label + ", "
        + "useHintInsteadOfLabel=" + useHintInsteadOfLabel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LabelViewModel) {
      LabelViewModel that = (LabelViewModel) o;
      // A null label matches only another null label; otherwise the label's own equals decides.
      return ((this.label == null) ? (that.label() == null) : this.label.equals(that.label()))
           && (this.useHintInsteadOfLabel == that.useHintInsteadOfLabel());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (label == null) ? 0 : this.label.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the hashes Boolean.hashCode gives for true and false.
    h ^= this.useHintInsteadOfLabel ? 1231 : 1237;
    return h;
  }

  static final class Builder implements LabelViewModel.Builder {
    private CharSequence label;
    /**
     * Boxed so that null means "not set yet"; build relies on this to detect it.
     */
    private Boolean useHintInsteadOfLabel;

    Builder() {
    }

    Builder(LabelViewModel source) {
      this.label = source.label();
      // Autoboxes the source's primitive value, so a builder copied from an instance always passes
      // the check in build.
      this.useHintInsteadOfLabel = source.useHintInsteadOfLabel();
    }

    @Override
    public LabelViewModel.Builder label(@Nullable CharSequence label) {
      this.label = label;
      return this;
    }

    @Override
    public LabelViewModel.Builder useHintInsteadOfLabel(boolean useHintInsteadOfLabel) {
      this.useHintInsteadOfLabel = useHintInsteadOfLabel;
      return this;
    }

    @Override
    public LabelViewModel build() {
      String missing = "";
      // The flag is the only required property; the label may be left null.
      if (this.useHintInsteadOfLabel == null) {
        missing += " useHintInsteadOfLabel";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LabelViewModel(
          this.label,
          this.useHintInsteadOfLabel);
    }
  }
}
