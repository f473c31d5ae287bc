/*
 * Holds an optional input-field model and a required description, with equals, hashCode and
 * toString built from both. The nested Builder collects values through chained setters. build()
 * reports an unset description as IllegalStateException before it calls the private constructor,
 * and that constructor itself throws NullPointerException on null, so every instance has a
 * non-null xidDescription. This is why equals and hashCode use xidDescription without a null test.
 */
package com.tortevo.mobile.register.view.fieldsmodels;

import android.support.annotation.Nullable;

final class AutoValue_XidViewModel extends XidViewModel {

  private final InputFieldViewModel inputFieldViewModel;

  private final CharSequence xidDescription;

  private AutoValue_XidViewModel(
      @Nullable InputFieldViewModel inputFieldViewModel,
      CharSequence xidDescription) {
    this.inputFieldViewModel = inputFieldViewModel;
    if (xidDescription == null) {
      throw new NullPointerException("Null xidDescription");
    }
    this.xidDescription = xidDescription;
  }

  @Nullable
  @Override
  public InputFieldViewModel inputFieldViewModel() {
    return this.inputFieldViewModel;
  }

  @Override
  public CharSequence xidDescription() {
    return this.xidDescription;
  }

  @Override
  public String toString() {
    return "XidViewModel{"
        + "inputFieldViewModel=" + inputFieldViewModel + ", "
        + "xidDescription=" + xidDescription
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof XidViewModel) {
      XidViewModel that = (XidViewModel) o;
      // A null inputFieldViewModel matches only null. The description is compared by its own
      // equals, so different CharSequence types holding the same characters can be unequal.
      return ((this.inputFieldViewModel == null) ? (that.inputFieldViewModel() == null) : this.inputFieldViewModel.equals(that.inputFieldViewModel()))
           && (this.xidDescription.equals(that.xidDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (this.inputFieldViewModel == null) ? 0 : this.inputFieldViewModel.hashCode();
    h *= 1000003;
    h ^= this.xidDescription.hashCode();
    return h;
  }

  static final class Builder implements XidViewModel.Builder {
    private InputFieldViewModel inputFieldViewModel;
    private CharSequence xidDescription;
    Builder() {
    }
    Builder(XidViewModel source) {
      this.inputFieldViewModel = source.inputFieldViewModel();
      this.xidDescription = source.xidDescription();
    }
    @Override
    public XidViewModel.Builder inputFieldViewModel(@Nullable InputFieldViewModel inputFieldViewModel) {
      this.inputFieldViewModel = inputFieldViewModel;
      return this;
    }
    @Override
    public XidViewModel.Builder xidDescription(CharSequence xidDescription) {
      // Accepts null here; the check waits for build().
      this.xidDescription = xidDescription;
      return this;
    }
    @Override
    public XidViewModel build() {
      // Each unset required property is appended after a space, so an unset description gives the
      // message "Missing required properties: xidDescription".
      String missing = "";
      if (this.xidDescription == null) {
        missing += " xidDescription";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_XidViewModel(
          this.inputFieldViewModel,
          this.xidDescription);
    }
  }

}
