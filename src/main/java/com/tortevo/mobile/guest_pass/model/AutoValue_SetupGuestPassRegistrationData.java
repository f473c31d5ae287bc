/*
 * Makes the registration data an Android Parcelable. The eight values are written with writeValue
 * in declaration order and read back by the private Parcel constructor in the same order. Reading
 * goes through the superclass constructor, so a null in any of the five required slots raises
 * NullPointerException during unparceling.
 */
package com.tortevo.mobile.guest_pass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortevo.mobile.core.model.Company;

@SuppressWarnings("all")
final class AutoValue_SetupGuestPassRegistrationData extends $AutoValue_SetupGuestPassRegistrationData {

  /**
   * Class loader handed to readValue so values such as the Company can be rebuilt.
   */
  private static final ClassLoader CL = AutoValue_SetupGuestPassRegistrationData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_SetupGuestPassRegistrationData> CREATOR
      = new Parcelable.Creator<AutoValue_SetupGuestPassRegistrationData>() {
          @Override
          public AutoValue_SetupGuestPassRegistrationData createFromParcel(Parcel in) { return new AutoValue_SetupGuestPassRegistrationData(in); }
          @Override
          public AutoValue_SetupGuestPassRegistrationData[] newArray(int size) { return new AutoValue_SetupGuestPassRegistrationData[size]; }
        };

  public AutoValue_SetupGuestPassRegistrationData(
      String firstName,
      String lastName,
      String email,
      String phone,
      String password,
      Company homeClub,
      String firstVisit,
      String flowType) {
    super(
        firstName,
        lastName,
        email,
        phone,
        password,
        homeClub,
        firstVisit,
        flowType);
  }

  @Override
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(firstName());
    dest.writeValue(lastName());
    dest.writeValue(email());
    dest.writeValue(phone());
    dest.writeValue(password());
    // writeValue supports only certain value types, such as Parcelable and Serializable objects,
    // so the Company instance must be one of those or this call throws.
    dest.writeValue(homeClub());
    dest.writeValue(firstVisit());
    dest.writeValue(flowType());
  }

  @SuppressWarnings("unchecked")
  private AutoValue_SetupGuestPassRegistrationData(Parcel in) {
    // The casts must follow the write order above; a shifted slot fails with ClassCastException or
    // puts a value into the wrong field.
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (com.tortevo.mobile.core.model.Company) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }

}
