/*
 * Makes the Arguments value Parcelable so it can be written to and rebuilt from a Parcel.
 * writeToParcel writes startDate and then endDate as generic values, and the private Parcel
 * constructor reads them back in that same order. The reads go through the public constructor, so
 * the null checks apply to unparcelled values too.
 */
package com.tortevo.mobile.rewards_ext.ui.usecases;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

final class AutoValue_RewardsHistoryUseCase_Arguments extends $AutoValue_RewardsHistoryUseCase_Arguments {

  public static final Parcelable.Creator<AutoValue_RewardsHistoryUseCase_Arguments> CREATOR = new Parcelable.Creator<AutoValue_RewardsHistoryUseCase_Arguments>() {
    @Override
    public AutoValue_RewardsHistoryUseCase_Arguments createFromParcel(Parcel in) {
      return new AutoValue_RewardsHistoryUseCase_Arguments(in);
    }

    @Override
    public AutoValue_RewardsHistoryUseCase_Arguments[] newArray(int size) {
      return new AutoValue_RewardsHistoryUseCase_Arguments[size];
    }
  };

  /**
   * Class loader handed to readValue so the stored Calendar objects can be rebuilt.
   */
  private static final ClassLoader CL = AutoValue_RewardsHistoryUseCase_Arguments.class.getClassLoader();

  public AutoValue_RewardsHistoryUseCase_Arguments(Calendar startDate, Calendar endDate) {
    super(startDate, endDate);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order must match the read order in the Parcel constructor.
    dest.writeValue(startDate());
    dest.writeValue(endDate());
  }

  private AutoValue_RewardsHistoryUseCase_Arguments(Parcel in) {
    this(
        (Calendar) in.readValue(CL),
        (Calendar) in.readValue(CL));
  }
}
