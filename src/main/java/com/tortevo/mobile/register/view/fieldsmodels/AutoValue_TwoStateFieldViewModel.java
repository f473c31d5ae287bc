/*
 * Holds three optional text values for a two-state field in final fields, with equals and hashCode
 * comparing them field by field and toString naming each one. The nested Builder records values
 * through chained setters, and build() passes them to the private constructor. No field is
 * required, so build() never throws, and an untouched builder yields a model whose accessors all
 * return null.
 */
package com.tortevo.mobile.register.view.fieldsmodels;

import android.support.annotation.Nullable;

final class AutoValue_TwoStateFieldViewModel extends TwoStateFieldViewModel {

  private final CharSequence title;

  private final CharSequence firstState;

  private final CharSequence secondState;

  private AutoValue_TwoStateFieldViewModel(
      @Nullable CharSequence title,
      @Nullable CharSequence firstState,
      @Nullable CharSequence secondState) {
    this.title = title;
    this.firstState = firstState;
    this.secondState = secondState;
  }

  @Nullable
  @Override
  public CharSequence title() {
    return this.title;
  }

  @Nullable
  @Override
  public CharSequence firstState() {
    return this.firstState;
  }

  @Nullable
  @Override
  public CharSequence secondState() {
    return this.secondState;
  }

  @Override
  public String toString() {
    return "TwoStateFieldViewModel{"
        + "title=" + title + ", "
        + "firstState=" + firstState + ", "
        + "secondState=" + secondState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TwoStateFieldViewModel) {
      TwoStateFieldViewModel that = (TwoStateFieldViewModel) o;
      // The other side is read through its accessors, so any TwoStateFieldViewModel subtype can
      // match, and a null field equals only null. Otherwise each value's own equals decides, so a
      // String title and a StringBuilder holding the same characters are not equal.
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.firstState == null) ? (that.firstState() == null) : this.firstState.equals(that.firstState()))
           && ((this.secondState == null) ? (that.secondState() == null) : this.secondState.equals(that.secondState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 before XORing in one field's hash, so position matters:
    // swapping firstState with secondState usually changes the result. Int overflow wraps. With
    // all three fields null, the result is 1000003 cubed wrapped to 32 bits.
    int h = 1;
    h *= 1000003;
    h ^= (this.title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (this.firstState == null) ? 0 : this.firstState.hashCode();
    h *= 1000003;
    h ^= (this.secondState == null) ? 0 : this.secondState.hashCode();
    return h;
  }

  static final class Builder implements TwoStateFieldViewModel.Builder {
    private CharSequence title;
    private CharSequence firstState;
    private CharSequence secondState;
    Builder() {
    }
    Builder(TwoStateFieldViewModel source) {
      this.title = source.title();
      this.firstState = source.firstState();
      this.secondState = source.secondState();
    }
    @Override
    public TwoStateFieldViewModel.Builder title(@Nullable CharSequence title) {
      this.title = title;
      return this;
    }
    @Override
    public TwoStateFieldViewModel.Builder firstState(@Nullable CharSequence firstState) {
      this.firstState = firstState;
      return this;
    }
    @Override
    public TwoStateFieldViewModel.Builder secondState(@Nullable CharSequence secondState) {
      this.secondState = secondState;
      return this;
    }
    @Override
    public TwoStateFieldViewModel build() {
      return new AutoValue_TwoStateFieldViewModel(
          this.title,
          this.firstState,
          this.secondState);
    }
  }

}
