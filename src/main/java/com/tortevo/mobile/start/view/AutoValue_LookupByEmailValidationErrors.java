/*
 * Immutable value holding two optional constraint exceptions, one for the email field and one for
 * the terms-of-use checkbox. Instances come only from the nested Builder because the constructor
 * is private. Both fields may be null, and build performs no checks, so an empty builder yields a
 * value with both null. equals and hashCode treat each field as a nullable component, so two
 * values with the same exceptions, or both null, are equal.
 */
package com.tortevo.mobile.start.view;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.util.ConstraintSatisfactionException;

final class AutoValue_LookupByEmailValidationErrors extends LookupByEmailValidationErrors {

  private final ConstraintSatisfactionException emailFieldConstraintException;
  private final ConstraintSatisfactionException termsOfUseConstraintException;

  /**
   * Private so that Builder.build is the only way to create instances.
   */
  private AutoValue_LookupByEmailValidationErrors(
      @Nullable ConstraintSatisfactionException emailFieldConstraintException,
      @Nullable ConstraintSatisfactionException termsOfUseConstraintException) {
    this.emailFieldConstraintException = emailFieldConstraintException;
    this.termsOfUseConstraintException = termsOfUseConstraintException;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException emailFieldConstraintException() {
    return emailFieldConstraintException;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException termsOfUseConstraintException() {
    return termsOfUseConstraintException;
  }

  @Override
  public String toString() {
    return "LookupByEmailValidationErrors{"
        + "emailFieldConstraintException=" + emailFieldConstraintException + ", "
        + "termsOfUseConstraintException=" + termsOfUseConstraintException
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LookupByEmailValidationErrors) {
      LookupByEmailValidationErrors that = (LookupByEmailValidationErrors) o;
      // Reads the other object through its accessors, so this comparison works against any
      // LookupByEmailValidationErrors subclass; two nulls count as equal.
      return ((this.emailFieldConstraintException == null) ? (that.emailFieldConstraintException() == null) : this.emailFieldConstraintException.equals(that.emailFieldConstraintException()))
           && ((this.termsOfUseConstraintException == null) ? (that.termsOfUseConstraintException() == null) : this.termsOfUseConstraintException.equals(that.termsOfUseConstraintException()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in a field hash, with null counting as 0, and int
    // overflow wraps silently; with both fields null, 1 becomes 1000003, then 1000003 × 1000003
    // wraps to -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (emailFieldConstraintException == null) ? 0 : emailFieldConstraintException.hashCode();
    h *= 1000003;
    h ^= (termsOfUseConstraintException == null) ? 0 : termsOfUseConstraintException.hashCode();
    return h;
  }

  /**
   * Both fields start as null and stay null unless a setter is called.
   */
  static final class Builder implements LookupByEmailValidationErrors.Builder {
    private ConstraintSatisfactionException emailFieldConstraintException;
    private ConstraintSatisfactionException termsOfUseConstraintException;
    Builder() {
    }
    /**
     * Copies both fields from an existing value, so a caller can change one error and keep the
     * other.
     */
    Builder(LookupByEmailValidationErrors source) {
      this.emailFieldConstraintException = source.emailFieldConstraintException();
      this.termsOfUseConstraintException = source.termsOfUseConstraintException();
    }
    @Override
    public LookupByEmailValidationErrors.Builder emailFieldConstraintException(@Nullable ConstraintSatisfactionException emailFieldConstraintException) {
      this.emailFieldConstraintException = emailFieldConstraintException;
      // Returns this so setters can be chained before build.
      return this;
    }
    @Override
    public LookupByEmailValidationErrors.Builder termsOfUseConstraintException(@Nullable ConstraintSatisfactionException termsOfUseConstraintException) {
      this.termsOfUseConstraintException = termsOfUseConstraintException;
      return this;
    }
    @Override
    public LookupByEmailValidationErrors build() {
      return new AutoValue_LookupByEmailValidationErrors(
          this.emailFieldConstraintException,
          this.termsOfUseConstraintException);
    }
  }

}
