/*
 * Holds an immutable thanks-screen value: a title, a message and a flag for showing the Yelp
 * button. It is made through the nested Builder. build requires all three fields, and the
 * constructor rejects null text. equals, hashCode and toString use every field.
 */
package com.tortevo.mobile.rate_club_visit.viewmodel;

import android.support.annotation.NonNull;

@SuppressWarnings("all")
final class AutoValue_ThanksVM extends ThanksVM {
  private final String title;

  private final String message;

  private final boolean shouldShowYelpButton;

  private AutoValue_ThanksVM(
      @NonNull String title,
      @NonNull String message,
      boolean shouldShowYelpButton) {
    // Null text is rejected so that title() and message() never return null.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    this.shouldShowYelpButton = shouldShowYelpButton;
  }

  @NonNull
  @Override
  public String title() {
    return title;
  }

  @NonNull
  @Override
  public String message() {
    return message;
  }

  @Override
  public boolean shouldShowYelpButton() {
    return shouldShowYelpButton;
  }

  @Override
  public String toString() {
    return "ThanksVM{"
        + "title=" + title + ", "
        + "message=" + message + ", "
        + "shouldShowYelpButton=" + shouldShowYelpButton
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThanksVM) {
      ThanksVM that = (ThanksVM) o;
      // Matches any ThanksVM through its accessors; the text is compared by content.
      return (this.title.equals(that.title()))
           && (this.message.equals(that.message()))
           && (this.shouldShowYelpButton == that.shouldShowYelpButton());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-and-XOR fold over the three fields. The flag adds 1231 when true and 1237 when
    // false.
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= message.hashCode();
    h *= 1000003;
    h ^= shouldShowYelpButton ? 1231 : 1237;
    return h;
  }

  static final class Builder extends ThanksVM.Builder {
    private String title;
    private String message;
    private Boolean shouldShowYelpButton;
    Builder() {
    }
    /**
     * Starts from an existing value so that one field can be changed and the value rebuilt.
     */
    Builder(ThanksVM source) {
      this.title = source.title();
      this.message = source.message();
      this.shouldShowYelpButton = source.shouldShowYelpButton();
    }
    @Override
    public ThanksVM.Builder title(@NonNull String title) {
      this.title = title;
      return this;
    }
    @Override
    public ThanksVM.Builder message(@NonNull String message) {
      this.message = message;
      return this;
    }
    @Override
    public ThanksVM.Builder shouldShowYelpButton(boolean shouldShowYelpButton) {
      this.shouldShowYelpButton = shouldShowYelpButton;
      return this;
    }
    @Override
    public ThanksVM build() {
      // Unset fields are marked by null and listed in one message. If message and the flag are
      // unset, build throws 'Missing required properties: message shouldShowYelpButton'.
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.message == null) {
        missing += " message";
      }
      if (this.shouldShowYelpButton == null) {
        missing += " shouldShowYelpButton";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ThanksVM(
          this.title,
          this.message,
          this.shouldShowYelpButton);
    }
  }

}
