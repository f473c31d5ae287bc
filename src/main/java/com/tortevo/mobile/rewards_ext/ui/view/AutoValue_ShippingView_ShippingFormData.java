/*
 * Holds the nine shipping form fields in an immutable ShippingFormData. Objects are made only
 * through the nested Builder. build() lists every unset field before it ever calls the private
 * constructor, and that constructor rejects null again field by field. Equality and hashing use
 * all nine fields, so two forms with the same text are interchangeable as map keys.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import android.support.annotation.NonNull;

final class AutoValue_ShippingView_ShippingFormData extends ShippingView.ShippingFormData {

  private final String firstName;
  private final String lastName;
  private final String email;
  private final String phone;
  private final String address1;
  private final String address2;
  private final String city;
  private final String state;
  private final String zipCode;

  /**
   * Each null check throws a NullPointerException naming the field. An empty string is accepted,
   * so "not null" does not mean "filled in".
   */
  private AutoValue_ShippingView_ShippingFormData(
      String firstName,
      String lastName,
      String email,
      String phone,
      String address1,
      String address2,
      String city,
      String state,
      String zipCode) {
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
    if (address1 == null) {
      throw new NullPointerException("Null address1");
    }
    this.address1 = address1;
    if (address2 == null) {
      throw new NullPointerException("Null address2");
    }
    this.address2 = address2;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (zipCode == null) {
      throw new NullPointerException("Null zipCode");
    }
    this.zipCode = zipCode;
  }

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
  public String getPhone() {
    return phone;
  }

  @NonNull
  @Override
  public String getAddress1() {
    return address1;
  }

  @NonNull
  @Override
  public String getAddress2() {
    return address2;
  }

  @NonNull
  @Override
  public String getCity() {
    return city;
  }

  @NonNull
  @Override
  public String getState() {
    return state;
  }

  @NonNull
  @Override
  public String getZipCode() {
    return zipCode;
  }

  /**
   * Prints every field, including email and phone, in declaration order.
   */
  @Override
  public String toString() {
    return "ShippingFormData{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "email=" + email + ", "
        + "phone=" + phone + ", "
        + "address1=" + address1 + ", "
        + "address2=" + address2 + ", "
        + "city=" + city + ", "
        + "state=" + state + ", "
        + "zipCode=" + zipCode
        + "}";
  }

  /**
   * Compares against any ShippingFormData implementation through its getters, not only this class.
   * Every field is compared with String.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShippingView.ShippingFormData) {
      ShippingView.ShippingFormData that = (ShippingView.ShippingFormData) o;
      return (this.firstName.equals(that.getFirstName()))
           && (this.lastName.equals(that.getLastName()))
           && (this.email.equals(that.getEmail()))
           && (this.phone.equals(that.getPhone()))
           && (this.address1.equals(that.getAddress1()))
           && (this.address2.equals(that.getAddress2()))
           && (this.city.equals(that.getCity()))
           && (this.state.equals(that.getState()))
           && (this.zipCode.equals(that.getZipCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash. After the first field, h is 1000003 ^ firstName.hashCode(). Multiplication
    // overflow wraps silently in int. Reordering the steps changes every hash value, but equals
    // still agrees because it uses the same fields.
    int h = 1;
    h *= 1000003;
    h ^= firstName.hashCode();
    h *= 1000003;
    h ^= lastName.hashCode();
    h *= 1000003;
    h ^= email.hashCode();
    h *= 1000003;
    h ^= phone.hashCode();
    h *= 1000003;
    h ^= address1.hashCode();
    h *= 1000003;
    h ^= address2.hashCode();
    h *= 1000003;
    h ^= city.hashCode();
    h *= 1000003;
    h ^= state.hashCode();
    h *= 1000003;
    h ^= zipCode.hashCode();
    return h;
  }

  /**
   * Mutable and not thread-safe. Every field stays null until its setter is called, and the
   * setters accept null.
   */
  static final class Builder implements ShippingView.ShippingFormData.Builder {
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String zipCode;
    Builder() {
    }
    /**
     * Copies all nine values from an existing form, so a caller can change a few fields and build
     * a new immutable copy.
     */
    Builder(ShippingView.ShippingFormData source) {
      this.firstName = source.getFirstName();
      this.lastName = source.getLastName();
      this.email = source.getEmail();
      this.phone = source.getPhone();
      this.address1 = source.getAddress1();
      this.address2 = source.getAddress2();
      this.city = source.getCity();
      this.state = source.getState();
      this.zipCode = source.getZipCode();
    }
    @Override
    public ShippingView.ShippingFormData.Builder setFirstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public ShippingView.ShippingFormData.Builder setLastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public ShippingView.ShippingFormData.Builder setEmail(String email) {
      this.email = email;
      return this;
    }
    @Override
    public ShippingView.ShippingFormData.Builder setPhone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public ShippingView.ShippingFormData.Builder setAddress1(String address1) {
      this.address1 = address1;
      return this;
    }
    @Override
    public ShippingView.ShippingFormData.Builder setAddress2(String address2) {
      this.address2 = address2;
      return this;
    }
    @Override
    public ShippingView.ShippingFormData.Builder setCity(String city) {
      this.city = city;
      return this;
    }
    @Override
    public ShippingView.ShippingFormData.Builder setState(String state) {
      this.state = state;
      return this;
    }
    @Override
    public ShippingView.ShippingFormData.Builder setZipCode(String zipCode) {
      this.zipCode = zipCode;
      return this;
    }
    @Override
    public ShippingView.ShippingFormData build() {
      // Checks every field before throwing, so one exception names all the gaps. For example, if
      // only email and zipCode are unset, the message is "Missing required properties: email
      // zipCode". A field explicitly set to null counts as missing.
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
      if (this.address1 == null) {
        missing += " address1";
      }
      if (this.address2 == null) {
        missing += " address2";
      }
      if (this.city == null) {
        missing += " city";
      }
      if (this.state == null) {
        missing += " state";
      }
      if (this.zipCode == null) {
        missing += " zipCode";
      }
      // When every field is set, nothing is appended and building goes ahead. Because of that, the
      // constructor's own null checks are never reached through this path.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each build() creates a new object. The builder can be reused, and later setter calls do
      // not affect objects already built.
      return new AutoValue_ShippingView_ShippingFormData(
          firstName,
          lastName,
          email,
          phone,
          address1,
          address2,
          city,
          state,
          zipCode);
    }
  }

}
