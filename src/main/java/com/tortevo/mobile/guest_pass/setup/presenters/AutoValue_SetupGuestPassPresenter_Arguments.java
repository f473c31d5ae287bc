/*
 * Concrete Parcelable form of SetupGuestPassPresenter.Arguments, holding the company id, the flow
 * type and the branch flag. CREATOR rebuilds an instance from a Parcel through the private
 * constructor.
 */
package com.tortevo.mobile.guest_pass.setup.presenters;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of the presenter's arguments. The fields are written and read back in a fixed
 * order.
 */
final class AutoValue_SetupGuestPassPresenter_Arguments extends $AutoValue_SetupGuestPassPresenter_Arguments {

  private static final ClassLoader CL = AutoValue_SetupGuestPassPresenter_Arguments.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_SetupGuestPassPresenter_Arguments> CREATOR
      = new Parcelable.Creator<AutoValue_SetupGuestPassPresenter_Arguments>() {
          @Override
          public AutoValue_SetupGuestPassPresenter_Arguments createFromParcel(Parcel in) { return new AutoValue_SetupGuestPassPresenter_Arguments(in); }
          @Override
          public AutoValue_SetupGuestPassPresenter_Arguments[] newArray(int size) { return new AutoValue_SetupGuestPassPresenter_Arguments[size]; }
        };

  public AutoValue_SetupGuestPassPresenter_Arguments(
      String companyId,
      String flowType,
      boolean isBranchEnabled) {
    super(
        companyId,
        flowType,
        isBranchEnabled);
  }

  @Override
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(companyId());
    dest.writeValue(flowType());
    // The flag is boxed so writeValue can tag it as a Boolean.
    dest.writeValue(Boolean.valueOf(isBranchEnabled()));
  }

  private AutoValue_SetupGuestPassPresenter_Arguments(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        ((Boolean) in.readValue(CL)).booleanValue());
  }

}
