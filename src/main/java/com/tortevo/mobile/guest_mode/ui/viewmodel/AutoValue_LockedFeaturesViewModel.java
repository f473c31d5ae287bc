/*
 * Immutable implementation of LockedFeaturesViewModel that holds two texts, neither of which may
 * be null. Its nested Builder collects the texts, and build() checks both before calling the
 * private constructor. equals accepts any LockedFeaturesViewModel and compares through its
 * accessors, and hashCode mixes both fields, so equal models get equal hashes.
 */
package com.tortevo.mobile.guest_mode.ui.viewmodel;

import android.support.annotation.NonNull;

final class AutoValue_LockedFeaturesViewModel extends LockedFeaturesViewModel {

  private final String joinNowText;
  private final String joinAsMemberText;

  private AutoValue_LockedFeaturesViewModel(
      @NonNull String joinNowText,
      @NonNull String joinAsMemberText) {
    // Nulls are rejected here so that equals, hashCode and toString can use both fields without
    // null checks.
    if (joinNowText == null) {
      throw new NullPointerException("Null joinNowText");
    }
    this.joinNowText = joinNowText;
    if (joinAsMemberText == null) {
      throw new NullPointerException("Null joinAsMemberText");
    }
    this.joinAsMemberText = joinAsMemberText;
  }

  @NonNull
  @Override
  public String joinNowText() {
    return joinNowText;
  }

  @NonNull
  @Override
  public String joinAsMemberText() {
    return joinAsMemberText;
  }

  @Override
  public String toString() {
    return "LockedFeaturesViewModel{"
        + "joinNowText=" + joinNowText + ", "
        + "joinAsMemberText=" + joinAsMemberText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // This accepts any LockedFeaturesViewModel, not only this class, and reads the other model's
    // values through its accessors rather than its fields.
    if (o instanceof LockedFeaturesViewModel) {
      LockedFeaturesViewModel that = (LockedFeaturesViewModel) o;
      return this.joinNowText.equals(that.joinNowText())
          && this.joinAsMemberText.equals(that.joinAsMemberText());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing in the field's hash,
    // giving ((1*1000003)^h1)*1000003^h2, so swapping the two texts usually changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.joinNowText.hashCode();
    h *= 1000003;
    h ^= this.joinAsMemberText.hashCode();
    return h;
  }

  static final class Builder implements LockedFeaturesViewModel.Builder {
    private String joinNowText;
    private String joinAsMemberText;
    Builder() {
    }
    /**
     * Seeds both texts from an existing model; later setter calls overwrite only the text they are
     * given.
     */
    Builder(LockedFeaturesViewModel source) {
      this.joinNowText = source.joinNowText();
      this.joinAsMemberText = source.joinAsMemberText();
    }
    @Override
    public LockedFeaturesViewModel.Builder joinNowText(@NonNull String joinNowText) {
      // The setters do not check for null; a null stays in the builder until build() reports it.
      this.joinNowText = joinNowText;
      return this;
    }
    @Override
    public LockedFeaturesViewModel.Builder joinAsMemberText(@NonNull String joinAsMemberText) {
      this.joinAsMemberText = joinAsMemberText;
      return this;
    }
    @Override
    public LockedFeaturesViewModel build() {
      // The name of every null property is gathered, each with a leading space, so one exception
      // lists all of them. For example, both null gives "Missing required properties: joinNowText
      // joinAsMemberText". Builders from LockedFeaturesViewModel.builder() start with empty
      // strings, so only an explicit null reaches this.
      String missing = "";
      if (this.joinNowText == null) {
        missing += " joinNowText";
      }
      if (this.joinAsMemberText == null) {
        missing += " joinAsMemberText";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LockedFeaturesViewModel(
          this.joinNowText,
          this.joinAsMemberText);
    }
  }

}
