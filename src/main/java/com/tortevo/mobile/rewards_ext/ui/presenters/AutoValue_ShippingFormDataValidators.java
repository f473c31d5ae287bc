/*
 * Holds the nine field validators of a shipping form as one immutable value and offers a builder
 * for assembling it. Eight validators are required and the second address line's validator may be
 * null. The builder collects values without checking them. Its build() then rejects any missing
 * required validator, naming every one that is absent, and passes the values to a private
 * constructor that enforces the same rule again. Equality and hashing cover all nine fields, so
 * two instances built from equal validators are interchangeable as map keys or in sets.
 */
package com.tortevo.mobile.rewards_ext.ui.presenters;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.util.FieldValidator;

final class AutoValue_ShippingFormDataValidators extends ShippingFormDataValidators {

  /**
   * Every field is final and set only in the constructor; all but address2Validator are guaranteed
   * non-null after construction.
   */
  private final FieldValidator firstNameValidator;
  private final FieldValidator lastNameValidator;
  private final FieldValidator emailValidator;
  private final FieldValidator phoneValidator;
  private final FieldValidator address1Validator;
  private final FieldValidator address2Validator;
  private final FieldValidator cityValidator;
  private final FieldValidator stateValidator;
  private final FieldValidator zipCodeValidator;

  /**
   * Private, so the only way in is Builder.build(); each required argument is null-checked in
   * parameter order, so the first null one found is the one named in the exception.
   */
  private AutoValue_ShippingFormDataValidators(
      FieldValidator firstNameValidator,
      FieldValidator lastNameValidator,
      FieldValidator emailValidator,
      FieldValidator phoneValidator,
      FieldValidator address1Validator,
      @Nullable FieldValidator address2Validator,
      FieldValidator cityValidator,
      FieldValidator stateValidator,
      FieldValidator zipCodeValidator) {
    if (firstNameValidator == null) {
      throw new NullPointerException("Null firstNameValidator");
    }
    this.firstNameValidator = firstNameValidator;
    if (lastNameValidator == null) {
      throw new NullPointerException("Null lastNameValidator");
    }
    this.lastNameValidator = lastNameValidator;
    if (emailValidator == null) {
      throw new NullPointerException("Null emailValidator");
    }
    this.emailValidator = emailValidator;
    if (phoneValidator == null) {
      throw new NullPointerException("Null phoneValidator");
    }
    this.phoneValidator = phoneValidator;
    if (address1Validator == null) {
      throw new NullPointerException("Null address1Validator");
    }
    this.address1Validator = address1Validator;
    // No null check here: address2Validator is the one optional validator, matching its @Nullable
    // accessor and the null-aware branches in equals and hashCode.
    this.address2Validator = address2Validator;
    if (cityValidator == null) {
      throw new NullPointerException("Null cityValidator");
    }
    this.cityValidator = cityValidator;
    if (stateValidator == null) {
      throw new NullPointerException("Null stateValidator");
    }
    this.stateValidator = stateValidator;
    if (zipCodeValidator == null) {
      throw new NullPointerException("Null zipCodeValidator");
    }
    this.zipCodeValidator = zipCodeValidator;
  }

  @Override
  public FieldValidator firstNameValidator() {
    return firstNameValidator;
  }

  @Override
  public FieldValidator lastNameValidator() {
    return lastNameValidator;
  }

  @Override
  public FieldValidator emailValidator() {
    return emailValidator;
  }

  @Override
  public FieldValidator phoneValidator() {
    return phoneValidator;
  }

  @Override
  public FieldValidator address1Validator() {
    return address1Validator;
  }

  @Override
  @Nullable
  public FieldValidator address2Validator() {
    return address2Validator;
  }

  @Override
  public FieldValidator cityValidator() {
    return cityValidator;
  }

  @Override
  public FieldValidator stateValidator() {
    return stateValidator;
  }

  @Override
  public FieldValidator zipCodeValidator() {
    return zipCodeValidator;
  }

  /**
   * String concatenation renders an absent address2Validator as the text "null" rather than
   * throwing.
   */
  @Override
  public String toString() {
    return "ShippingFormDataValidators{"
        + "firstNameValidator=" + firstNameValidator + ", "
        + "lastNameValidator=" + lastNameValidator + ", "
        + "emailValidator=" + emailValidator + ", "
        + "phoneValidator=" + phoneValidator + ", "
        + "address1Validator=" + address1Validator + ", "
        + "address2Validator=" + address2Validator + ", "
        + "cityValidator=" + cityValidator + ", "
        + "stateValidator=" + stateValidator + ", "
        + "zipCodeValidator=" + zipCodeValidator
        + "}";
  }

  /**
   * Accepts any ShippingFormDataValidators implementation, not only this class, and reads the
   * other side through its accessors.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShippingFormDataValidators) {
      ShippingFormDataValidators that = (ShippingFormDataValidators) o;
      return (this.firstNameValidator.equals(that.firstNameValidator()))
           && (this.lastNameValidator.equals(that.lastNameValidator()))
           && (this.emailValidator.equals(that.emailValidator()))
           && (this.phoneValidator.equals(that.phoneValidator()))
           && (this.address1Validator.equals(that.address1Validator()))
           && ((this.address2Validator == null) ? (that.address2Validator() == null) : this.address2Validator.equals(that.address2Validator()))
           && (this.cityValidator.equals(that.cityValidator()))
           && (this.stateValidator.equals(that.stateValidator()))
           && (this.zipCodeValidator.equals(that.zipCodeValidator()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash. After the first field h is 1000003 ^ firstNameValidator.hashCode(). Reordering
    // fields changes the result, but equal instances still hash alike because equals compares the
    // same nine fields.
    int h = 1;
    h *= 1000003;
    h ^= firstNameValidator.hashCode();
    h *= 1000003;
    h ^= lastNameValidator.hashCode();
    h *= 1000003;
    h ^= emailValidator.hashCode();
    h *= 1000003;
    h ^= phoneValidator.hashCode();
    h *= 1000003;
    h ^= address1Validator.hashCode();
    h *= 1000003;
    // An absent address2Validator contributes 0, keeping hashCode consistent with the null-aware
    // comparison in equals.
    h ^= (address2Validator == null) ? 0 : address2Validator.hashCode();
    h *= 1000003;
    h ^= cityValidator.hashCode();
    h *= 1000003;
    h ^= stateValidator.hashCode();
    h *= 1000003;
    h ^= zipCodeValidator.hashCode();
    return h;
  }

  /**
   * Mutable and unsynchronized; every setter stores its argument unchecked and returns this for
   * chaining, so all validation is deferred to build().
   */
  static final class Builder implements ShippingFormDataValidators.Builder {
    private FieldValidator firstNameValidator;
    private FieldValidator lastNameValidator;
    private FieldValidator emailValidator;
    private FieldValidator phoneValidator;
    private FieldValidator address1Validator;
    private FieldValidator address2Validator;
    private FieldValidator cityValidator;
    private FieldValidator stateValidator;
    private FieldValidator zipCodeValidator;
    Builder() {
    }
    /**
     * Copies all nine validators from any existing instance, including a null address2Validator,
     * so a caller can change a few fields and build a new value while the source stays unchanged.
     */
    Builder(ShippingFormDataValidators source) {
      this.firstNameValidator = source.firstNameValidator();
      this.lastNameValidator = source.lastNameValidator();
      this.emailValidator = source.emailValidator();
      this.phoneValidator = source.phoneValidator();
      this.address1Validator = source.address1Validator();
      this.address2Validator = source.address2Validator();
      this.cityValidator = source.cityValidator();
      this.stateValidator = source.stateValidator();
      this.zipCodeValidator = source.zipCodeValidator();
    }
    @Override
    public ShippingFormDataValidators.Builder firstNameValidator(FieldValidator firstNameValidator) {
      this.firstNameValidator = firstNameValidator;
      return this;
    }
    @Override
    public ShippingFormDataValidators.Builder lastNameValidator(FieldValidator lastNameValidator) {
      this.lastNameValidator = lastNameValidator;
      return this;
    }
    @Override
    public ShippingFormDataValidators.Builder emailValidator(FieldValidator emailValidator) {
      this.emailValidator = emailValidator;
      return this;
    }
    @Override
    public ShippingFormDataValidators.Builder phoneValidator(FieldValidator phoneValidator) {
      this.phoneValidator = phoneValidator;
      return this;
    }
    @Override
    public ShippingFormDataValidators.Builder address1Validator(FieldValidator address1Validator) {
      this.address1Validator = address1Validator;
      return this;
    }
    @Override
    public ShippingFormDataValidators.Builder address2Validator(@Nullable FieldValidator address2Validator) {
      this.address2Validator = address2Validator;
      return this;
    }
    @Override
    public ShippingFormDataValidators.Builder cityValidator(FieldValidator cityValidator) {
      this.cityValidator = cityValidator;
      return this;
    }
    @Override
    public ShippingFormDataValidators.Builder stateValidator(FieldValidator stateValidator) {
      this.stateValidator = stateValidator;
      return this;
    }
    @Override
    public ShippingFormDataValidators.Builder zipCodeValidator(FieldValidator zipCodeValidator) {
      this.zipCodeValidator = zipCodeValidator;
      return this;
    }
    @Override
    public ShippingFormDataValidators build() {
      // Collects every missing required name before failing instead of stopping at the first. For
      // example, with firstNameValidator and cityValidator unset the message is "Missing required
      // properties: firstNameValidator cityValidator". address2Validator is never checked.
      String missing = "";
      if (this.firstNameValidator == null) {
        missing += " firstNameValidator";
      }
      if (this.lastNameValidator == null) {
        missing += " lastNameValidator";
      }
      if (this.emailValidator == null) {
        missing += " emailValidator";
      }
      if (this.phoneValidator == null) {
        missing += " phoneValidator";
      }
      if (this.address1Validator == null) {
        missing += " address1Validator";
      }
      if (this.cityValidator == null) {
        missing += " cityValidator";
      }
      if (this.stateValidator == null) {
        missing += " stateValidator";
      }
      if (this.zipCodeValidator == null) {
        missing += " zipCodeValidator";
      }
      // Only after all eight checks pass does construction happen, so the constructor's own null
      // checks cannot fire on this path.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ShippingFormDataValidators(
          this.firstNameValidator,
          this.lastNameValidator,
          this.emailValidator,
          this.phoneValidator,
          this.address1Validator,
          this.address2Validator,
          this.cityValidator,
          this.stateValidator,
          this.zipCodeValidator);
    }
  }

}
