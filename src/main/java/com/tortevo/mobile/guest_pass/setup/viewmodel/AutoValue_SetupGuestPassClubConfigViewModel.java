/*
 * Immutable pair of optional header and tag line texts, made only through its Builder because the
 * constructor is private. The Builder can start empty or copy an existing view model, so a caller
 * can change one field and build a new value.
 */
package com.tortevo.mobile.guest_pass.setup.viewmodel;

import android.support.annotation.Nullable;

final class AutoValue_SetupGuestPassClubConfigViewModel extends SetupGuestPassClubConfigViewModel {

  private final CharSequence header;

  private final CharSequence tagLine;

  private AutoValue_SetupGuestPassClubConfigViewModel(
      @Nullable CharSequence header,
      @Nullable CharSequence tagLine) {
    this.header = header;
    this.tagLine = tagLine;
  }

  @Nullable
  @Override
  public CharSequence header() {
    return header;
  }

  @Nullable
  @Override
  public CharSequence tagLine() {
    return tagLine;
  }

  @Override
  public String toString() {
    return "SetupGuestPassClubConfigViewModel{"
         + "header=" + header + ", "
         + "tagLine=" + tagLine
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any SetupGuestPassClubConfigViewModel through its accessors, so another subclass with
    // equal fields counts as equal.
    if (o instanceof SetupGuestPassClubConfigViewModel) {
      SetupGuestPassClubConfigViewModel that = (SetupGuestPassClubConfigViewModel) o;
      // Each text compares with its own equals, so a String and a styled CharSequence with the
      // same characters can count as different.
      return ((this.header == null) ? (that.header() == null) : this.header.equals(that.header()))
           && ((this.tagLine == null) ? (that.tagLine() == null) : this.tagLine.equals(that.tagLine()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Uses the same multiply-then-XOR fold as the other value types here. With both fields null, h
    // ends as 1000003 × 1000003 in overflowing int arithmetic.
    h ^= (header == null) ? 0 : this.header.hashCode();
    h *= 1000003;
    h ^= (tagLine == null) ? 0 : this.tagLine.hashCode();
    return h;
  }

  static final class Builder implements SetupGuestPassClubConfigViewModel.Builder {
    private CharSequence header;
    private CharSequence tagLine;
    Builder() {
    }
    /**
     * Starts from an existing view model's values. Edits to this builder never change the source,
     * since build() returns a new object.
     */
    Builder(SetupGuestPassClubConfigViewModel source) {
      this.header = source.header();
      this.tagLine = source.tagLine();
    }
    @Override
    public SetupGuestPassClubConfigViewModel.Builder header(@Nullable CharSequence header) {
      this.header = header;
      return this;
    }
    @Override
    public SetupGuestPassClubConfigViewModel.Builder tagLine(@Nullable CharSequence tagLine) {
      this.tagLine = tagLine;
      return this;
    }
    @Override
    public SetupGuestPassClubConfigViewModel build() {
      return new AutoValue_SetupGuestPassClubConfigViewModel(
          this.header,
          this.tagLine);
    }
  }

}
