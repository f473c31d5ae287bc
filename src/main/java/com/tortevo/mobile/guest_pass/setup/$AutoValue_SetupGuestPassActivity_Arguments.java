/*
 * Abstract value base for the setup screen's arguments. It stores the five strings and implements
 * the accessors, toString, equals and hashCode. It also supplies the Builder that
 * SetupGuestPassActivity.Arguments.builder() returns, whose build() creates the concrete
 * AutoValue_SetupGuestPassActivity_Arguments subclass, so every built instance is Parcelable.
 * Fields are final and are set only in the constructor.
 */
package com.tortevo.mobile.guest_pass.setup;

import android.support.annotation.Nullable;

/**
 * Value holder for the screen's arguments; every field may be null.
 */
abstract class $AutoValue_SetupGuestPassActivity_Arguments extends SetupGuestPassActivity.Arguments {

  private final String firstName;
  private final String lastName;
  private final String email;
  private final String companyId;
  private final String flowType;

  $AutoValue_SetupGuestPassActivity_Arguments(
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String email,
      @Nullable String companyId,
      @Nullable String flowType) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.companyId = companyId;
    this.flowType = flowType;
  }

  @Nullable
  @Override
  public String firstName() {
    return firstName;
  }

  @Nullable
  @Override
  public String lastName() {
    return lastName;
  }

  @Nullable
  @Override
  public String email() {
    return email;
  }

  @Nullable
  @Override
  public String companyId() {
    return companyId;
  }

  @Nullable
  @Override
  public String flowType() {
    return flowType;
  }

  @Override
  public String toString() {
    return "Arguments{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "email=" + email + ", "
        + "companyId=" + companyId + ", "
        + "flowType=" + flowType
        + "}";
  }

  /**
   * Compares through the other object's accessors rather than its fields, so any Arguments
   * implementation with equal strings counts as equal. Two nulls match, and a null against a value
   * does not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SetupGuestPassActivity.Arguments) {
      SetupGuestPassActivity.Arguments that = (SetupGuestPassActivity.Arguments) o;
      return ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
          && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
          && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
          && ((this.companyId == null) ? (that.companyId() == null) : this.companyId.equals(that.companyId()))
          && ((this.flowType == null) ? (that.flowType() == null) : this.flowType.equals(that.flowType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declared order by multiplying by 1000003 and then XOR-ing the field's
    // hash, with null counting as 0. For example, with only email set to a string whose hash is H,
    // the result is ((1000003³) ^ H) × 1000003², all in overflowing int arithmetic. Fields and
    // order match equals, so equal objects hash equally.
    int h = 1;
    h *= 1000003;
    h ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : this.lastName.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : this.email.hashCode();
    h *= 1000003;
    h ^= (companyId == null) ? 0 : this.companyId.hashCode();
    h *= 1000003;
    h ^= (flowType == null) ? 0 : this.flowType.hashCode();
    return h;
  }

  /**
   * Mutable collector. Any setter left uncalled stays null, so Arguments.builder().build() gives
   * an all-null instance, which is the fallback the activity's getArguments uses.
   */
  static final class Builder extends SetupGuestPassActivity.Arguments.Builder {
    private String firstName;
    private String lastName;
    private String email;
    private String companyId;
    private String flowType;
    Builder() {
    }
    @Override
    public SetupGuestPassActivity.Arguments.Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public SetupGuestPassActivity.Arguments.Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public SetupGuestPassActivity.Arguments.Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }
    @Override
    public SetupGuestPassActivity.Arguments.Builder companyId(@Nullable String companyId) {
      this.companyId = companyId;
      return this;
    }
    @Override
    public SetupGuestPassActivity.Arguments.Builder flowType(@Nullable String flowType) {
      this.flowType = flowType;
      return this;
    }
    @Override
    public SetupGuestPassActivity.Arguments build() {
      // build() copies the current values into a new object, so later setter calls do not change
      // instances already built.
      return new AutoValue_SetupGuestPassActivity_Arguments(
          this.firstName,
          this.lastName,
          this.email,
          this.companyId,
          this.flowType);
    }
  }
}
