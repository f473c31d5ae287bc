/*
 * Holds one optional validation error for each guest pass form field, where a null entry means
 * that field passed. There is a single phone entry, even though the form keeps the phone code and
 * phone number as separate fields. Values are built through the nested Builder, whose build()
 * checks nothing, so a fresh builder yields an instance with every error null. equals and hashCode
 * treat null as a real value of its own.
 */
package com.tortevo.mobile.guest_pass.setup.view;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.util.ConstraintSatisfactionException;

final class AutoValue_SetupGuestPassView_SetupGuestPassValidationErrors extends SetupGuestPassView.SetupGuestPassValidationErrors {

  private final ConstraintSatisfactionException firstNameError;
  private final ConstraintSatisfactionException lastNameError;
  private final ConstraintSatisfactionException emailError;
  private final ConstraintSatisfactionException phoneError;
  private final ConstraintSatisfactionException passwordError;
  private final ConstraintSatisfactionException firstVisitError;
  private final ConstraintSatisfactionException homeClubError;

  /**
   * Stores each argument unchanged with no checks, since null is the normal "no error" state for
   * every field.
   */
  private AutoValue_SetupGuestPassView_SetupGuestPassValidationErrors(
      @Nullable ConstraintSatisfactionException firstNameError,
      @Nullable ConstraintSatisfactionException lastNameError,
      @Nullable ConstraintSatisfactionException emailError,
      @Nullable ConstraintSatisfactionException phoneError,
      @Nullable ConstraintSatisfactionException passwordError,
      @Nullable ConstraintSatisfactionException firstVisitError,
      @Nullable ConstraintSatisfactionException homeClubError) {
    this.firstNameError = firstNameError;
    this.lastNameError = lastNameError;
    this.emailError = emailError;
    this.phoneError = phoneError;
    this.passwordError = passwordError;
    this.firstVisitError = firstVisitError;
    this.homeClubError = homeClubError;
  }

  /**
   * Each getter returns the stored exception, or null when that field has no error recorded.
   */
  @Nullable
  @Override
  public ConstraintSatisfactionException getFirstNameError() {
    return firstNameError;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException getLastNameError() {
    return lastNameError;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException getEmailError() {
    return emailError;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException getPhoneError() {
    return phoneError;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException getPasswordError() {
    return passwordError;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException getFirstVisitError() {
    return firstVisitError;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException getHomeClubError() {
    return homeClubError;
  }

  @Override
  public String toString() {
    return "SetupGuestPassValidationErrors{"
        + "firstNameError=" + firstNameError + ", "
        + "lastNameError=" + lastNameError + ", "
        + "emailError=" + emailError + ", "
        + "phoneError=" + phoneError + ", "
        + "passwordError=" + passwordError + ", "
        + "firstVisitError=" + firstVisitError + ", "
        + "homeClubError=" + homeClubError
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SetupGuestPassView.SetupGuestPassValidationErrors) {
      SetupGuestPassView.SetupGuestPassValidationErrors that = (SetupGuestPassView.SetupGuestPassValidationErrors) o;
      // For each field, null matches only null. Otherwise the comparison is handed to the
      // exception's own equals method, so whether two separately created errors count as equal
      // depends on ConstraintSatisfactionException.
      return ((this.firstNameError == null) ? (that.getFirstNameError() == null) : this.firstNameError.equals(that.getFirstNameError()))
           && ((this.lastNameError == null) ? (that.getLastNameError() == null) : this.lastNameError.equals(that.getLastNameError()))
           && ((this.emailError == null) ? (that.getEmailError() == null) : this.emailError.equals(that.getEmailError()))
           && ((this.phoneError == null) ? (that.getPhoneError() == null) : this.phoneError.equals(that.getPhoneError()))
           && ((this.passwordError == null) ? (that.getPasswordError() == null) : this.passwordError.equals(that.getPasswordError()))
           && ((this.firstVisitError == null) ? (that.getFirstVisitError() == null) : this.firstVisitError.equals(that.getFirstVisitError()))
           && ((this.homeClubError == null) ? (that.getHomeClubError() == null) : this.homeClubError.equals(that.getHomeClubError()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field adds 0 to the hash instead of calling hashCode on it, which keeps the hash
    // consistent with equals, where a null matches only another null. Each step multiplies by
    // 1000003 and then XORs, the same scheme the form data class uses.
    h ^= (firstNameError == null) ? 0 : this.firstNameError.hashCode();
    h *= 1000003;
    h ^= (lastNameError == null) ? 0 : this.lastNameError.hashCode();
    h *= 1000003;
    h ^= (emailError == null) ? 0 : this.emailError.hashCode();
    h *= 1000003;
    h ^= (phoneError == null) ? 0 : this.phoneError.hashCode();
    h *= 1000003;
    h ^= (passwordError == null) ? 0 : this.passwordError.hashCode();
    h *= 1000003;
    h ^= (firstVisitError == null) ? 0 : this.firstVisitError.hashCode();
    h *= 1000003;
    h ^= (homeClubError == null) ? 0 : this.homeClubError.hashCode();
    return h;
  }

  /**
   * Every field starts as null, meaning no error, so a caller only needs to set the fields that
   * failed validation.
   */
  static final class Builder implements SetupGuestPassView.SetupGuestPassValidationErrors.Builder {
    private ConstraintSatisfactionException firstNameError;
    private ConstraintSatisfactionException lastNameError;
    private ConstraintSatisfactionException emailError;
    private ConstraintSatisfactionException phoneError;
    private ConstraintSatisfactionException passwordError;
    private ConstraintSatisfactionException firstVisitError;
    private ConstraintSatisfactionException homeClubError;
    Builder() {
    }
    /**
     * Copies all seven errors from an existing value, nulls included. A caller can then clear or
     * replace individual errors and build a new instance.
     */
    Builder(SetupGuestPassView.SetupGuestPassValidationErrors source) {
      this.firstNameError = source.getFirstNameError();
      this.lastNameError = source.getLastNameError();
      this.emailError = source.getEmailError();
      this.phoneError = source.getPhoneError();
      this.passwordError = source.getPasswordError();
      this.firstVisitError = source.getFirstVisitError();
      this.homeClubError = source.getHomeClubError();
    }
    @Override
    public SetupGuestPassView.SetupGuestPassValidationErrors.Builder setFirstNameError(@Nullable ConstraintSatisfactionException firstNameError) {
      this.firstNameError = firstNameError;
      return this;
    }
    @Override
    public SetupGuestPassView.SetupGuestPassValidationErrors.Builder setLastNameError(@Nullable ConstraintSatisfactionException lastNameError) {
      this.lastNameError = lastNameError;
      return this;
    }
    @Override
    public SetupGuestPassView.SetupGuestPassValidationErrors.Builder setEmailError(@Nullable ConstraintSatisfactionException emailError) {
      this.emailError = emailError;
      return this;
    }
    @Override
    public SetupGuestPassView.SetupGuestPassValidationErrors.Builder setPhoneError(@Nullable ConstraintSatisfactionException phoneError) {
      this.phoneError = phoneError;
      return this;
    }
    @Override
    public SetupGuestPassView.SetupGuestPassValidationErrors.Builder setPasswordError(@Nullable ConstraintSatisfactionException passwordError) {
      this.passwordError = passwordError;
      return this;
    }
    @Override
    public SetupGuestPassView.SetupGuestPassValidationErrors.Builder setFirstVisitError(@Nullable ConstraintSatisfactionException firstVisitError) {
      this.firstVisitError = firstVisitError;
      return this;
    }
    @Override
    public SetupGuestPassView.SetupGuestPassValidationErrors.Builder setHomeClubError(@Nullable ConstraintSatisfactionException homeClubError) {
      this.homeClubError = homeClubError;
      return this;
    }
    @Override
    public SetupGuestPassView.SetupGuestPassValidationErrors build() {
      // Unlike the form data builder, this build performs no required-field check, because every
      // field is allowed to be null.
      return new AutoValue_SetupGuestPassView_SetupGuestPassValidationErrors(
          this.firstNameError,
          this.lastNameError,
          this.emailError,
          this.phoneError,
          this.passwordError,
          this.firstVisitError,
          this.homeClubError);
    }
  }

}
