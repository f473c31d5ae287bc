/*
 * Holds an immutable snapshot of per-field validation results for a registration form, kept in
 * thirteen nullable ConstraintSatisfactionException slots. Instances are assembled through the
 * nested Builder: each setter overwrites one slot and returns the same builder for chaining, and
 * build() passes every slot, in declaration order, to the private constructor. The Builder's copy
 * constructor seeds all slots from an existing RegistrationValidationErrors, so one slot can be
 * changed while the others are kept. equals, hashCode and toString all walk the same thirteen
 * slots in the same fixed order, and a null slot counts as a distinct value in each of them.
 */
package com.tortevo.mobile.register.view.viewmodel;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.util.ConstraintSatisfactionException;

/**
 * Final and package-private, with a private constructor, so code outside this class can only
 * obtain instances through Builder.build(); callers see it through the
 * RegistrationValidationErrors type that Builder.build() returns.
 */
final class AutoValue_RegistrationValidationErrors extends RegistrationValidationErrors {

  /**
   * Each of these final fields holds one slot and may be null; they are set once in the
   * constructor and never reassigned, and accessors hand back the stored reference itself.
   */
  private final ConstraintSatisfactionException xidConstraintException;
  private final ConstraintSatisfactionException emailFieldConstraintException;
  private final ConstraintSatisfactionException firstNameConstraintException;
  private final ConstraintSatisfactionException lastNameConstraintException;
  private final ConstraintSatisfactionException passcodeConstraintException;
  private final ConstraintSatisfactionException confirmPasscodeConstraintException;
  private final ConstraintSatisfactionException genderConstraintException;
  private final ConstraintSatisfactionException measureUnitConstraintException;
  private final ConstraintSatisfactionException homeClubConstraintException;
  private final ConstraintSatisfactionException weightConstraintException;
  private final ConstraintSatisfactionException dateOfBirthConstraintException;
  private final ConstraintSatisfactionException memberIdConstraintException;
  private final ConstraintSatisfactionException termsOfUseConstraintException;

  /**
   * Takes every slot as-is with no checks, so null is accepted in any position; a Builder on which
   * no setter was called yields an instance whose thirteen slots are all null.
   */
  private AutoValue_RegistrationValidationErrors(
      @Nullable ConstraintSatisfactionException xidConstraintException,
      @Nullable ConstraintSatisfactionException emailFieldConstraintException,
      @Nullable ConstraintSatisfactionException firstNameConstraintException,
      @Nullable ConstraintSatisfactionException lastNameConstraintException,
      @Nullable ConstraintSatisfactionException passcodeConstraintException,
      @Nullable ConstraintSatisfactionException confirmPasscodeConstraintException,
      @Nullable ConstraintSatisfactionException genderConstraintException,
      @Nullable ConstraintSatisfactionException measureUnitConstraintException,
      @Nullable ConstraintSatisfactionException homeClubConstraintException,
      @Nullable ConstraintSatisfactionException weightConstraintException,
      @Nullable ConstraintSatisfactionException dateOfBirthConstraintException,
      @Nullable ConstraintSatisfactionException memberIdConstraintException,
      @Nullable ConstraintSatisfactionException termsOfUseConstraintException) {
    this.xidConstraintException = xidConstraintException;
    this.emailFieldConstraintException = emailFieldConstraintException;
    this.firstNameConstraintException = firstNameConstraintException;
    this.lastNameConstraintException = lastNameConstraintException;
    this.passcodeConstraintException = passcodeConstraintException;
    this.confirmPasscodeConstraintException = confirmPasscodeConstraintException;
    this.genderConstraintException = genderConstraintException;
    this.measureUnitConstraintException = measureUnitConstraintException;
    this.homeClubConstraintException = homeClubConstraintException;
    this.weightConstraintException = weightConstraintException;
    this.dateOfBirthConstraintException = dateOfBirthConstraintException;
    this.memberIdConstraintException = memberIdConstraintException;
    this.termsOfUseConstraintException = termsOfUseConstraintException;
  }

  /**
   * Every accessor below follows this pattern: it returns the field directly, so a null slot reads
   * back as null and a non-null one is the same exception object the builder was given.
   */
  @Nullable
  @Override
  public ConstraintSatisfactionException xidConstraintException() {
    return xidConstraintException;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException emailFieldConstraintException() {
    return emailFieldConstraintException;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException firstNameConstraintException() {
    return firstNameConstraintException;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException lastNameConstraintException() {
    return lastNameConstraintException;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException passcodeConstraintException() {
    return passcodeConstraintException;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException confirmPasscodeConstraintException() {
    return confirmPasscodeConstraintException;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException genderConstraintException() {
    return genderConstraintException;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException measureUnitConstraintException() {
    return measureUnitConstraintException;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException homeClubConstraintException() {
    return homeClubConstraintException;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException weightConstraintException() {
    return weightConstraintException;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException dateOfBirthConstraintException() {
    return dateOfBirthConstraintException;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException memberIdConstraintException() {
    return memberIdConstraintException;
  }

  @Nullable
  @Override
  public ConstraintSatisfactionException termsOfUseConstraintException() {
    return termsOfUseConstraintException;
  }

  /**
   * Null slots concatenate as the text "null" and non-null ones through the exception's own
   * toString, in declaration order, e.g.
   * "RegistrationValidationErrors{xidConstraintException=null, ...}".
   */
  @Override
  public String toString() {
    return "RegistrationValidationErrors{"
        + "xidConstraintException=" + xidConstraintException + ", "
        + "emailFieldConstraintException=" + emailFieldConstraintException + ", "
        + "firstNameConstraintException=" + firstNameConstraintException + ", "
        + "lastNameConstraintException=" + lastNameConstraintException + ", "
        + "passcodeConstraintException=" + passcodeConstraintException + ", "
        + "confirmPasscodeConstraintException=" + confirmPasscodeConstraintException + ", "
        + "genderConstraintException=" + genderConstraintException + ", "
        + "measureUnitConstraintException=" + measureUnitConstraintException + ", "
        + "homeClubConstraintException=" + homeClubConstraintException + ", "
        + "weightConstraintException=" + weightConstraintException + ", "
        + "dateOfBirthConstraintException=" + dateOfBirthConstraintException + ", "
        + "memberIdConstraintException=" + memberIdConstraintException + ", "
        + "termsOfUseConstraintException=" + termsOfUseConstraintException
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-circuit: an instance is always equal to itself without comparing the thirteen
    // slots.
    if (o == this) {
      return true;
    }
    // Tests against the abstract type rather than this concrete class and reads the other side
    // only through its accessors, so any RegistrationValidationErrors implementation can compare
    // equal; a null argument fails instanceof and falls through to false.
    if (o instanceof RegistrationValidationErrors) {
      RegistrationValidationErrors that = (RegistrationValidationErrors) o;
      // Per slot, two nulls match, a null and a non-null never match, and two non-null values
      // match when ConstraintSatisfactionException.equals says so; && stops at the first slot that
      // differs, so later slots are not read.
      return ((this.xidConstraintException == null) ? (that.xidConstraintException() == null) : this.xidConstraintException.equals(that.xidConstraintException()))
           && ((this.emailFieldConstraintException == null) ? (that.emailFieldConstraintException() == null) : this.emailFieldConstraintException.equals(that.emailFieldConstraintException()))
           && ((this.firstNameConstraintException == null) ? (that.firstNameConstraintException() == null) : this.firstNameConstraintException.equals(that.firstNameConstraintException()))
           && ((this.lastNameConstraintException == null) ? (that.lastNameConstraintException() == null) : this.lastNameConstraintException.equals(that.lastNameConstraintException()))
           && ((this.passcodeConstraintException == null) ? (that.passcodeConstraintException() == null) : this.passcodeConstraintException.equals(that.passcodeConstraintException()))
           && ((this.confirmPasscodeConstraintException == null) ? (that.confirmPasscodeConstraintException() == null) : this.confirmPasscodeConstraintException.equals(that.confirmPasscodeConstraintException()))
           && ((this.genderConstraintException == null) ? (that.genderConstraintException() == null) : this.genderConstraintException.equals(that.genderConstraintException()))
           && ((this.measureUnitConstraintException == null) ? (that.measureUnitConstraintException() == null) : this.measureUnitConstraintException.equals(that.measureUnitConstraintException()))
           && ((this.homeClubConstraintException == null) ? (that.homeClubConstraintException() == null) : this.homeClubConstraintException.equals(that.homeClubConstraintException()))
           && ((this.weightConstraintException == null) ? (that.weightConstraintException() == null) : this.weightConstraintException.equals(that.weightConstraintException()))
           && ((this.dateOfBirthConstraintException == null) ? (that.dateOfBirthConstraintException() == null) : this.dateOfBirthConstraintException.equals(that.dateOfBirthConstraintException()))
           && ((this.memberIdConstraintException == null) ? (that.memberIdConstraintException() == null) : this.memberIdConstraintException.equals(that.memberIdConstraintException()))
           && ((this.termsOfUseConstraintException == null) ? (that.termsOfUseConstraintException() == null) : this.termsOfUseConstraintException.equals(that.termsOfUseConstraintException()));
    }
    // Reached for null and for any object that is not a RegistrationValidationErrors.
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the slots in the same order equals compares them: before each slot, h is multiplied by
    // 1000003, then XORed with that slot's hashCode, or with 0 when the slot is null. With int
    // arithmetic the product wraps modulo 2^32: after xid h is 1000003 if xid is null, and the
    // next multiply gives 1000003 * 1000003 = 1000006000009, which wraps. Multiplying between
    // slots makes a slot's position matter, so moving one exception to another slot generally
    // changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= (xidConstraintException == null) ? 0 : this.xidConstraintException.hashCode();
    h *= 1000003;
    h ^= (emailFieldConstraintException == null) ? 0 : this.emailFieldConstraintException.hashCode();
    h *= 1000003;
    h ^= (firstNameConstraintException == null) ? 0 : this.firstNameConstraintException.hashCode();
    h *= 1000003;
    h ^= (lastNameConstraintException == null) ? 0 : this.lastNameConstraintException.hashCode();
    h *= 1000003;
    h ^= (passcodeConstraintException == null) ? 0 : this.passcodeConstraintException.hashCode();
    h *= 1000003;
    h ^= (confirmPasscodeConstraintException == null) ? 0 : this.confirmPasscodeConstraintException.hashCode();
    h *= 1000003;
    h ^= (genderConstraintException == null) ? 0 : this.genderConstraintException.hashCode();
    h *= 1000003;
    h ^= (measureUnitConstraintException == null) ? 0 : this.measureUnitConstraintException.hashCode();
    h *= 1000003;
    h ^= (homeClubConstraintException == null) ? 0 : this.homeClubConstraintException.hashCode();
    h *= 1000003;
    h ^= (weightConstraintException == null) ? 0 : this.weightConstraintException.hashCode();
    h *= 1000003;
    h ^= (dateOfBirthConstraintException == null) ? 0 : this.dateOfBirthConstraintException.hashCode();
    h *= 1000003;
    h ^= (memberIdConstraintException == null) ? 0 : this.memberIdConstraintException.hashCode();
    h *= 1000003;
    h ^= (termsOfUseConstraintException == null) ? 0 : this.termsOfUseConstraintException.hashCode();
    // Equal instances produce equal hashes as long as each ConstraintSatisfactionException keeps
    // its own hashCode consistent with its equals, since null slots contribute 0 on both sides.
    return h;
  }

  /**
   * Mutable accumulator for the thirteen slots, each starting as null until a setter or the copy
   * constructor assigns it.
   */
  static final class Builder implements RegistrationValidationErrors.Builder {
    private ConstraintSatisfactionException xidConstraintException;
    private ConstraintSatisfactionException emailFieldConstraintException;
    private ConstraintSatisfactionException firstNameConstraintException;
    private ConstraintSatisfactionException lastNameConstraintException;
    private ConstraintSatisfactionException passcodeConstraintException;
    private ConstraintSatisfactionException confirmPasscodeConstraintException;
    private ConstraintSatisfactionException genderConstraintException;
    private ConstraintSatisfactionException measureUnitConstraintException;
    private ConstraintSatisfactionException homeClubConstraintException;
    private ConstraintSatisfactionException weightConstraintException;
    private ConstraintSatisfactionException dateOfBirthConstraintException;
    private ConstraintSatisfactionException memberIdConstraintException;
    private ConstraintSatisfactionException termsOfUseConstraintException;
    /**
     * Leaves all slots null, so calling build() straight away yields an instance with no exception
     * in any slot.
     */
    Builder() {
    }
    /**
     * Reads each slot through the source's accessors, so any RegistrationValidationErrors
     * implementation can seed a builder; the exception references are shared with the source
     * rather than recreated, and null slots stay null.
     */
    Builder(RegistrationValidationErrors source) {
      this.xidConstraintException = source.xidConstraintException();
      this.emailFieldConstraintException = source.emailFieldConstraintException();
      this.firstNameConstraintException = source.firstNameConstraintException();
      this.lastNameConstraintException = source.lastNameConstraintException();
      this.passcodeConstraintException = source.passcodeConstraintException();
      this.confirmPasscodeConstraintException = source.confirmPasscodeConstraintException();
      this.genderConstraintException = source.genderConstraintException();
      this.measureUnitConstraintException = source.measureUnitConstraintException();
      this.homeClubConstraintException = source.homeClubConstraintException();
      this.weightConstraintException = source.weightConstraintException();
      this.dateOfBirthConstraintException = source.dateOfBirthConstraintException();
      this.memberIdConstraintException = source.memberIdConstraintException();
      this.termsOfUseConstraintException = source.termsOfUseConstraintException();
    }
    /**
     * All thirteen setters work the same way: the slot is overwritten, so calling a setter twice
     * keeps only the last value, passing null clears the slot, and returning this lets calls
     * chain, e.g.
     * builder.firstNameConstraintException(a).lastNameConstraintException(null).build().
     */
    @Override
    public RegistrationValidationErrors.Builder xidConstraintException(@Nullable ConstraintSatisfactionException xidConstraintException) {
      this.xidConstraintException = xidConstraintException;
      return this;
    }
    @Override
    public RegistrationValidationErrors.Builder emailFieldConstraintException(@Nullable ConstraintSatisfactionException emailFieldConstraintException) {
      this.emailFieldConstraintException = emailFieldConstraintException;
      return this;
    }
    @Override
    public RegistrationValidationErrors.Builder firstNameConstraintException(@Nullable ConstraintSatisfactionException firstNameConstraintException) {
      this.firstNameConstraintException = firstNameConstraintException;
      return this;
    }
    @Override
    public RegistrationValidationErrors.Builder lastNameConstraintException(@Nullable ConstraintSatisfactionException lastNameConstraintException) {
      this.lastNameConstraintException = lastNameConstraintException;
      return this;
    }
    @Override
    public RegistrationValidationErrors.Builder passcodeConstraintException(@Nullable ConstraintSatisfactionException passcodeConstraintException) {
      this.passcodeConstraintException = passcodeConstraintException;
      return this;
    }
    @Override
    public RegistrationValidationErrors.Builder confirmPasscodeConstraintException(@Nullable ConstraintSatisfactionException confirmPasscodeConstraintException) {
      this.confirmPasscodeConstraintException = confirmPasscodeConstraintException;
      return this;
    }
    @Override
    public RegistrationValidationErrors.Builder genderConstraintException(@Nullable ConstraintSatisfactionException genderConstraintException) {
      this.genderConstraintException = genderConstraintException;
      return this;
    }
    @Override
    public RegistrationValidationErrors.Builder measureUnitConstraintException(@Nullable ConstraintSatisfactionException measureUnitConstraintException) {
      this.measureUnitConstraintException = measureUnitConstraintException;
      return this;
    }
    @Override
    public RegistrationValidationErrors.Builder homeClubConstraintException(@Nullable ConstraintSatisfactionException homeClubConstraintException) {
      this.homeClubConstraintException = homeClubConstraintException;
      return this;
    }
    @Override
    public RegistrationValidationErrors.Builder weightConstraintException(@Nullable ConstraintSatisfactionException weightConstraintException) {
      this.weightConstraintException = weightConstraintException;
      return this;
    }
    @Override
    public RegistrationValidationErrors.Builder dateOfBirthConstraintException(@Nullable ConstraintSatisfactionException dateOfBirthConstraintException) {
      this.dateOfBirthConstraintException = dateOfBirthConstraintException;
      return this;
    }
    @Override
    public RegistrationValidationErrors.Builder memberIdConstraintException(@Nullable ConstraintSatisfactionException memberIdConstraintException) {
      this.memberIdConstraintException = memberIdConstraintException;
      return this;
    }
    @Override
    public RegistrationValidationErrors.Builder termsOfUseConstraintException(@Nullable ConstraintSatisfactionException termsOfUseConstraintException) {
      this.termsOfUseConstraintException = termsOfUseConstraintException;
      return this;
    }
    /**
     * Does not reset the builder, so build() can be called repeatedly; each call creates a new
     * instance from the slots as they stand, and later setter calls do not affect instances
     * already built, since the constructor copies the references into final fields.
     */
    @Override
    public RegistrationValidationErrors build() {
      // Arguments must stay in the constructor's parameter order; all thirteen share one type, so
      // the compiler would accept two slots passed in swapped positions.
      return new AutoValue_RegistrationValidationErrors(
          this.xidConstraintException,
          this.emailFieldConstraintException,
          this.firstNameConstraintException,
          this.lastNameConstraintException,
          this.passcodeConstraintException,
          this.confirmPasscodeConstraintException,
          this.genderConstraintException,
          this.measureUnitConstraintException,
          this.homeClubConstraintException,
          this.weightConstraintException,
          this.dateOfBirthConstraintException,
          this.memberIdConstraintException,
          this.termsOfUseConstraintException);
    }
  }

}
