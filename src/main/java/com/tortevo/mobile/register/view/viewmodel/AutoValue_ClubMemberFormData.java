/*
 * Holds a club member's optional home club, member id, first name and last name in final fields,
 * with toString, equals and hashCode each walking the four fields in that order. The nested
 * Builder sets values through chained setters, and build() passes them to the private constructor
 * without any required-field check, so an empty builder gives a model whose four accessors return
 * null.
 */
package com.tortevo.mobile.register.view.viewmodel;

import android.support.annotation.Nullable;

final class AutoValue_ClubMemberFormData extends ClubMemberFormData {

  private final String homeClub;

  private final String memberId;

  private final String firstName;

  private final String lastName;

  private AutoValue_ClubMemberFormData(
      @Nullable String homeClub,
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
  public String homeClub() {
    return this.homeClub;
  }

  @Nullable
  @Override
  public String memberId() {
    return this.memberId;
  }

  @Nullable
  @Override
  public String firstName() {
    return this.firstName;
  }

  @Nullable
  @Override
  public String lastName() {
    return this.lastName;
  }

  @Override
  public String toString() {
    // String concatenation prints a null field as null, so the output cannot tell a null field
    // from the text "null".
    return "ClubMemberFormData{"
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
    if (o instanceof ClubMemberFormData) {
      ClubMemberFormData that = (ClubMemberFormData) o;
      // Each pair must match: null matches only null, and otherwise case-sensitive String.equals
      // decides. Member ids "a1" and "A1" make the records unequal.
      return ((this.homeClub == null) ? (that.homeClub() == null) : this.homeClub.equals(that.homeClub()))
           && ((this.memberId == null) ? (that.memberId() == null) : this.memberId.equals(that.memberId()))
           && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies h by 1000003 and XORs in one field's hash, using 0 for null, and
    // overflow wraps by int rules. Starting from 1, a model with only homeClub set ends as
    // (1000003 XOR its hash) times 1000003 cubed, wrapped to 32 bits.
    int h = 1;
    h *= 1000003;
    h ^= (this.homeClub == null) ? 0 : this.homeClub.hashCode();
    h *= 1000003;
    h ^= (this.memberId == null) ? 0 : this.memberId.hashCode();
    h *= 1000003;
    h ^= (this.firstName == null) ? 0 : this.firstName.hashCode();
    h *= 1000003;
    h ^= (this.lastName == null) ? 0 : this.lastName.hashCode();
    return h;
  }

  static final class Builder implements ClubMemberFormData.Builder {
    private String homeClub;
    private String memberId;
    private String firstName;
    private String lastName;
    Builder() {
    }
    Builder(ClubMemberFormData source) {
      this.homeClub = source.homeClub();
      this.memberId = source.memberId();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
    }
    @Override
    public ClubMemberFormData.Builder homeClub(@Nullable String homeClub) {
      this.homeClub = homeClub;
      return this;
    }
    @Override
    public ClubMemberFormData.Builder memberId(@Nullable String memberId) {
      this.memberId = memberId;
      return this;
    }
    @Override
    public ClubMemberFormData.Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public ClubMemberFormData.Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public ClubMemberFormData build() {
      // The four Strings must be passed in the constructor's parameter order. A swap would still
      // compile, because every argument has the same type.
      return new AutoValue_ClubMemberFormData(
          this.homeClub,
          this.memberId,
          this.firstName,
          this.lastName);
    }
  }

}
