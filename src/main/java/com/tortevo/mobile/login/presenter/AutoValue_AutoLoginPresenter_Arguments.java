/*
 * Immutable value holder for AutoLoginPresenter.Arguments, with an optional xid, an optional
 * authCode and a required BaseLoginArguments. Instances come from the nested Builder, whose
 * build() enforces the required property before calling the private constructor, which checks it
 * again. equals and hashCode cover all three fields and treat two nulls as equal.
 */
package com.tortevo.mobile.login.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_AutoLoginPresenter_Arguments extends AutoLoginPresenter.Arguments {

  private final String xid;
  private final String authCode;
  private final BaseLoginArguments baseLoginArguments;

  /**
   * Only baseLoginArguments is rejected when null; xid and authCode may stay null, and toString,
   * equals and hashCode each handle that case.
   */
  private AutoValue_AutoLoginPresenter_Arguments(
      @Nullable String xid,
      @Nullable String authCode,
      BaseLoginArguments baseLoginArguments) {
    this.xid = xid;
    this.authCode = authCode;
    if (baseLoginArguments == null) {
      throw new NullPointerException("Null baseLoginArguments");
    }
    this.baseLoginArguments = baseLoginArguments;
  }

  @Override
  @Nullable
  String xid() {
    return xid;
  }

  @Override
  @Nullable
  String authCode() {
    return authCode;
  }

  @Override
  @NonNull
  BaseLoginArguments baseLoginArguments() {
    return baseLoginArguments;
  }

  @Override
  public String toString() {
    return "Arguments{"
        + "xid=" + xid + ", "
        + "authCode=" + authCode + ", "
        + "baseLoginArguments=" + baseLoginArguments
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any AutoLoginPresenter.Arguments and reads the other side through its accessors
    // rather than its fields, so a different implementation holding equal values compares equal.
    if (o instanceof AutoLoginPresenter.Arguments) {
      AutoLoginPresenter.Arguments that = (AutoLoginPresenter.Arguments) o;
      return ((this.xid == null) ? (that.xid() == null) : this.xid.equals(that.xid()))
           && ((this.authCode == null) ? (that.authCode() == null) : this.authCode.equals(that.authCode()))
           && (this.baseLoginArguments.equals(that.baseLoginArguments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in order: multiply by 1000003, then XOR the field's hash, with 0 for a null
    // string; with xid and authCode both null this leaves h as 1000003 cubed, wrapped to int, XOR
    // the baseLoginArguments hash.
    int h = 1;
    h *= 1000003;
    h ^= (xid == null) ? 0 : xid.hashCode();
    h *= 1000003;
    h ^= (authCode == null) ? 0 : authCode.hashCode();
    h *= 1000003;
    h ^= baseLoginArguments.hashCode();
    return h;
  }

  static final class Builder extends AutoLoginPresenter.Arguments.Builder {
    private String xid;
    private String authCode;
    private BaseLoginArguments baseLoginArguments;
    Builder() {
    }
    /**
     * Copies all three values from an existing Arguments, so a changed copy can be built after
     * calling one setter.
     */
    Builder(AutoLoginPresenter.Arguments source) {
      this.xid = source.xid();
      this.authCode = source.authCode();
      this.baseLoginArguments = source.baseLoginArguments();
    }
    @Override
    public AutoLoginPresenter.Arguments.Builder xid(@Nullable String xid) {
      this.xid = xid;
      return this;
    }
    @Override
    public AutoLoginPresenter.Arguments.Builder authCode(@Nullable String authCode) {
      this.authCode = authCode;
      return this;
    }
    @Override
    public AutoLoginPresenter.Arguments.Builder baseLoginArguments(BaseLoginArguments baseLoginArguments) {
      this.baseLoginArguments = baseLoginArguments;
      return this;
    }
    @Override
    public AutoLoginPresenter.Arguments build() {
      // Throws IllegalStateException naming baseLoginArguments while it is unset; xid and authCode
      // are passed on even when they are null.
      String missing = "";
      if (this.baseLoginArguments == null) {
        missing += " baseLoginArguments";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AutoLoginPresenter_Arguments(
          this.xid,
          this.authCode,
          this.baseLoginArguments);
    }
  }

}
