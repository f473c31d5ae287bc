/*
 * Immutable value class behind SocialUserInfo. It holds three optional strings and a required
 * Source, and equals and hashCode use all four values. Instances come only from the nested
 * Builder, because the constructor is private. Builder.build() rejects a missing source with
 * IllegalStateException before the constructor runs.
 */
package com.tortevo.mobile.core.social.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_SocialUserInfo extends SocialUserInfo {

  private final String firstName;
  private final String lastName;
  private final String email;
  private final SocialUserInfo.Source source;

  private AutoValue_SocialUserInfo(
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String email,
      SocialUserInfo.Source source) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    // Second guard for the same rule build() checks. Any other path that reaches this constructor
    // with a null source fails fast with NullPointerException.
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
  }

  @Nullable
  @Override
  public String firstName() {
    return firstName;
  }

  @Nullable
  @Override
  public String lastName() {
    return lastName;
  }

  @Nullable
  @Override
  public String email() {
    return email;
  }

  @NonNull
  @Override
  public SocialUserInfo.Source source() {
    return source;
  }

  @Override
  public String toString() {
    return "SocialUserInfo{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "email=" + email + ", "
        + "source=" + source
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SocialUserInfo) {
      SocialUserInfo that = (SocialUserInfo) o;
      // Compares through the accessors against any SocialUserInfo, not only this class. A null
      // field matches only a null on the other side, and source must be non-null here because the
      // constructor enforces it.
      return ((firstName == null) ? (that.firstName() == null) : firstName.equals(that.firstName()))
          && ((lastName == null) ? (that.lastName() == null) : lastName.equals(that.lastName()))
          && ((email == null) ? (that.email() == null) : email.equals(that.email()))
          && source.equals(that.source());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR over the same four fields equals uses, so equal objects hash equally. A
    // null string adds 0; for example, with firstName null, h stays 1000003 after that step. Later
    // multiplications wrap around in int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= (firstName == null) ? 0 : firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : lastName.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    h *= 1000003;
    h ^= source.hashCode();
    return h;
  }

  static final class Builder extends SocialUserInfo.Builder {
    private String firstName;
    private String lastName;
    private String email;
    private SocialUserInfo.Source source;

    Builder() {
    }

    /**
     * Copies all four values from an existing instance so it can be edited and rebuilt. Nothing is
     * validated until build().
     */
    Builder(SocialUserInfo source) {
      firstName = source.firstName();
      lastName = source.lastName();
      email = source.email();
      this.source = source.source();
    }

    @Override
    public SocialUserInfo.Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }

    @Override
    public SocialUserInfo.Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }

    @Override
    public SocialUserInfo.Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }

    @Override
    public SocialUserInfo.Builder source(SocialUserInfo.Source source) {
      this.source = source;
      return this;
    }

    @Override
    public SocialUserInfo build() {
      // Collects the names of absent required properties. Only source is required, so the only
      // possible message is "Missing required properties: source".
      String missing = "";
      if (this.source == null) {
        missing += " source";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SocialUserInfo(
          this.firstName,
          this.lastName,
          this.email,
          this.source);
    }
  }

}
