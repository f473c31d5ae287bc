/*
 * Implements the validator holder as an immutable value of seven FieldValidator references, one
 * per form field, none of which may be null. Values come in through the nested Builder. Its
 * setters store references, and build gathers the name of every unset property and throws
 * IllegalStateException if there is any; otherwise it calls the private constructor, which checks
 * each argument again. Equality and hashing defer to the validators' own equals and hashCode, so
 * two holders are equal only when every pair of validators is.
 */
package com.tortevo.mobile.guest_pass.setup.presenters;

import com.tortevo.mobile.core.util.FieldValidator;

final class AutoValue_SetupGuestPassFormDataValidators extends SetupGuestPassFormDataValidators {

  private final FieldValidator firstNameValidator;
  private final FieldValidator lastNameValidator;
  private final FieldValidator emailValidator;
  private final FieldValidator phoneValidator;
  private final FieldValidator passwordValidator;
  private final FieldValidator firstVisitValidator;
  private final FieldValidator homeClubValidator;

  /**
   * Only Builder.build calls this constructor; the null checks run in parameter order, so the
   * NullPointerException names the first null argument even if several are null.
   */
  private AutoValue_SetupGuestPassFormDataValidators(
      FieldValidator firstNameValidator,
      FieldValidator lastNameValidator,
      FieldValidator emailValidator,
      FieldValidator phoneValidator,
      FieldValidator passwordValidator,
      FieldValidator firstVisitValidator,
      FieldValidator homeClubValidator) {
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
    if (passwordValidator == null) {
      throw new NullPointerException("Null passwordValidator");
    }
    this.passwordValidator = passwordValidator;
    if (firstVisitValidator == null) {
      throw new NullPointerException("Null firstVisitValidator");
    }
    this.firstVisitValidator = firstVisitValidator;
    if (homeClubValidator == null) {
      throw new NullPointerException("Null homeClubValidator");
    }
    this.homeClubValidator = homeClubValidator;
  }

  /**
   * Each accessor returns the stored reference unchanged, so callers share the same validator
   * objects that the holder was built with.
   */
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
  public FieldValidator passwordValidator() {
    return passwordValidator;
  }

  @Override
  public FieldValidator firstVisitValidator() {
    return firstVisitValidator;
  }

  @Override
  public FieldValidator homeClubValidator() {
    return homeClubValidator;
  }

  /**
   * Builds the text from each validator's own toString, so the output is only as readable as
   * FieldValidator makes it.
   */
  @Override
  public String toString() {
    return "SetupGuestPassFormDataValidators{"
        + "firstNameValidator=" + firstNameValidator + ", "
        + "lastNameValidator=" + lastNameValidator + ", "
        + "emailValidator=" + emailValidator + ", "
        + "phoneValidator=" + phoneValidator + ", "
        + "passwordValidator=" + passwordValidator + ", "
        + "firstVisitValidator=" + firstVisitValidator + ", "
        + "homeClubValidator=" + homeClubValidator
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SetupGuestPassFormDataValidators and compares it field by field through its
    // accessors; this side needs no null guards because the constructor rejected nulls.
    if (o instanceof SetupGuestPassFormDataValidators) {
      SetupGuestPassFormDataValidators that = (SetupGuestPassFormDataValidators) o;
      return (this.firstNameValidator.equals(that.firstNameValidator()))
           && (this.lastNameValidator.equals(that.lastNameValidator()))
           && (this.emailValidator.equals(that.emailValidator()))
           && (this.phoneValidator.equals(that.phoneValidator()))
           && (this.passwordValidator.equals(that.passwordValidator()))
           && (this.firstVisitValidator.equals(that.firstVisitValidator()))
           && (this.homeClubValidator.equals(that.homeClubValidator()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before XORing in each field's hash, so field order affects the result;
    // for example, after the first field h is 1000003 ^ firstNameValidator.hashCode(). The int
    // multiplication wraps on overflow, which only spreads the bits further.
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
    h ^= passwordValidator.hashCode();
    h *= 1000003;
    h ^= firstVisitValidator.hashCode();
    h *= 1000003;
    h ^= homeClubValidator.hashCode();
    return h;
  }

  /**
   * Every field starts as null, which means "unset"; the setters accept null without checking and
   * leave the rejection to build.
   */
  static final class Builder implements SetupGuestPassFormDataValidators.Builder {
    private FieldValidator firstNameValidator;
    private FieldValidator lastNameValidator;
    private FieldValidator emailValidator;
    private FieldValidator phoneValidator;
    private FieldValidator passwordValidator;
    private FieldValidator firstVisitValidator;
    private FieldValidator homeClubValidator;
    Builder() {
    }
    /**
     * Copies all seven validators from an existing holder, so one field can be replaced and the
     * rest kept.
     */
    Builder(SetupGuestPassFormDataValidators source) {
      this.firstNameValidator = source.firstNameValidator();
      this.lastNameValidator = source.lastNameValidator();
      this.emailValidator = source.emailValidator();
      this.phoneValidator = source.phoneValidator();
      this.passwordValidator = source.passwordValidator();
      this.firstVisitValidator = source.firstVisitValidator();
      this.homeClubValidator = source.homeClubValidator();
    }
    /**
     * Each setter returns this for chaining; setting the same property twice keeps the last value.
     */
    @Override
    public SetupGuestPassFormDataValidators.Builder firstNameValidator(FieldValidator firstNameValidator) {
      this.firstNameValidator = firstNameValidator;
      return this;
    }
    @Override
    public SetupGuestPassFormDataValidators.Builder lastNameValidator(FieldValidator lastNameValidator) {
      this.lastNameValidator = lastNameValidator;
      return this;
    }
    @Override
    public SetupGuestPassFormDataValidators.Builder emailValidator(FieldValidator emailValidator) {
      this.emailValidator = emailValidator;
      return this;
    }
    @Override
    public SetupGuestPassFormDataValidators.Builder phoneValidator(FieldValidator phoneValidator) {
      this.phoneValidator = phoneValidator;
      return this;
    }
    @Override
    public SetupGuestPassFormDataValidators.Builder passwordValidator(FieldValidator passwordValidator) {
      this.passwordValidator = passwordValidator;
      return this;
    }
    @Override
    public SetupGuestPassFormDataValidators.Builder firstVisitValidator(FieldValidator firstVisitValidator) {
      this.firstVisitValidator = firstVisitValidator;
      return this;
    }
    @Override
    public SetupGuestPassFormDataValidators.Builder homeClubValidator(FieldValidator homeClubValidator) {
      this.homeClubValidator = homeClubValidator;
      return this;
    }
    @Override
    public SetupGuestPassFormDataValidators build() {
      // Reports every missing property at once, each name with a leading space; if phoneValidator
      // and homeClubValidator are unset, the message is "Missing required properties:
      // phoneValidator homeClubValidator".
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
      if (this.passwordValidator == null) {
        missing += " passwordValidator";
      }
      if (this.firstVisitValidator == null) {
        missing += " firstVisitValidator";
      }
      if (this.homeClubValidator == null) {
        missing += " homeClubValidator";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the arguments in the constructor's declared order; all seven share one type, so
      // swapping two of them would still compile and would silently exchange validators.
      return new AutoValue_SetupGuestPassFormDataValidators(
          this.firstNameValidator,
          this.lastNameValidator,
          this.emailValidator,
          this.phoneValidator,
          this.passwordValidator,
          this.firstVisitValidator,
          this.homeClubValidator);
    }
  }

}
