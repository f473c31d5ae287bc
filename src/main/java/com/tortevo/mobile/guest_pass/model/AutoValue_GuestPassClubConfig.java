/*
 * Makes the club configuration an Android Parcelable. writeToParcel writes the nine values with
 * Parcel.writeValue in declaration order, and the private Parcel constructor reads them back in
 * exactly that order, so the two lists must be changed together.
 */
package com.tortevo.mobile.guest_pass.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@SuppressWarnings("all")
final class AutoValue_GuestPassClubConfig extends $AutoValue_GuestPassClubConfig {

  /**
   * Class loader passed to each readValue call so the classes of values read back can be resolved.
   */
  private static final ClassLoader CL = AutoValue_GuestPassClubConfig.class.getClassLoader();

  /**
   * Android locates this factory by the field name CREATOR when rebuilding an instance from a
   * Parcel.
   */
  public static final Parcelable.Creator<AutoValue_GuestPassClubConfig> CREATOR
      = new Parcelable.Creator<AutoValue_GuestPassClubConfig>() {
          @Override
          public AutoValue_GuestPassClubConfig createFromParcel(Parcel in) { return new AutoValue_GuestPassClubConfig(in); }
          @Override
          public AutoValue_GuestPassClubConfig[] newArray(int size) { return new AutoValue_GuestPassClubConfig[size]; }
        };

  public AutoValue_GuestPassClubConfig(
      String companyId,
      PassType passType,
      int passLimit,
      int resetPeriod,
      List<String> timeSlots,
      String liabilityTerms,
      String headerText,
      String taglineText,
      boolean useCustomText) {
    super(
        companyId,
        passType,
        passLimit,
        resetPeriod,
        timeSlots,
        liabilityTerms,
        headerText,
        taglineText,
        useCustomText);
  }

  @Override
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(companyId());
    dest.writeValue(passType());
    // writeValue takes objects, so the primitives are boxed here; the reader casts them back and
    // unboxes them.
    dest.writeValue(Integer.valueOf(passLimit()));
    dest.writeValue(Integer.valueOf(resetPeriod()));
    dest.writeValue(timeSlots());
    dest.writeValue(liabilityTerms());
    dest.writeValue(headerText());
    dest.writeValue(taglineText());
    dest.writeValue(Boolean.valueOf(useCustomText()));
  }

  /**
   * The List cast is unchecked, so the element type is not verified when reading.
   */
  @SuppressWarnings("unchecked")
  private AutoValue_GuestPassClubConfig(Parcel in) {
    this(
        (String) in.readValue(CL),
        (PassType) in.readValue(CL),
        ((Integer) in.readValue(CL)).intValue(),
        ((Integer) in.readValue(CL)).intValue(),
        (List<String>) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        ((Boolean) in.readValue(CL)).booleanValue());
  }

}
