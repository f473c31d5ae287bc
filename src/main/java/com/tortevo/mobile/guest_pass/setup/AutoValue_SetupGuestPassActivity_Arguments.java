/*
 * Concrete Arguments type that makes the value Parcelable, so createIntent can put it in an Intent
 * extra. writeToParcel writes the five fields with writeValue, and the private Parcel constructor,
 * called by CREATOR, reads them back with readValue in the same order.
 */
package com.tortevo.mobile.guest_pass.setup;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SetupGuestPassActivity_Arguments extends $AutoValue_SetupGuestPassActivity_Arguments {

  private static final ClassLoader CL = AutoValue_SetupGuestPassActivity_Arguments.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_SetupGuestPassActivity_Arguments> CREATOR
      = new Parcelable.Creator<AutoValue_SetupGuestPassActivity_Arguments>() {
          @Override
          public AutoValue_SetupGuestPassActivity_Arguments createFromParcel(Parcel in) { return new AutoValue_SetupGuestPassActivity_Arguments(in); }
          @Override
          public AutoValue_SetupGuestPassActivity_Arguments[] newArray(int size) { return new AutoValue_SetupGuestPassActivity_Arguments[size]; }
        };

  public AutoValue_SetupGuestPassActivity_Arguments(
      String firstName,
      String lastName,
      String email,
      String companyId,
      String flowType) {
    super(
        firstName,
        lastName,
        email,
        companyId,
        flowType);
  }

  @Override
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each value with its type, so null fields survive the round trip. The order
    // here must match the reads in the Parcel constructor.
    dest.writeValue(firstName());
    dest.writeValue(lastName());
    dest.writeValue(email());
    dest.writeValue(companyId());
    dest.writeValue(flowType());
  }

  private AutoValue_SetupGuestPassActivity_Arguments(Parcel in) {
    // Reads must stay in write order: swapping two lines would silently put, for example, the
    // email into companyId.
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }

}
