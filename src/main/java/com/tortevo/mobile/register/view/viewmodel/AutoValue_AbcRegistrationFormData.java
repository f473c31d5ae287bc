/*
 * Holds the four optional strings of an Abc registration form in final fields, with equals and
 * hashCode working field by field over xid, passcode, confirmPasscode and email in that order. The
 * nested Builder records values through chained setters, and build() hands them to the private
 * constructor. No field is required, so build() never throws, and an untouched builder yields a
 * model with all four fields null. A builder seeded from an existing model copies all four values,
 * so one can be changed before building.
 */
package com.tortevo.mobile.register.view.viewmodel;

import android.support.annotation.Nullable;

final class AutoValue_AbcRegistrationFormData extends AbcRegistrationFormData {

  private final String xid;

  private final String passcode;

  private final String confirmPasscode;

  private final String email;

  private AutoValue_AbcRegistrationFormData(
      @Nullable String xid,
      @Nullable String passcode,
      @Nullable String confirmPasscode,
      @Nullable String email) {
    this.xid = xid;
    this.passcode = passcode;
    this.confirmPasscode = confirmPasscode;
    this.email = email;
  }

  @Nullable
  @Override
  public String xid() {
    return this.xid;
  }

  @Nullable
  @Override
  public String passcode() {
    return this.passcode;
  }

  @Nullable
  @Override
  public String confirmPasscode() {
    return this.confirmPasscode;
  }

  @Nullable
  @Override
  public String email() {
    return this.email;
  }

  @Override
  public String toString() {
    return "AbcRegistrationFormData{"
        + "xid=" + xid + ", "
        + "passcode=" + passcode + ", "
        + "confirmPasscode=" + confirmPasscode + ", "
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AbcRegistrationFormData) {
      AbcRegistrationFormData that = (AbcRegistrationFormData) o;
      // A null field matches only null; otherwise String.equals decides, and it is case-sensitive,
      // so xid values "ab" and "AB" make two records unequal. The other side is read through its
      // accessors, so any AbcRegistrationFormData subtype can match.
      return ((this.xid == null) ? (that.xid() == null) : this.xid.equals(that.xid()))
           && ((this.passcode == null) ? (that.passcode() == null) : this.passcode.equals(that.passcode()))
           && ((this.confirmPasscode == null) ? (that.confirmPasscode() == null) : this.confirmPasscode.equals(that.confirmPasscode()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying by 1000003 before each XOR ties each hash to its position, so the same strings
    // in swapped xid and email slots usually hash differently. With all four fields null, the
    // result is 1000003 to the fourth power wrapped to 32 bits.
    int h = 1;
    h *= 1000003;
    h ^= (this.xid == null) ? 0 : this.xid.hashCode();
    h *= 1000003;
    h ^= (this.passcode == null) ? 0 : this.passcode.hashCode();
    h *= 1000003;
    h ^= (this.confirmPasscode == null) ? 0 : this.confirmPasscode.hashCode();
    h *= 1000003;
    h ^= (this.email == null) ? 0 : this.email.hashCode();
    return h;
  }

  static final class Builder implements AbcRegistrationFormData.Builder {
    private String xid;
    private String passcode;
    private String confirmPasscode;
    private String email;
    Builder() {
    }
    Builder(AbcRegistrationFormData source) {
      this.xid = source.xid();
      this.passcode = source.passcode();
      this.confirmPasscode = source.confirmPasscode();
      this.email = source.email();
    }
    @Override
    public AbcRegistrationFormData.Builder xid(@Nullable String xid) {
      this.xid = xid;
      return this;
    }
    @Override
    public AbcRegistrationFormData.Builder passcode(@Nullable String passcode) {
      this.passcode = passcode;
      return this;
    }
    @Override
    public AbcRegistrationFormData.Builder confirmPasscode(@Nullable String confirmPasscode) {
      this.confirmPasscode = confirmPasscode;
      return this;
    }
    @Override
    public AbcRegistrationFormData.Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }
    @Override
    public AbcRegistrationFormData build() {
      return new AutoValue_AbcRegistrationFormData(
          this.xid,
          this.passcode,
          this.confirmPasscode,
          this.email);
    }
  }

}
