/*
 * Immutable pair of FieldValidator objects, stored as loginValidator and passValidator and handled
 * as one LoginFormDataValidators value. The nested Builder collects the two validators, build()
 * throws if either is unset, and the private constructor checks both for null again. equals and
 * hashCode both cover the pair, so two instances holding equal validators compare and hash alike.
 */
package com.tortevo.mobile.login.presenter;

import com.tortevo.mobile.core.util.FieldValidator;

final class AutoValue_LoginFormDataValidators extends LoginFormDataValidators {

  private final FieldValidator loginValidator;
  private final FieldValidator passValidator;

  /**
   * loginValidator is checked and stored before passValidator is checked, so when both are null
   * the exception names only loginValidator.
   */
  private AutoValue_LoginFormDataValidators(
      FieldValidator loginValidator,
      FieldValidator passValidator) {
    if (loginValidator == null) {
      throw new NullPointerException("Null loginValidator");
    }
    this.loginValidator = loginValidator;
    if (passValidator == null) {
      throw new NullPointerException("Null passValidator");
    }
    this.passValidator = passValidator;
  }

  @Override
  public FieldValidator loginValidator() {
    return loginValidator;
  }

  @Override
  public FieldValidator passValidator() {
    return passValidator;
  }

  @Override
  public String toString() {
    return "LoginFormDataValidators{"
        + "loginValidator=" + loginValidator + ", "
        + "passValidator=" + passValidator
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LoginFormDataValidators and compares through its accessors; whether two
    // validators count as equal is decided by FieldValidator's own equals.
    if (o instanceof LoginFormDataValidators) {
      LoginFormDataValidators that = (LoginFormDataValidators) o;
      return this.loginValidator.equals(that.loginValidator())
           && this.passValidator.equals(that.passValidator());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1 and becomes 1000003 after the first multiply, is XORed with the loginValidator
    // hash, multiplied again with int overflow wrapping, then XORed with the passValidator hash,
    // so swapping the two validators usually changes the result.
    int h = 1;
    h *= 1000003;
    h ^= loginValidator.hashCode();
    h *= 1000003;
    h ^= passValidator.hashCode();
    return h;
  }

  /**
   * Holds validators until build(); both setters accept null without complaint and return the
   * builder itself for chaining.
   */
  static final class Builder implements LoginFormDataValidators.Builder {
    private FieldValidator loginValidator;
    private FieldValidator passValidator;
    Builder() {
    }
    Builder(LoginFormDataValidators source) {
      this.loginValidator = source.loginValidator();
      this.passValidator = source.passValidator();
    }
    @Override
    public LoginFormDataValidators.Builder loginValidator(FieldValidator loginValidator) {
      this.loginValidator = loginValidator;
      return this;
    }
    @Override
    public LoginFormDataValidators.Builder passValidator(FieldValidator passValidator) {
      this.passValidator = passValidator;
      return this;
    }
    @Override
    public LoginFormDataValidators build() {
      // With both validators unset the exception reads Missing required properties: loginValidator
      // passValidator; with only one unset, only that name appears.
      String missing = "";
      if (this.loginValidator == null) {
        missing += " loginValidator";
      }
      if (this.passValidator == null) {
        missing += " passValidator";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LoginFormDataValidators(
          this.loginValidator,
          this.passValidator);
    }
  }

}
