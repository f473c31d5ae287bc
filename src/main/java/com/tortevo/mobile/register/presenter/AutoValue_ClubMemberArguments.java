/*
 * Immutable value holding the club member details used in registration: home club, member ID,
 * first name and last name, each of which may be null. Instances come only from the nested
 * Builder, whose build() passes on whatever was set and leaves unset fields null. equals and
 * hashCode cover all four fields and handle nulls, so two instances with the same values act alike
 * as map keys or in sets.
 */
package com.tortevo.mobile.register.presenter;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.Company;

/**
 * Implements the accessors declared by ClubMemberArguments.
 */
final class AutoValue_ClubMemberArguments extends ClubMemberArguments {

  private final Company homeClub;
  private final String memberId;
  private final String firstName;
  private final String lastName;

  /**
   * Private, so the nested Builder is the only way to create an instance.
   */
  private AutoValue_ClubMemberArguments(
      @Nullable Company homeClub,
      @Nullable String memberId,
      @Nullable String firstName,
      @Nullable String lastName) {
    this.homeClub = homeClub;
    this.memberId = memberId;
    this.firstName = firstName;
    this.lastName = lastName;
  }

  @Nullable
  @Override
  public Company homeClub() {
    return homeClub;
  }

  @Nullable
  @Override
  public String memberId() {
    return memberId;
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

  @Override
  public String toString() {
    // The output reads ClubMemberArguments{homeClub=..., memberId=..., firstName=...,
    // lastName=...}, and null fields print as null.
    return "ClubMemberArguments{"
        + "homeClub=" + homeClub + ", "
        + "memberId=" + memberId + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so it matches any ClubMemberArguments
    // implementation with equal fields, not only this class.
    if (o instanceof ClubMemberArguments) {
      ClubMemberArguments that = (ClubMemberArguments) o;
      return ((this.homeClub == null) ? (that.homeClub() == null) : this.homeClub.equals(that.homeClub()))
          && ((this.memberId == null) ? (that.memberId() == null) : this.memberId.equals(that.memberId()))
          && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
          && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, with null counting as 0.
    // Because the multiply comes first, swapping values between two fields usually changes the
    // result. For example, with every field null, h is 1 multiplied by 1000003 four times,
    // wrapping on int overflow.
    int h = 1;
    h *= 1000003;
    h ^= (homeClub == null) ? 0 : this.homeClub.hashCode();
    h *= 1000003;
    h ^= (memberId == null) ? 0 : this.memberId.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : this.lastName.hashCode();
    return h;
  }

  static final class Builder implements ClubMemberArguments.Builder {
    private Company homeClub;
    private String memberId;
    private String firstName;
    private String lastName;

    Builder() {
    }

    /**
     * Starts from an existing instance's values, for building a changed copy; the Company
     * reference is shared, not cloned.
     */
    Builder(ClubMemberArguments source) {
      this.homeClub = source.homeClub();
      this.memberId = source.memberId();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
    }

    @Override
    public ClubMemberArguments.Builder homeClub(@Nullable Company homeClub) {
      this.homeClub = homeClub;
      return this;
    }

    @Override
    public ClubMemberArguments.Builder memberId(@Nullable String memberId) {
      this.memberId = memberId;
      return this;
    }

    @Override
    public ClubMemberArguments.Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }

    @Override
    public ClubMemberArguments.Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }

    @Override
    public ClubMemberArguments build() {
      // No field is required, so all four may still be null here.
      return new AutoValue_ClubMemberArguments(
          this.homeClub,
          this.memberId,
          this.firstName,
          this.lastName);
    }
  }
}
