/*
 * Holds one value object with thirteen optional field validators for a registration form, plus a
 * builder that assembles it. Callers fill a Builder through chained setters in any order, then
 * call build(), which copies the current slots into a new immutable instance. The instance exposes
 * each validator through an accessor and defines toString, equals and hashCode over all thirteen
 * slots, so two instances holding equal validators compare and hash alike. Any slot may be null,
 * and nothing here requires a slot to be filled.
 */
package com.tortevo.mobile.register.view.viewmodel;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.util.FieldValidator;

/**
 * Immutable once built: every field is final and set only in the private constructor, so the
 * Builder is the only way to create one.
 */
final class AutoValue_RegistrationValidators extends RegistrationValidators {

  /**
   * Each validator field may be null, meaning no validator was supplied for that form field;
   * readers must check before use.
   */
  private final FieldValidator xidValidator;

  private final FieldValidator emailFieldValidator;

  private final FieldValidator firstNameValidator;

  private final FieldValidator lastNameValidator;

  private final FieldValidator passcodeValidator;

  private final FieldValidator confirmPasscodeValidator;

  private final FieldValidator genderValidator;

  private final FieldValidator measureUnitValidator;

  private final FieldValidator homeClubValidator;

  private final FieldValidator weightValidator;

  private final FieldValidator dateOfBirthValidator;

  private final FieldValidator memberIdValidator;

  private final FieldValidator termsOfUseValidator;

  /**
   * Stores the arguments as given, with no null checks or defaults. Being private, it is reachable
   * only from this class and its nested Builder.
   */
  private AutoValue_RegistrationValidators(
      @Nullable FieldValidator xidValidator,
      @Nullable FieldValidator emailFieldValidator,
      @Nullable FieldValidator firstNameValidator,
      @Nullable FieldValidator lastNameValidator,
      @Nullable FieldValidator passcodeValidator,
      @Nullable FieldValidator confirmPasscodeValidator,
      @Nullable FieldValidator genderValidator,
      @Nullable FieldValidator measureUnitValidator,
      @Nullable FieldValidator homeClubValidator,
      @Nullable FieldValidator weightValidator,
      @Nullable FieldValidator dateOfBirthValidator,
      @Nullable FieldValidator memberIdValidator,
      @Nullable FieldValidator termsOfUseValidator) {
    this.xidValidator = xidValidator;
    this.emailFieldValidator = emailFieldValidator;
    this.firstNameValidator = firstNameValidator;
    this.lastNameValidator = lastNameValidator;
    this.passcodeValidator = passcodeValidator;
    this.confirmPasscodeValidator = confirmPasscodeValidator;
    this.genderValidator = genderValidator;
    this.measureUnitValidator = measureUnitValidator;
    this.homeClubValidator = homeClubValidator;
    this.weightValidator = weightValidator;
    this.dateOfBirthValidator = dateOfBirthValidator;
    this.memberIdValidator = memberIdValidator;
    this.termsOfUseValidator = termsOfUseValidator;
  }

  /**
   * Returns the stored reference unchanged, which is null when the builder never set it or set it
   * to null.
   */
  @Nullable
  @Override
  public FieldValidator xidValidator() {
    return xidValidator;
  }

  @Nullable
  @Override
  public FieldValidator emailFieldValidator() {
    return emailFieldValidator;
  }

  @Nullable
  @Override
  public FieldValidator firstNameValidator() {
    return firstNameValidator;
  }

  @Nullable
  @Override
  public FieldValidator lastNameValidator() {
    return lastNameValidator;
  }

  @Nullable
  @Override
  public FieldValidator passcodeValidator() {
    return passcodeValidator;
  }

  @Nullable
  @Override
  public FieldValidator confirmPasscodeValidator() {
    return confirmPasscodeValidator;
  }

  @Nullable
  @Override
  public FieldValidator genderValidator() {
    return genderValidator;
  }

  @Nullable
  @Override
  public FieldValidator measureUnitValidator() {
    return measureUnitValidator;
  }

  @Nullable
  @Override
  public FieldValidator homeClubValidator() {
    return homeClubValidator;
  }

  @Nullable
  @Override
  public FieldValidator weightValidator() {
    return weightValidator;
  }

  @Nullable
  @Override
  public FieldValidator dateOfBirthValidator() {
    return dateOfBirthValidator;
  }

  @Nullable
  @Override
  public FieldValidator memberIdValidator() {
    return memberIdValidator;
  }

  @Nullable
  @Override
  public FieldValidator termsOfUseValidator() {
    return termsOfUseValidator;
  }

  /**
   * Null slots print as the text "null" through string concatenation; non-null slots print
   * whatever FieldValidator.toString returns. The label uses the abstract type name rather than
   * this class name.
   */
  @Override
  public String toString() {
    return "RegistrationValidators{"
        + "xidValidator=" + xidValidator
        + ", emailFieldValidator=" + emailFieldValidator
        + ", firstNameValidator=" + firstNameValidator
        + ", lastNameValidator=" + lastNameValidator
        + ", passcodeValidator=" + passcodeValidator
        + ", confirmPasscodeValidator=" + confirmPasscodeValidator
        + ", genderValidator=" + genderValidator
        + ", measureUnitValidator=" + measureUnitValidator
        + ", homeClubValidator=" + homeClubValidator
        + ", weightValidator=" + weightValidator
        + ", dateOfBirthValidator=" + dateOfBirthValidator
        + ", memberIdValidator=" + memberIdValidator
        + ", termsOfUseValidator=" + termsOfUseValidator
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips the thirteen field comparisons when an instance is compared
    // with itself.
    if (o == this) {
      return true;
    }
    // Any RegistrationValidators is accepted, not only this class, and the other side is read
    // through its accessors, so another implementation with equal slots compares equal.
    if (o instanceof RegistrationValidators) {
      RegistrationValidators that = (RegistrationValidators) o;
      // Each slot compares null-safely: both null counts as a match, one null and one not fails,
      // and otherwise FieldValidator.equals decides. The chain of && stops at the first slot that
      // differs.
      return ((this.xidValidator == null) ? (that.xidValidator() == null) : this.xidValidator.equals(that.xidValidator()))
           && ((this.emailFieldValidator == null) ? (that.emailFieldValidator() == null) : this.emailFieldValidator.equals(that.emailFieldValidator()))
           && ((this.firstNameValidator == null) ? (that.firstNameValidator() == null) : this.firstNameValidator.equals(that.firstNameValidator()))
           && ((this.lastNameValidator == null) ? (that.lastNameValidator() == null) : this.lastNameValidator.equals(that.lastNameValidator()))
           && ((this.passcodeValidator == null) ? (that.passcodeValidator() == null) : this.passcodeValidator.equals(that.passcodeValidator()))
           && ((this.confirmPasscodeValidator == null) ? (that.confirmPasscodeValidator() == null) : this.confirmPasscodeValidator.equals(that.confirmPasscodeValidator()))
           && ((this.genderValidator == null) ? (that.genderValidator() == null) : this.genderValidator.equals(that.genderValidator()))
           && ((this.measureUnitValidator == null) ? (that.measureUnitValidator() == null) : this.measureUnitValidator.equals(that.measureUnitValidator()))
           && ((this.homeClubValidator == null) ? (that.homeClubValidator() == null) : this.homeClubValidator.equals(that.homeClubValidator()))
           && ((this.weightValidator == null) ? (that.weightValidator() == null) : this.weightValidator.equals(that.weightValidator()))
           && ((this.dateOfBirthValidator == null) ? (that.dateOfBirthValidator() == null) : this.dateOfBirthValidator.equals(that.dateOfBirthValidator()))
           && ((this.memberIdValidator == null) ? (that.memberIdValidator() == null) : this.memberIdValidator.equals(that.memberIdValidator()))
           && ((this.termsOfUseValidator == null) ? (that.termsOfUseValidator() == null) : this.termsOfUseValidator.equals(that.termsOfUseValidator()));
    }
    // Reached for null, because instanceof is false for null, and for objects of any other type.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each slot in the same order as equals, multiplies by 1000003 and then
    // XORs in that slot's hash, using 0 for null. For example, a null first slot gives 1 * 1000003
    // = 1000003 and 1000003 ^ 0 = 1000003. Later multiplications overflow int and wrap silently,
    // which only mixes the bits further.
    int h = 1;
    h *= 1000003;
    h ^= (xidValidator == null) ? 0 : this.xidValidator.hashCode();
    h *= 1000003;
    h ^= (emailFieldValidator == null) ? 0 : this.emailFieldValidator.hashCode();
    h *= 1000003;
    h ^= (firstNameValidator == null) ? 0 : this.firstNameValidator.hashCode();
    h *= 1000003;
    h ^= (lastNameValidator == null) ? 0 : this.lastNameValidator.hashCode();
    h *= 1000003;
    h ^= (passcodeValidator == null) ? 0 : this.passcodeValidator.hashCode();
    h *= 1000003;
    h ^= (confirmPasscodeValidator == null) ? 0 : this.confirmPasscodeValidator.hashCode();
    h *= 1000003;
    h ^= (genderValidator == null) ? 0 : this.genderValidator.hashCode();
    h *= 1000003;
    h ^= (measureUnitValidator == null) ? 0 : this.measureUnitValidator.hashCode();
    h *= 1000003;
    h ^= (homeClubValidator == null) ? 0 : this.homeClubValidator.hashCode();
    h *= 1000003;
    h ^= (weightValidator == null) ? 0 : this.weightValidator.hashCode();
    h *= 1000003;
    h ^= (dateOfBirthValidator == null) ? 0 : this.dateOfBirthValidator.hashCode();
    h *= 1000003;
    h ^= (memberIdValidator == null) ? 0 : this.memberIdValidator.hashCode();
    h *= 1000003;
    h ^= (termsOfUseValidator == null) ? 0 : this.termsOfUseValidator.hashCode();
    // Equal instances give equal results here because equals checks the same slots that feed this
    // hash.
    return h;
  }

  /**
   * Mutable, unsynchronized collector for the same thirteen slots. Setters may be called in any
   * order and repeatedly, and the last value for a slot wins. Because build() copies the slots
   * into final fields, later setter calls do not change instances that were already built.
   */
  static final class Builder implements RegistrationValidators.Builder {
    private FieldValidator xidValidator;
    private FieldValidator emailFieldValidator;
    private FieldValidator firstNameValidator;
    private FieldValidator lastNameValidator;
    private FieldValidator passcodeValidator;
    private FieldValidator confirmPasscodeValidator;
    private FieldValidator genderValidator;
    private FieldValidator measureUnitValidator;
    private FieldValidator homeClubValidator;
    private FieldValidator weightValidator;
    private FieldValidator dateOfBirthValidator;
    private FieldValidator memberIdValidator;
    private FieldValidator termsOfUseValidator;

    /**
     * Starts with every slot null, so calling build() right away yields an instance whose
     * accessors all return null.
     */
    Builder() {
    }

    /**
     * Seeds a builder from an existing instance by reading each accessor, so one slot can be
     * replaced and the rest kept. The validator references are shared with the source, not
     * duplicated, and a null source throws NullPointerException at the first accessor call.
     */
    Builder(RegistrationValidators source) {
      this.xidValidator = source.xidValidator();
      this.emailFieldValidator = source.emailFieldValidator();
      this.firstNameValidator = source.firstNameValidator();
      this.lastNameValidator = source.lastNameValidator();
      this.passcodeValidator = source.passcodeValidator();
      this.confirmPasscodeValidator = source.confirmPasscodeValidator();
      this.genderValidator = source.genderValidator();
      this.measureUnitValidator = source.measureUnitValidator();
      this.homeClubValidator = source.homeClubValidator();
      this.weightValidator = source.weightValidator();
      this.dateOfBirthValidator = source.dateOfBirthValidator();
      this.memberIdValidator = source.memberIdValidator();
      this.termsOfUseValidator = source.termsOfUseValidator();
    }

    /**
     * Like every setter below, this stores the argument, null included, which clears the slot, and
     * returns this so calls can be chained.
     */
    @Override
    public RegistrationValidators.Builder xidValidator(@Nullable FieldValidator xidValidator) {
      this.xidValidator = xidValidator;
      return this;
    }

    /**
     * Replaces the email slot; calling it again overwrites the earlier value.
     */
    @Override
    public RegistrationValidators.Builder emailFieldValidator(@Nullable FieldValidator emailFieldValidator) {
      this.emailFieldValidator = emailFieldValidator;
      return this;
    }

    @Override
    public RegistrationValidators.Builder firstNameValidator(@Nullable FieldValidator firstNameValidator) {
      this.firstNameValidator = firstNameValidator;
      return this;
    }

    @Override
    public RegistrationValidators.Builder lastNameValidator(@Nullable FieldValidator lastNameValidator) {
      this.lastNameValidator = lastNameValidator;
      return this;
    }

    /**
     * The passcode and confirm-passcode slots are set independently; this class never links or
     * compares the two validators.
     */
    @Override
    public RegistrationValidators.Builder passcodeValidator(@Nullable FieldValidator passcodeValidator) {
      this.passcodeValidator = passcodeValidator;
      return this;
    }

    @Override
    public RegistrationValidators.Builder confirmPasscodeValidator(@Nullable FieldValidator confirmPasscodeValidator) {
      this.confirmPasscodeValidator = confirmPasscodeValidator;
      return this;
    }

    @Override
    public RegistrationValidators.Builder genderValidator(@Nullable FieldValidator genderValidator) {
      this.genderValidator = genderValidator;
      return this;
    }

    @Override
    public RegistrationValidators.Builder measureUnitValidator(@Nullable FieldValidator measureUnitValidator) {
      this.measureUnitValidator = measureUnitValidator;
      return this;
    }

    @Override
    public RegistrationValidators.Builder homeClubValidator(@Nullable FieldValidator homeClubValidator) {
      this.homeClubValidator = homeClubValidator;
      return this;
    }

    @Override
    public RegistrationValidators.Builder weightValidator(@Nullable FieldValidator weightValidator) {
      this.weightValidator = weightValidator;
      return this;
    }

    @Override
    public RegistrationValidators.Builder dateOfBirthValidator(@Nullable FieldValidator dateOfBirthValidator) {
      this.dateOfBirthValidator = dateOfBirthValidator;
      return this;
    }

    /**
     * Null leaves the member-id slot empty in the next built instance.
     */
    @Override
    public RegistrationValidators.Builder memberIdValidator(@Nullable FieldValidator memberIdValidator) {
      this.memberIdValidator = memberIdValidator;
      return this;
    }

    /**
     * Last slot in the fixed order that build(), equals and hashCode all follow.
     */
    @Override
    public RegistrationValidators.Builder termsOfUseValidator(@Nullable FieldValidator termsOfUseValidator) {
      this.termsOfUseValidator = termsOfUseValidator;
      return this;
    }

    /**
     * No slot is required, so build() always succeeds. It can be called more than once, and each
     * call returns a new instance holding the builder's current slots.
     */
    @Override
    public RegistrationValidators build() {
      return new AutoValue_RegistrationValidators(
          this.xidValidator,
          this.emailFieldValidator,
          this.firstNameValidator,
          this.lastNameValidator,
          this.passcodeValidator,
          this.confirmPasscodeValidator,
          this.genderValidator,
          this.measureUnitValidator,
          this.homeClubValidator,
          this.weightValidator,
          this.dateOfBirthValidator,
          this.memberIdValidator,
          this.termsOfUseValidator);
    }
  }

}
