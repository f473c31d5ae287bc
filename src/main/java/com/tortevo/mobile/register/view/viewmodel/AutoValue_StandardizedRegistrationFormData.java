/*
 * Holds one snapshot of the registration form's entered values: seven nullable strings and the
 * terms-of-use checkbox state, with value-based equals and hashCode. Instances come only from the
 * nested Builder, which starts empty or from an existing StandardizedRegistrationFormData. Its
 * build() requires the checkbox flag to have been set. The strings are stored exactly as given,
 * with no trimming or validation, so any checks on them must happen elsewhere.
 */
package com.tortevo.mobile.register.view.viewmodel;

import android.support.annotation.Nullable;

final class AutoValue_StandardizedRegistrationFormData extends StandardizedRegistrationFormData {

  /**
   * Each string field may be null; the flag is a primitive boolean, so every built instance has a
   * definite true or false.
   */
  private final String homeClub;

  private final String memberId;

  private final String firstName;

  private final String lastName;

  private final String email;

  private final String password;

  private final String confirmPassword;

  private final boolean isTermsOfUseChecked;

  /**
   * Private, so build() is the only way in; none of the arguments are checked here.
   */
  private AutoValue_StandardizedRegistrationFormData(
      @Nullable String homeClub,
      @Nullable String memberId,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String email,
      @Nullable String password,
      @Nullable String confirmPassword,
      boolean isTermsOfUseChecked) {
    this.homeClub = homeClub;
    this.memberId = memberId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.password = password;
    this.confirmPassword = confirmPassword;
    this.isTermsOfUseChecked = isTermsOfUseChecked;
  }

  @Nullable
  @Override
  public String homeClub() {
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

  @Nullable
  @Override
  public String email() {
    return email;
  }

  @Nullable
  @Override
  public String password() {
    return password;
  }

  @Nullable
  @Override
  public String confirmPassword() {
    return confirmPassword;
  }

  @Override
  public boolean isTermsOfUseChecked() {
    return isTermsOfUseChecked;
  }

  /**
   * Prints every field in declaration order, with null strings shown as the text null.
   */
  @Override
  public String toString() {
    return "StandardizedRegistrationFormData{"
        + "homeClub=" + homeClub + ", "
        + "memberId=" + memberId + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "email=" + email + ", "
        + "password=" + password + ", "
        + "confirmPassword=" + confirmPassword + ", "
        + "isTermsOfUseChecked=" + isTermsOfUseChecked
        + "}";
  }

  /**
   * Accepts any StandardizedRegistrationFormData and compares it through its accessors. Strings
   * match when both are null or String.equals agrees, so case and surrounding whitespace count as
   * differences. The flag must match exactly.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StandardizedRegistrationFormData) {
      StandardizedRegistrationFormData that = (StandardizedRegistrationFormData) o;
      return ((this.homeClub == null) ? (that.homeClub() == null) : this.homeClub.equals(that.homeClub()))
           && ((this.memberId == null) ? (that.memberId() == null) : this.memberId.equals(that.memberId()))
           && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.password == null) ? (that.password() == null) : this.password.equals(that.password()))
           && ((this.confirmPassword == null) ? (that.confirmPassword() == null) : this.confirmPassword.equals(that.confirmPassword()))
           && (this.isTermsOfUseChecked == that.isTermsOfUseChecked());
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR scheme over the fields, in the order equals checks
   * them, with 0 standing in for a null string.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (homeClub == null) ? 0 : this.homeClub.hashCode();
    h *= 1000003;
    h ^= (memberId == null) ? 0 : this.memberId.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : this.lastName.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : this.email.hashCode();
    h *= 1000003;
    h ^= (password == null) ? 0 : this.password.hashCode();
    h *= 1000003;
    h ^= (confirmPassword == null) ? 0 : this.confirmPassword.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= isTermsOfUseChecked ? 1231 : 1237;
    return h;
  }

  static final class Builder implements StandardizedRegistrationFormData.Builder {
    private String homeClub;
    private String memberId;
    private String firstName;
    private String lastName;
    private String email;
    private String password;
    private String confirmPassword;
    /**
     * Boxed so the builder can tell an unset flag (null) from an explicit false; build() rejects
     * null.
     */
    private Boolean isTermsOfUseChecked;
    Builder() {
    }
    /**
     * The source's primitive flag autoboxes into the Boolean here, so a builder seeded this way
     * always passes the check in build().
     */
    Builder(StandardizedRegistrationFormData source) {
      this.homeClub = source.homeClub();
      this.memberId = source.memberId();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.email = source.email();
      this.password = source.password();
      this.confirmPassword = source.confirmPassword();
      this.isTermsOfUseChecked = source.isTermsOfUseChecked();
    }
    @Override
    public StandardizedRegistrationFormData.Builder homeClub(@Nullable String homeClub) {
      this.homeClub = homeClub;
      return this;
    }
    @Override
    public StandardizedRegistrationFormData.Builder memberId(@Nullable String memberId) {
      this.memberId = memberId;
      return this;
    }
    @Override
    public StandardizedRegistrationFormData.Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public StandardizedRegistrationFormData.Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public StandardizedRegistrationFormData.Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }
    @Override
    public StandardizedRegistrationFormData.Builder password(@Nullable String password) {
      this.password = password;
      return this;
    }
    @Override
    public StandardizedRegistrationFormData.Builder confirmPassword(@Nullable String confirmPassword) {
      this.confirmPassword = confirmPassword;
      return this;
    }
    /**
     * Passing false counts as set; only never calling this leaves the flag missing.
     */
    @Override
    public StandardizedRegistrationFormData.Builder isTermsOfUseChecked(boolean isTermsOfUseChecked) {
      this.isTermsOfUseChecked = isTermsOfUseChecked;
      return this;
    }
    /**
     * If the flag was never set, missing becomes " isTermsOfUseChecked" and the exception reads
     * "Missing required properties: isTermsOfUseChecked". Otherwise the Boolean is unboxed into
     * the constructor's boolean parameter, which cannot throw because null was already ruled out.
     */
    @Override
    public StandardizedRegistrationFormData build() {
      String missing = "";
      if (this.isTermsOfUseChecked == null) {
        missing += " isTermsOfUseChecked";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StandardizedRegistrationFormData(
          this.homeClub,
          this.memberId,
          this.firstName,
          this.lastName,
          this.email,
          this.password,
          this.confirmPassword,
          this.isTermsOfUseChecked);
    }
  }

}
