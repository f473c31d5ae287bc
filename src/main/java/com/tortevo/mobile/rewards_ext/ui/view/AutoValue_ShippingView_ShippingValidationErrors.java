/*
 * Immutable value holding an optional validation error for each of nine shipping form fields:
 * first and last name, email, phone, two address lines, city, state and zip code. The nested
 * Builder is the only code here that creates instances. It collects errors through chained
 * setters, then passes them all to the private constructor in build(). A Builder can also start
 * from an existing instance, so a copy can be changed one field at a time. equals, hashCode and
 * toString all walk the same nine fields in the same order, and a null field means that field has
 * no error.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.util.ConstraintSatisfactionException;

/**
 * Every field is final and there are no setters, so an instance never changes once build() has
 * returned it.
 */
final class AutoValue_ShippingView_ShippingValidationErrors extends ShippingView.ShippingValidationErrors {

  /**
   * Null means the first-name input passed validation; the other eight fields follow the same rule
   * for their own inputs.
   */
  @Nullable
  private final ConstraintSatisfactionException firstNameError;
  @Nullable
  private final ConstraintSatisfactionException lastNameError;
  @Nullable
  private final ConstraintSatisfactionException emailError;
  @Nullable
  private final ConstraintSatisfactionException phoneError;
  @Nullable
  private final ConstraintSatisfactionException address1Error;
  @Nullable
  private final ConstraintSatisfactionException address2Error;
  @Nullable
  private final ConstraintSatisfactionException cityError;
  @Nullable
  private final ConstraintSatisfactionException stateError;
  @Nullable
  private final ConstraintSatisfactionException zipCodeError;

  /**
   * The references are stored as given, with no null checks and no copying, so a null argument
   * simply means no error for that field.
   */
  private AutoValue_ShippingView_ShippingValidationErrors(
      @Nullable ConstraintSatisfactionException firstNameError,
      @Nullable ConstraintSatisfactionException lastNameError,
      @Nullable ConstraintSatisfactionException emailError,
      @Nullable ConstraintSatisfactionException phoneError,
      @Nullable ConstraintSatisfactionException address1Error,
      @Nullable ConstraintSatisfactionException address2Error,
      @Nullable ConstraintSatisfactionException cityError,
      @Nullable ConstraintSatisfactionException stateError,
      @Nullable ConstraintSatisfactionException zipCodeError) {
    this.firstNameError = firstNameError;
    this.lastNameError = lastNameError;
    this.emailError = emailError;
    this.phoneError = phoneError;
    this.address1Error = address1Error;
    this.address2Error = address2Error;
    this.cityError = cityError;
    this.stateError = stateError;
    this.zipCodeError = zipCodeError;
  }

  /**
   * Each getter returns the stored reference unchanged, which is null when no error was set for
   * that field.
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
  public ConstraintSatisfactionException getAddress1Error() {
    return address1Error;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException getAddress2Error() {
    return address2Error;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException getCityError() {
    return cityError;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException getStateError() {
    return stateError;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException getZipCodeError() {
    return zipCodeError;
  }

  @Override
  public String toString() {
    // String concatenation prints an absent error as "null", for example
    // "ShippingValidationErrors{firstNameError=null, ...}", and prints a present one through the
    // exception's own toString.
    return "ShippingValidationErrors{"
        + "firstNameError=" + firstNameError + ", "
        + "lastNameError=" + lastNameError + ", "
        + "emailError=" + emailError + ", "
        + "phoneError=" + phoneError + ", "
        + "address1Error=" + address1Error + ", "
        + "address2Error=" + address2Error + ", "
        + "cityError=" + cityError + ", "
        + "stateError=" + stateError + ", "
        + "zipCodeError=" + zipCodeError
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the getters of the abstract type, so any implementation of
    // ShippingValidationErrors with matching values counts as equal, not only this class.
    if (o instanceof ShippingView.ShippingValidationErrors) {
      ShippingView.ShippingValidationErrors that = (ShippingView.ShippingValidationErrors) o;
      // Each field is compared null-safely: a null here matches only a null there, and otherwise
      // the result comes from ConstraintSatisfactionException.equals, so equality can be no finer
      // than that method.
      return ((this.firstNameError == null) ? (that.getFirstNameError() == null) : this.firstNameError.equals(that.getFirstNameError()))
           && ((this.lastNameError == null) ? (that.getLastNameError() == null) : this.lastNameError.equals(that.getLastNameError()))
           && ((this.emailError == null) ? (that.getEmailError() == null) : this.emailError.equals(that.getEmailError()))
           && ((this.phoneError == null) ? (that.getPhoneError() == null) : this.phoneError.equals(that.getPhoneError()))
           && ((this.address1Error == null) ? (that.getAddress1Error() == null) : this.address1Error.equals(that.getAddress1Error()))
           && ((this.address2Error == null) ? (that.getAddress2Error() == null) : this.address2Error.equals(that.getAddress2Error()))
           && ((this.cityError == null) ? (that.getCityError() == null) : this.cityError.equals(that.getCityError()))
           && ((this.stateError == null) ? (that.getStateError() == null) : this.stateError.equals(that.getStateError()))
           && ((this.zipCodeError == null) ? (that.getZipCodeError() == null) : this.zipCodeError.equals(that.getZipCodeError()));
    }
    // Reached for null and for any object that is not a ShippingValidationErrors, because
    // instanceof is false in both cases.
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in one field's hash, with 0
    // for null, so field order affects the result and int overflow wraps silently. With every
    // field null, h$ ends as 1000003 to the ninth power, wrapped to 32 bits. Mapping null to 0
    // here matches the null handling in equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (firstNameError == null) ? 0 : firstNameError.hashCode();
    h$ *= 1000003;
    h$ ^= (lastNameError == null) ? 0 : lastNameError.hashCode();
    h$ *= 1000003;
    h$ ^= (emailError == null) ? 0 : emailError.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneError == null) ? 0 : phoneError.hashCode();
    h$ *= 1000003;
    h$ ^= (address1Error == null) ? 0 : address1Error.hashCode();
    h$ *= 1000003;
    h$ ^= (address2Error == null) ? 0 : address2Error.hashCode();
    h$ *= 1000003;
    h$ ^= (cityError == null) ? 0 : cityError.hashCode();
    h$ *= 1000003;
    h$ ^= (stateError == null) ? 0 : stateError.hashCode();
    h$ *= 1000003;
    h$ ^= (zipCodeError == null) ? 0 : zipCodeError.hashCode();
    return h$;
  }

  /**
   * Mutable and not shared. Any field that is never set stays null, so build() with no setter
   * calls gives an instance that reports no errors.
   */
  static final class Builder implements ShippingView.ShippingValidationErrors.Builder {
    private ConstraintSatisfactionException firstNameError;
    private ConstraintSatisfactionException lastNameError;
    private ConstraintSatisfactionException emailError;
    private ConstraintSatisfactionException phoneError;
    private ConstraintSatisfactionException address1Error;
    private ConstraintSatisfactionException address2Error;
    private ConstraintSatisfactionException cityError;
    private ConstraintSatisfactionException stateError;
    private ConstraintSatisfactionException zipCodeError;
    Builder() {
    }
    /**
     * Copies the nine references from source, so setters can change the copy before build()
     * without touching the original.
     */
    Builder(ShippingView.ShippingValidationErrors source) {
      this.firstNameError = source.getFirstNameError();
      this.lastNameError = source.getLastNameError();
      this.emailError = source.getEmailError();
      this.phoneError = source.getPhoneError();
      this.address1Error = source.getAddress1Error();
      this.address2Error = source.getAddress2Error();
      this.cityError = source.getCityError();
      this.stateError = source.getStateError();
      this.zipCodeError = source.getZipCodeError();
    }
    /**
     * Every setter returns this so calls can chain, and passing null clears an error set earlier.
     */
    @Override
    public ShippingView.ShippingValidationErrors.Builder setFirstNameError(@Nullable ConstraintSatisfactionException firstNameError) {
      this.firstNameError = firstNameError;
      return this;
    }
    @Override
    public ShippingView.ShippingValidationErrors.Builder setLastNameError(@Nullable ConstraintSatisfactionException lastNameError) {
      this.lastNameError = lastNameError;
      return this;
    }
    @Override
    public ShippingView.ShippingValidationErrors.Builder setEmailError(@Nullable ConstraintSatisfactionException emailError) {
      this.emailError = emailError;
      return this;
    }
    @Override
    public ShippingView.ShippingValidationErrors.Builder setPhoneError(@Nullable ConstraintSatisfactionException phoneError) {
      this.phoneError = phoneError;
      return this;
    }
    @Override
    public ShippingView.ShippingValidationErrors.Builder setAddress1Error(@Nullable ConstraintSatisfactionException address1Error) {
      this.address1Error = address1Error;
      return this;
    }
    @Override
    public ShippingView.ShippingValidationErrors.Builder setAddress2Error(@Nullable ConstraintSatisfactionException address2Error) {
      this.address2Error = address2Error;
      return this;
    }
    @Override
    public ShippingView.ShippingValidationErrors.Builder setCityError(@Nullable ConstraintSatisfactionException cityError) {
      this.cityError = cityError;
      return this;
    }
    @Override
    public ShippingView.ShippingValidationErrors.Builder setStateError(@Nullable ConstraintSatisfactionException stateError) {
      this.stateError = stateError;
      return this;
    }
    @Override
    public ShippingView.ShippingValidationErrors.Builder setZipCodeError(@Nullable ConstraintSatisfactionException zipCodeError) {
      this.zipCodeError = zipCodeError;
      return this;
    }
    @Override
    public ShippingView.ShippingValidationErrors build() {
      // Each call takes a snapshot of the current fields into a new instance, so setter calls made
      // later never alter an instance that was already built.
      return new AutoValue_ShippingView_ShippingValidationErrors(
          this.firstNameError,
          this.lastNameError,
          this.emailError,
          this.phoneError,
          this.address1Error,
          this.address2Error,
          this.cityError,
          this.stateError,
          this.zipCodeError);
    }
  }

}
