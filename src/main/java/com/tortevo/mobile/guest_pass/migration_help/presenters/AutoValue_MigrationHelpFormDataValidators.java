/*
 * Immutable holder for the single xID-or-email FieldValidator, built through its Builder: the
 * constructor rejects null, equals and hashCode depend only on that validator, and build() refuses
 * to run until the validator has been set.
 */
package com.tortevo.mobile.guest_pass.migration_help.presenters;

import com.tortevo.mobile.core.util.FieldValidator;

final class AutoValue_MigrationHelpFormDataValidators extends MigrationHelpFormDataValidators {

  private final FieldValidator xidOrEmailValidator;

  private AutoValue_MigrationHelpFormDataValidators(
      FieldValidator xidOrEmailValidator) {
    if (xidOrEmailValidator == null) {
      throw new NullPointerException("Null xidOrEmailValidator");
    }
    this.xidOrEmailValidator = xidOrEmailValidator;
  }

  @Override
  public FieldValidator xidOrEmailValidator() {
    return xidOrEmailValidator;
  }

  @Override
  public String toString() {
    return "MigrationHelpFormDataValidators{"
        + "xidOrEmailValidator=" + xidOrEmailValidator
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MigrationHelpFormDataValidators) {
      MigrationHelpFormDataValidators that = (MigrationHelpFormDataValidators) o;
      // Compares through the accessor, so an instance can equal any other
      // MigrationHelpFormDataValidators holding an equal validator.
      return (this.xidOrEmailValidator.equals(that.xidOrEmailValidator()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Example: h starts at 1, becomes 1000003, then is XORed with the validator's hash code.
    h *= 1000003;
    h ^= this.xidOrEmailValidator.hashCode();
    return h;
  }

  static final class Builder implements MigrationHelpFormDataValidators.Builder {
    private FieldValidator xidOrEmailValidator;
    Builder() {
    }
    /**
     * Starts a builder prefilled from an existing instance, so a copy can be built and then
     * altered.
     */
    Builder(MigrationHelpFormDataValidators source) {
      this.xidOrEmailValidator = source.xidOrEmailValidator();
    }
    @Override
    public MigrationHelpFormDataValidators.Builder xidOrEmailValidator(FieldValidator xidOrEmailValidator) {
      // Null is accepted here; build() is where an unset or null validator is rejected, with an
      // IllegalStateException naming xidOrEmailValidator.
      this.xidOrEmailValidator = xidOrEmailValidator;
      return this;
    }
    @Override
    public MigrationHelpFormDataValidators build() {
      String missing = "";
      if (xidOrEmailValidator == null) {
        missing += " xidOrEmailValidator";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MigrationHelpFormDataValidators(
          xidOrEmailValidator);
    }
  }

}
