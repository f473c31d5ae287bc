/*
 * Holds the optional validation failure for the login field and for the password field; either or
 * both may be null, meaning that field passed. The Builder sets each one independently and build()
 * never throws. equals and hashCode treat null as a legal value, so two results with no errors
 * compare equal.
 */
package com.tortevo.mobile.login.view;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.login.view.BaseLoginView.LoginValidationErrors;

final class AutoValue_BaseLoginView_LoginValidationErrors extends LoginValidationErrors {

  private final ConstraintSatisfactionException loginError;
  private final ConstraintSatisfactionException passwordError;

  /**
   * No null checks here: a null error is the normal case for a valid field.
   */
  private AutoValue_BaseLoginView_LoginValidationErrors(
      @Nullable ConstraintSatisfactionException loginError,
      @Nullable ConstraintSatisfactionException passwordError) {
    this.loginError = loginError;
    this.passwordError = passwordError;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException getLoginError() {
    return loginError;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException getPasswordError() {
    return passwordError;
  }

  @Override
  public String toString() {
    return "LoginValidationErrors{"
        + "loginError=" + loginError + ", "
        + "passwordError=" + passwordError
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    boolean result = true;
    if (o != this) {
      if (o instanceof LoginValidationErrors) {
        LoginValidationErrors that = (LoginValidationErrors) o;
        // Each field matches when both sides are null, or when this error's equals accepts the
        // other's; a null on only one side makes the result false.
        result = (this.loginError == null ? that.getLoginError() == null : this.loginError.equals(that.getLoginError()))
             && (this.passwordError == null ? that.getPasswordError() == null : this.passwordError.equals(that.getPasswordError()));
      } else {
        result = false;
      }
    }
    return result;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    hash *= 1000003;
    // A null error contributes 0, so an instance with no errors hashes to 1000003 squared, wrapped
    // to int.
    hash ^= (loginError == null) ? 0 : loginError.hashCode();
    hash *= 1000003;
    hash ^= (passwordError == null) ? 0 : passwordError.hashCode();
    return hash;
  }

  static final class Builder implements LoginValidationErrors.Builder {
    private ConstraintSatisfactionException loginError;
    private ConstraintSatisfactionException passwordError;
    Builder() {
    }
    Builder(LoginValidationErrors source) {
      this.loginError = source.getLoginError();
      this.passwordError = source.getPasswordError();
    }
    @Override
    public LoginValidationErrors.Builder setLoginError(@Nullable ConstraintSatisfactionException loginError) {
      this.loginError = loginError;
      return this;
    }
    @Override
    public LoginValidationErrors.Builder setPasswordError(@Nullable ConstraintSatisfactionException passwordError) {
      this.passwordError = passwordError;
      return this;
    }
    @Override
    public LoginValidationErrors build() {
      return new AutoValue_BaseLoginView_LoginValidationErrors(
          this.loginError,
          this.passwordError);
    }
  }

}
