/*
 * Makes LoginPresenter.State parcelable. writeToParcel writes lastXid, homeClubUuid and
 * incorrectLoginCount in that order, and the private Parcel constructor reads them back in the
 * same order, so the two must always change together.
 */
package com.tortevo.mobile.login.presenter;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LoginPresenter_State extends $AutoValue_LoginPresenter_State {
  /**
   * The class loader is passed to every readValue call when values are unmarshalled.
   */
  private static final ClassLoader CL = AutoValue_LoginPresenter_State.class.getClassLoader();
  public static final Parcelable.Creator<AutoValue_LoginPresenter_State> CREATOR = new Parcelable.Creator<AutoValue_LoginPresenter_State>() {
    @Override
    public AutoValue_LoginPresenter_State createFromParcel(Parcel in) {
      return new AutoValue_LoginPresenter_State(in);
    }

    @Override
    public AutoValue_LoginPresenter_State[] newArray(int size) {
      return new AutoValue_LoginPresenter_State[size];
    }
  };

  public AutoValue_LoginPresenter_State(
      String lastXid,
      String homeClubUuid,
      int incorrectLoginCount) {
    super(lastXid, homeClubUuid, incorrectLoginCount);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(lastXid());
    dest.writeValue(homeClubUuid());
    // writeValue boxes the int as an Integer, which is why the reading side casts to Integer
    // before unboxing.
    dest.writeValue(incorrectLoginCount());
  }

  private AutoValue_LoginPresenter_State(Parcel in) {
    // The reads must follow the write order exactly: first lastXid, then homeClubUuid, then the
    // count.
    this(
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      ((Integer) in.readValue(CL)).intValue());
  }
}
