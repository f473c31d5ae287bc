/*
 * Immutable value class for the contacts list header, holding two nullable CharSequence fields.
 * Its equals and hashCode are built only from those fields. The nested Builder collects values
 * through chained setters, and build copies them into a new instance.
 */
package com.tortevo.mobile.advanced_referrals.ui.viewmodel;

import android.support.annotation.Nullable;

final class AutoValue_ContactsHeaderViewModel extends ContactsHeaderViewModel {

  private final CharSequence header;

  private final CharSequence tagLine;

  private AutoValue_ContactsHeaderViewModel(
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
    return "ContactsHeaderViewModel{"
         + "header=" + header + ", "
         + "tagLine=" + tagLine
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // This accepts any ContactsHeaderViewModel and reads it through its accessors. Each field is
    // compared null-safely using that CharSequence's own equals, so a String and a non-String with
    // the same characters may compare unequal.
    if (o instanceof ContactsHeaderViewModel) {
      ContactsHeaderViewModel that = (ContactsHeaderViewModel) o;
      return ((this.header == null) ? (that.header() == null) : this.header.equals(that.header()))
           && ((this.tagLine == null) ? (that.tagLine() == null) : this.tagLine.equals(that.tagLine()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This mixes each field into the hash by multiplying by 1000003 and then XOR-ing in the
    // field's hash, with int overflow wrapping. A null field adds 0.
    int h = 1;
    h *= 1000003;
    h ^= (header == null) ? 0 : this.header.hashCode();
    h *= 1000003;
    h ^= (tagLine == null) ? 0 : this.tagLine.hashCode();
    return h;
  }

  static final class Builder implements ContactsHeaderViewModel.Builder {
    private CharSequence header;
    private CharSequence tagLine;
    Builder() {
    }
    /**
     * Seeds the builder with another instance's values, so changing one setter keeps the other
     * field.
     */
    Builder(ContactsHeaderViewModel source) {
      this.header = source.header();
      this.tagLine = source.tagLine();
    }
    @Override
    public ContactsHeaderViewModel.Builder header(@Nullable CharSequence header) {
      this.header = header;
      return this;
    }
    @Override
    public ContactsHeaderViewModel.Builder tagLine(@Nullable CharSequence tagLine) {
      this.tagLine = tagLine;
      return this;
    }
    @Override
    public ContactsHeaderViewModel build() {
      // No field is required, so build can return a model with both values null.
      return new AutoValue_ContactsHeaderViewModel(
          this.header,
          this.tagLine);
    }
  }

}
