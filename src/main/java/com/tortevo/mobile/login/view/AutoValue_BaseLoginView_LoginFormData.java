/*
 * Immutable login and password pair behind BaseLoginView.LoginFormData: the Builder collects both
 * values, build() rejects a null one, and the value then offers getters, field-wise equality and a
 * matching hash.
 */
package com.tortevo.mobile.login.view;

import android.support.annotation.NonNull;

import com.tortevo.mobile.login.view.BaseLoginView.LoginFormData;

final class AutoValue_BaseLoginView_LoginFormData extends LoginFormData {

  private final String login;
  private final String password;

  /**
   * Rejects null even though build() already checks, so every instance holds two non-null strings.
   */
  private AutoValue_BaseLoginView_LoginFormData(String login, String password) {
    if (login == null) {
      throw new NullPointerException("Null login");
    }
    this.login = login;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
  }

  @NonNull
  @Override
  public String getLogin() {
    return login;
  }

  @NonNull
  @Override
  public String getPassword() {
    return password;
  }

  @Override
  public String toString() {
    return "LoginFormData{"
        + "login=" + login + ", "
        + "password=" + password
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    boolean result = true;
    if (o != this) {
      // Compares against any LoginFormData, not only this class, through its getters; the same
      // object short-circuits to true.
      if (o instanceof BaseLoginView.LoginFormData) {
        BaseLoginView.LoginFormData that = (BaseLoginView.LoginFormData) o;
        result = (this.login.equals(that.getLogin()))
             && (this.password.equals(that.getPassword()));
      } else {
        result = false;
      }
    }
    return result;
  }

  @Override
  public int hashCode() {
    // Mixes both hashes with the prime 1000003 in int arithmetic that wraps on overflow: 1 becomes
    // 1000003, XOR the login hash, multiply again, XOR the password hash. Equal objects get equal
    // hashes because equals compares the same two fields.
    int hash = 1;
    hash *= 1000003;
    hash ^= login.hashCode();
    hash *= 1000003;
    hash ^= password.hashCode();
    return hash;
  }

  static final class Builder implements LoginFormData.Builder {
    private String login;
    private String password;
    Builder() {
    }
    Builder(LoginFormData source) {
      this.login = source.getLogin();
      this.password = source.getPassword();
    }
    @Override
    public LoginFormData.Builder setLogin(String login) {
      this.login = login;
      return this;
    }
    @Override
    public LoginFormData.Builder setPassword(String password) {
      this.password = password;
      return this;
    }
    @Override
    public LoginFormData build() {
      // Collects the names of every unset field so one error lists them all. For example, neither
      // field set gives "Missing required properties: login password". Empty strings are accepted.
      String missing = "";
      if (this.login == null) {
        missing += " login";
      }
      if (this.password == null) {
        missing += " password";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BaseLoginView_LoginFormData(
          this.login,
          this.password);
    }
  }

}
