/*
 * Holds an immutable intro-screen value: a title and a flag for whether the submit button is
 * visible. It is made through the nested Builder. build checks that both fields were set, and the
 * constructor rejects a null title. equals, hashCode and toString cover both fields.
 */
package com.tortevo.mobile.rate_club_visit.viewmodel;

import android.support.annotation.NonNull;

@SuppressWarnings("all")
final class AutoValue_IntroVM extends IntroVM {
  private final String title;

  private final boolean submitButtonVisible;

  private AutoValue_IntroVM(
      @NonNull String title,
      boolean submitButtonVisible) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.submitButtonVisible = submitButtonVisible;
  }

  @NonNull
  @Override
  public String title() {
    return title;
  }

  @Override
  public boolean submitButtonVisible() {
    return submitButtonVisible;
  }

  @Override
  public String toString() {
    return "IntroVM{"
        + "title=" + title + ", "
        + "submitButtonVisible=" + submitButtonVisible
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IntroVM) {
      IntroVM that = (IntroVM) o;
      // Accepts any IntroVM and compares through its accessors; the title is compared by content.
      return (this.title.equals(that.title()))
           && (this.submitButtonVisible == that.submitButtonVisible());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in the title's hash and the flag's Boolean-style hash (1231 or 1237) using the
    // multiplier 1000003, wrapping on overflow.
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= submitButtonVisible ? 1231 : 1237;
    return h;
  }

  static final class Builder extends IntroVM.Builder {
    private String title;
    /**
     * Boxed so that null means the flag has not been set yet.
     */
    private Boolean submitButtonVisible;
    Builder() {
    }
    Builder(IntroVM source) {
      this.title = source.title();
      this.submitButtonVisible = source.submitButtonVisible();
    }
    @Override
    public IntroVM.Builder title(@NonNull String title) {
      this.title = title;
      return this;
    }
    @Override
    public IntroVM.Builder submitButtonVisible(boolean submitButtonVisible) {
      this.submitButtonVisible = submitButtonVisible;
      return this;
    }
    @Override
    public IntroVM build() {
      // Names of unset fields are collected, each with a leading space, into one
      // IllegalStateException message, such as 'Missing required properties: title'.
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.submitButtonVisible == null) {
        missing += " submitButtonVisible";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_IntroVM(
          this.title,
          this.submitButtonVisible);
    }
  }

}
