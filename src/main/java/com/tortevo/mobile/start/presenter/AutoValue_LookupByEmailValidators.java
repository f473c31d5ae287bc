/*
 * AutoValue implementation of LookupByEmailValidators: an immutable pair of field validators with
 * value-based equals and hashCode. Instances are filled in through a mutable Builder, whose build
 * copies the current fields into a new instance.
 */
package com.tortevo.mobile.start.presenter;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.util.FieldValidator;

final class AutoValue_LookupByEmailValidators extends LookupByEmailValidators {

  private final FieldValidator emailFieldValidator;
  private final FieldValidator termsOfUseValidator;

  /**
   * Private, so instances come only from Builder.build. Either argument may be null.
   */
  private AutoValue_LookupByEmailValidators(
      @Nullable FieldValidator emailFieldValidator,
      @Nullable FieldValidator termsOfUseValidator) {
    this.emailFieldValidator = emailFieldValidator;
    this.termsOfUseValidator = termsOfUseValidator;
  }

  @Nullable
  @Override
  public FieldValidator emailFieldValidator() {
    return emailFieldValidator;
  }

  @Nullable
  @Override
  public FieldValidator termsOfUseValidator() {
    return termsOfUseValidator;
  }

  @Override
  public String toString() {
    return "LookupByEmailValidators{"
        + "emailFieldValidator=" + emailFieldValidator + ", "
        + "termsOfUseValidator=" + termsOfUseValidator
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LookupByEmailValidators, not just this class, and reads the other side through
    // its accessors. A null field is equal only to null.
    if (o instanceof LookupByEmailValidators) {
      LookupByEmailValidators that = (LookupByEmailValidators) o;
      return ((this.emailFieldValidator == null) ? (that.emailFieldValidator() == null) : this.emailFieldValidator.equals(that.emailFieldValidator()))
           && ((this.termsOfUseValidator == null) ? (that.termsOfUseValidator() == null) : this.termsOfUseValidator.equals(that.termsOfUseValidator()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields by multiplying by 1000003 and XOR-ing in each hash, with int overflow
    // wrapping. With both fields null the result is 1000003 * 1000003 wrapped to int, which is
    // -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (emailFieldValidator == null) ? 0 : this.emailFieldValidator.hashCode();
    h *= 1000003;
    h ^= (termsOfUseValidator == null) ? 0 : this.termsOfUseValidator.hashCode();
    return h;
  }

  /**
   * Mutable and reusable after build. build performs no required-field checks, so an untouched
   * builder yields an instance with both validators null.
   */
  static final class Builder implements LookupByEmailValidators.Builder {
    private FieldValidator emailFieldValidator;
    private FieldValidator termsOfUseValidator;
    Builder() {
    }
    /**
     * Copies both validators from an existing instance so a changed copy can be built from it.
     */
    Builder(LookupByEmailValidators source) {
      this.emailFieldValidator = source.emailFieldValidator();
      this.termsOfUseValidator = source.termsOfUseValidator();
    }
    @Override
    public LookupByEmailValidators.Builder emailFieldValidator(@Nullable FieldValidator emailFieldValidator) {
      this.emailFieldValidator = emailFieldValidator;
      return this;
    }
    @Override
    public LookupByEmailValidators.Builder termsOfUseValidator(@Nullable FieldValidator termsOfUseValidator) {
      this.termsOfUseValidator = termsOfUseValidator;
      return this;
    }
    @Override
    public LookupByEmailValidators build() {
      return new AutoValue_LookupByEmailValidators(
          this.emailFieldValidator,
          this.termsOfUseValidator);
    }
  }

}
