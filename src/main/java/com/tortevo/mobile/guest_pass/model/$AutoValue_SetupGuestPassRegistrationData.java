/*
 * Holds the immutable data for a guest-pass registration: five required strings (name, email,
 * phone, password), plus an optional home club, first-visit value and flow type. Null checks
 * happen in two places. The constructor throws NullPointerException for the first null required
 * value it finds. The Builder's build() reports every missing required value at once with
 * IllegalStateException, before the constructor is ever reached. equals and hashCode rely on the
 * constructor's guarantee, so they dereference the required fields without null checks.
 */
package com.tortevo.mobile.guest_pass.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.Company;

@SuppressWarnings("all")
abstract class $AutoValue_SetupGuestPassRegistrationData extends SetupGuestPassRegistrationData {

  private final String firstName;
  private final String lastName;
  private final String email;
  private final String phone;
  private final String password;
  private final Company homeClub;
  private final String firstVisit;
  private final String flowType;

  $AutoValue_SetupGuestPassRegistrationData(
      String firstName,
      String lastName,
      String email,
      String phone,
      String password,
      @Nullable Company homeClub,
      @Nullable String firstVisit,
      @Nullable String flowType) {
    // Checks run in declaration order, so only the first null is named; with both email and phone
    // null, the message is "Null email". homeClub, firstVisit and flowType are stored unchecked.
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
    this.homeClub = homeClub;
    this.firstVisit = firstVisit;
    this.flowType = flowType;
  }

  @NonNull
  @Override
  public String firstName() {
    return firstName;
  }

  @NonNull
  @Override
  public String lastName() {
    return lastName;
  }

  @NonNull
  @Override
  public String email() {
    return email;
  }

  @NonNull
  @Override
  public String phone() {
    return phone;
  }

  @NonNull
  @Override
  public String password() {
    return password;
  }

  @Nullable
  @Override
  public Company homeClub() {
    return homeClub;
  }

  @Nullable
  @Override
  public String firstVisit() {
    return firstVisit;
  }

  @Nullable
  @Override
  public String flowType() {
    return flowType;
  }

  /**
   * Includes every field, password among them, in declaration order.
   */
  @Override
  public String toString() {
    return "SetupGuestPassRegistrationData{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "email=" + email + ", "
        + "phone=" + phone + ", "
        + "password=" + password + ", "
        + "homeClub=" + homeClub + ", "
        + "firstVisit=" + firstVisit + ", "
        + "flowType=" + flowType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SetupGuestPassRegistrationData) {
      SetupGuestPassRegistrationData that = (SetupGuestPassRegistrationData) o;
      // Required fields are called directly because the constructor rules out null here; if the
      // other object's accessor returns null, String.equals yields false. Optional fields match
      // null only to null.
      return (this.firstName.equals(that.firstName()))
           && (this.lastName.equals(that.lastName()))
           && (this.email.equals(that.email()))
           && (this.phone.equals(that.phone()))
           && (this.password.equals(that.password()))
           && ((this.homeClub == null) ? (that.homeClub() == null) : this.homeClub.equals(that.homeClub()))
           && ((this.firstVisit == null) ? (that.firstVisit() == null) : this.firstVisit.equals(that.firstVisit()))
           && ((this.flowType == null) ? (that.flowType() == null) : this.flowType.equals(that.flowType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR chain as the equals fields; required fields hash
    // directly, and a null optional field adds 0.
    int h = 1;
    h *= 1000003;
    h ^= this.firstName.hashCode();
    h *= 1000003;
    h ^= this.lastName.hashCode();
    h *= 1000003;
    h ^= this.email.hashCode();
    h *= 1000003;
    h ^= this.phone.hashCode();
    h *= 1000003;
    h ^= this.password.hashCode();
    h *= 1000003;
    h ^= (homeClub == null) ? 0 : this.homeClub.hashCode();
    h *= 1000003;
    h ^= (firstVisit == null) ? 0 : this.firstVisit.hashCode();
    h *= 1000003;
    h ^= (flowType == null) ? 0 : this.flowType.hashCode();
    return h;
  }

  /**
   * Every property is a reference type, so null means unset; the setters accept null without
   * complaint, and only build() enforces the required ones.
   */
  static final class Builder extends SetupGuestPassRegistrationData.Builder {
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String password;
    private Company homeClub;
    private String firstVisit;
    private String flowType;
    Builder() {
    }
    /**
     * Copies all eight values from source, so build() on an untouched copy yields an object equal
     * to it.
     */
    Builder(SetupGuestPassRegistrationData source) {
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.email = source.email();
      this.phone = source.phone();
      this.password = source.password();
      this.homeClub = source.homeClub();
      this.firstVisit = source.firstVisit();
      this.flowType = source.flowType();
    }
    @Override
    public SetupGuestPassRegistrationData.Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public SetupGuestPassRegistrationData.Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public SetupGuestPassRegistrationData.Builder email(String email) {
      this.email = email;
      return this;
    }
    @Override
    public SetupGuestPassRegistrationData.Builder phone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public SetupGuestPassRegistrationData.Builder password(String password) {
      this.password = password;
      return this;
    }
    @Override
    public SetupGuestPassRegistrationData.Builder homeClub(@Nullable Company homeClub) {
      this.homeClub = homeClub;
      return this;
    }
    @Override
    public SetupGuestPassRegistrationData.Builder firstVisit(@Nullable String firstVisit) {
      this.firstVisit = firstVisit;
      return this;
    }
    @Override
    public SetupGuestPassRegistrationData.Builder flowType(@Nullable String flowType) {
      this.flowType = flowType;
      return this;
    }
    /**
     * Gathers all missing required names into one message, for example "Missing required
     * properties: email password". Optional properties may remain null.
     */
    @Override
    public SetupGuestPassRegistrationData build() {
      String missing = "";
      if (this.firstName == null) {
        missing += " firstName";
      }
      if (this.lastName == null) {
        missing += " lastName";
      }
      if (this.email == null) {
        missing += " email";
      }
      if (this.phone == null) {
        missing += " phone";
      }
      if (this.password == null) {
        missing += " password";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SetupGuestPassRegistrationData(
          this.firstName,
          this.lastName,
          this.email,
          this.phone,
          this.password,
          this.homeClub,
          this.firstVisit,
          this.flowType);
    }
  }

}
