/*
 * Immutable value for the single LocateByBarcodePresenter argument, an email that may be null.
 * Equality and hashing are based on that email alone.
 */
package com.tortevo.mobile.locate_user.presenter;

import android.support.annotation.Nullable;

final class AutoValue_LocateByBarcodePresenter_Arguments extends LocateByBarcodePresenter.Arguments {

  private final String email;

  AutoValue_LocateByBarcodePresenter_Arguments(
      @Nullable String email) {
    this.email = email;
  }

  @Nullable
  @Override
  public String email() {
    return email;
  }

  @Override
  public String toString() {
    return "Arguments{"
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocateByBarcodePresenter.Arguments) {
      LocateByBarcodePresenter.Arguments that = (LocateByBarcodePresenter.Arguments) o;
      // A null email only equals another null email.
      return ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With a null email the hash is 1 * 1000003 ^ 0 = 1000003.
    h ^= (email == null) ? 0 : this.email.hashCode();
    return h;
  }

}
