/*
 * Holds the eight text fields of the guest pass setup form as one immutable value, with every
 * field required to be non-null. Callers fill the nested Builder through chained setters, then
 * call build(), which checks all eight fields before calling the private constructor. The
 * constructor checks each field for null again. equals and hashCode cover all eight fields, and
 * equals accepts any SetupGuestPassFormData, reading the other object through its getters.
 */
package com.tortevo.mobile.guest_pass.setup.view;

import android.support.annotation.NonNull;

final class AutoValue_SetupGuestPassView_SetupGuestPassFormData extends SetupGuestPassView.SetupGuestPassFormData {

  private final String firstName;
  private final String lastName;
  private final String email;
  private final String phoneCode;
  private final String phoneNumber;
  private final String password;
  private final String firstVisit;
  private final String homeClub;

  /**
   * Private, so Builder.build() is the only way in. The null checks run in field order, so if
   * several fields are null, only the first one is named in the NullPointerException.
   */
  private AutoValue_SetupGuestPassView_SetupGuestPassFormData(
      String firstName,
      String lastName,
      String email,
      String phoneCode,
      String phoneNumber,
      String password,
      String firstVisit,
      String homeClub) {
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
    if (phoneCode == null) {
      throw new NullPointerException("Null phoneCode");
    }
    this.phoneCode = phoneCode;
    if (phoneNumber == null) {
      throw new NullPointerException("Null phoneNumber");
    }
    this.phoneNumber = phoneNumber;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
    if (firstVisit == null) {
      throw new NullPointerException("Null firstVisit");
    }
    this.firstVisit = firstVisit;
    if (homeClub == null) {
      throw new NullPointerException("Null homeClub");
    }
    this.homeClub = homeClub;
  }

  /**
   * Each getter returns the stored reference. None can return null, because the constructor
   * rejects null for every field.
   */
  @NonNull
  @Override
  public String getFirstName() {
    return firstName;
  }

  @NonNull
  @Override
  public String getLastName() {
    return lastName;
  }

  @NonNull
  @Override
  public String getEmail() {
    return email;
  }

  @NonNull
  @Override
  public String getPhoneCode() {
    return phoneCode;
  }

  @NonNull
  @Override
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @NonNull
  @Override
  public String getPassword() {
    return password;
  }

  @NonNull
  @Override
  public String getFirstVisit() {
    return firstVisit;
  }

  @NonNull
  @Override
  public String getHomeClub() {
    return homeClub;
  }

  @Override
  public String toString() {
    return "SetupGuestPassFormData{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "email=" + email + ", "
        + "phoneCode=" + phoneCode + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "password=" + password + ", "
        + "firstVisit=" + firstVisit + ", "
        + "homeClub=" + homeClub
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the abstract parent type, not this class, so any other implementation
    // with the same eight getter values compares equal. Fields are compared with String.equals, so
    // the comparison is case-sensitive.
    if (o instanceof SetupGuestPassView.SetupGuestPassFormData) {
      SetupGuestPassView.SetupGuestPassFormData that = (SetupGuestPassView.SetupGuestPassFormData) o;
      return (this.firstName.equals(that.getFirstName()))
           && (this.lastName.equals(that.getLastName()))
           && (this.email.equals(that.getEmail()))
           && (this.phoneCode.equals(that.getPhoneCode()))
           && (this.phoneNumber.equals(that.getPhoneNumber()))
           && (this.password.equals(that.getPassword()))
           && (this.firstVisit.equals(that.getFirstVisit()))
           && (this.homeClub.equals(that.getHomeClub()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
    // int overflow wrapping silently. After the first field, h is 1000003 ^ firstName.hashCode().
    // Because the order of steps matters, swapping two fields' values usually changes the hash.
    // Equal values always get equal hashes, since both are built from the same eight fields in the
    // same order.
    int h = 1;
    h *= 1000003;
    h ^= this.firstName.hashCode();
    h *= 1000003;
    h ^= this.lastName.hashCode();
    h *= 1000003;
    h ^= this.email.hashCode();
    h *= 1000003;
    h ^= this.phoneCode.hashCode();
    h *= 1000003;
    h ^= this.phoneNumber.hashCode();
    h *= 1000003;
    h ^= this.password.hashCode();
    h *= 1000003;
    h ^= this.firstVisit.hashCode();
    h *= 1000003;
    h ^= this.homeClub.hashCode();
    return h;
  }

  /**
   * Every field starts as null and the setters store whatever they are given, null included. All
   * checking is left to build(), so setters can be called in any order and any number of times,
   * and the last value set wins.
   */
  static final class Builder implements SetupGuestPassView.SetupGuestPassFormData.Builder {
    private String firstName;
    private String lastName;
    private String email;
    private String phoneCode;
    private String phoneNumber;
    private String password;
    private String firstVisit;
    private String homeClub;
    Builder() {
    }
    /**
     * Copies all eight values from an existing form value through its getters. A caller can then
     * change only some fields and build a new instance, leaving the source untouched.
     */
    Builder(SetupGuestPassView.SetupGuestPassFormData source) {
      this.firstName = source.getFirstName();
      this.lastName = source.getLastName();
      this.email = source.getEmail();
      this.phoneCode = source.getPhoneCode();
      this.phoneNumber = source.getPhoneNumber();
      this.password = source.getPassword();
      this.firstVisit = source.getFirstVisit();
      this.homeClub = source.getHomeClub();
    }
    @Override
    public SetupGuestPassView.SetupGuestPassFormData.Builder setFirstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public SetupGuestPassView.SetupGuestPassFormData.Builder setLastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public SetupGuestPassView.SetupGuestPassFormData.Builder setEmail(String email) {
      this.email = email;
      return this;
    }
    @Override
    public SetupGuestPassView.SetupGuestPassFormData.Builder setPhoneCode(String phoneCode) {
      this.phoneCode = phoneCode;
      return this;
    }
    @Override
    public SetupGuestPassView.SetupGuestPassFormData.Builder setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public SetupGuestPassView.SetupGuestPassFormData.Builder setPassword(String password) {
      this.password = password;
      return this;
    }
    @Override
    public SetupGuestPassView.SetupGuestPassFormData.Builder setFirstVisit(String firstVisit) {
      this.firstVisit = firstVisit;
      return this;
    }
    @Override
    public SetupGuestPassView.SetupGuestPassFormData.Builder setHomeClub(String homeClub) {
      this.homeClub = homeClub;
      return this;
    }
    @Override
    public SetupGuestPassView.SetupGuestPassFormData build() {
      // Each null field adds a space and its name to missing. For example, if email and password
      // were never set, the exception reads "Missing required properties: email password". All the
      // gaps are reported at once instead of only the first.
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
      if (this.phoneCode == null) {
        missing += " phoneCode";
      }
      if (this.phoneNumber == null) {
        missing += " phoneNumber";
      }
      if (this.password == null) {
        missing += " password";
      }
      if (this.firstVisit == null) {
        missing += " firstVisit";
      }
      if (this.homeClub == null) {
        missing += " homeClub";
      }
      // The constructor is reached only when nothing is missing, so its own null checks cannot
      // fire on this path.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SetupGuestPassView_SetupGuestPassFormData(
          this.firstName,
          this.lastName,
          this.email,
          this.phoneCode,
          this.phoneNumber,
          this.password,
          this.firstVisit,
          this.homeClub);
    }
  }

}
