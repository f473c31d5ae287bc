/*
 * Parcelable subclass of the shipping information that writes its eleven values, from reward to
 * zipCode, in a fixed order. When a parcel is read, CREATOR passes it to a private constructor
 * that reads the values back in that same order. That constructor then hands them to the base
 * class constructor, so any field added or reordered must change writeToParcel and the Parcel
 * constructor together.
 */
package com.tortevo.mobile.rewards_ext.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of the shipping information; write and read order must match.
 */
final class AutoValue_RewardShippingInformation extends $AutoValue_RewardShippingInformation {

  public static final Parcelable.Creator<AutoValue_RewardShippingInformation> CREATOR = new Parcelable.Creator<AutoValue_RewardShippingInformation>() {
    @Override
    public AutoValue_RewardShippingInformation createFromParcel(Parcel in) {
      return new AutoValue_RewardShippingInformation(in);
    }

    @Override
    public AutoValue_RewardShippingInformation[] newArray(int size) {
      return new AutoValue_RewardShippingInformation[size];
    }
  };

  /**
   * Class loader used to restore the Reward read back from the parcel.
   */
  private static final ClassLoader CL = AutoValue_RewardShippingInformation.class.getClassLoader();

  AutoValue_RewardShippingInformation(Reward reward, String firstName, String lastName, String email,
      String phone, String address1, String address2, String city, String stateShort,
      String state, String zipCode) {
    super(reward, firstName, lastName, email, phone, address1, address2, city, stateShort, state, zipCode);
  }

  @Override
  public int describeContents() {
    // 0 says the content holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each value with its type, so null strings survive the round trip and the
    // Reward is written through its own Parcelable form.
    dest.writeValue(reward());
    dest.writeValue(firstName());
    dest.writeValue(lastName());
    dest.writeValue(email());
    dest.writeValue(phone());
    dest.writeValue(address1());
    dest.writeValue(address2());
    dest.writeValue(city());
    dest.writeValue(stateShort());
    dest.writeValue(state());
    dest.writeValue(zipCode());
  }

  /**
   * A null required value read from the parcel fails the base constructor's null checks.
   */
  private AutoValue_RewardShippingInformation(Parcel in) {
    // Each readValue consumes the next tagged value, and the casts rely on the positions lining
    // up: first a Reward, then ten strings.
    this(
        (Reward) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }
}
