/*
 * Parcelable form of FeatureArguments carrying a single getNfcMessage string, which writeToParcel
 * writes and the Parcel constructor, reached through CREATOR, reads back.
 */
package com.tortevo.mobile.login.presenter;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FeatureArguments extends $AutoValue_FeatureArguments {

  private static final ClassLoader CL = AutoValue_FeatureArguments.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_FeatureArguments> CREATOR
      = new Parcelable.Creator<AutoValue_FeatureArguments>() {
    @Override
    public AutoValue_FeatureArguments createFromParcel(Parcel in) {
      return new AutoValue_FeatureArguments(in);
    }

    @Override
    public AutoValue_FeatureArguments[] newArray(int size) {
      return new AutoValue_FeatureArguments[size];
    }
  };

  public AutoValue_FeatureArguments(String getNfcMessage) {
    super(getNfcMessage);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(getNfcMessage());
  }

  /**
   * Reads the single value written by writeToParcel; a null string round-trips as null because
   * writeValue and readValue both accept it.
   */
  private AutoValue_FeatureArguments(Parcel in) {
    this(
        (String) in.readValue(CL)
    );
  }
}
