/*
 * Adds Android Parcel support to Arguments. writeToParcel writes the four values with writeValue
 * in a fixed order, and the private Parcel constructor reads them back in the same order using
 * this class's loader. The values then pass through the parent constructor, so the null checks run
 * again on restore.
 */
package com.tortevo.mobile.guest_pass.first_visit.presenters;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;

import java.util.List;

final class AutoValue_FirstVisitListPresenter_Arguments extends $AutoValue_FirstVisitListPresenter_Arguments {

  /**
   * Used for every readValue, so the list and the interval class resolve through this class's
   * loader.
   */
  private static final ClassLoader CL = AutoValue_FirstVisitListPresenter_Arguments.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_FirstVisitListPresenter_Arguments> CREATOR
      = new Parcelable.Creator<AutoValue_FirstVisitListPresenter_Arguments>() {
    @Override
    public AutoValue_FirstVisitListPresenter_Arguments createFromParcel(Parcel in) {
      return new AutoValue_FirstVisitListPresenter_Arguments(in);
    }

    @Override
    public AutoValue_FirstVisitListPresenter_Arguments[] newArray(int size) {
      return new AutoValue_FirstVisitListPresenter_Arguments[size];
    }
  };

  public AutoValue_FirstVisitListPresenter_Arguments(
      List<String> timeSlots,
      String timeZoneID,
      FirstVisitTimeInterval selectedTimeInterval,
      int availableDaysCount) {
    super(timeSlots, timeZoneID, selectedTimeInterval, availableDaysCount);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(timeSlots());
    dest.writeValue(timeZoneID());
    dest.writeValue(selectedTimeInterval());
    // The int is boxed to an Integer on write, which is why the read side casts to Integer before
    // unboxing. Changing the order of these writes would break reading.
    dest.writeValue(availableDaysCount());
  }

  private AutoValue_FirstVisitListPresenter_Arguments(Parcel in) {
    this(
        (List<String>) in.readValue(CL),
        (String) in.readValue(CL),
        (FirstVisitTimeInterval) in.readValue(CL),
        ((Integer) in.readValue(CL)).intValue()
    );
  }
}
