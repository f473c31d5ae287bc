/*
 * Makes BaseLoginArguments parcelable: writeToParcel writes the eleven values one by one with
 * Parcel.writeValue, and the private Parcel constructor reads them back with readValue in the same
 * order before delegating to the public constructor. CREATOR is the entry point Android uses to
 * rebuild instances, while keeping the values is left to $AutoValue_BaseLoginArguments.
 */
package com.tortevo.mobile.login.presenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortevo.mobile.register.NavigationScenario;

final class AutoValue_BaseLoginArguments extends $AutoValue_BaseLoginArguments {

  /**
   * Passed to every readValue call so nested values such as FeatureArguments and
   * NavigationScenario are resolved with the class loader that loaded this class.
   */
  private static final ClassLoader CL = AutoValue_BaseLoginArguments.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_BaseLoginArguments> CREATOR
      = new Parcelable.Creator<AutoValue_BaseLoginArguments>() {
    @Override
    public AutoValue_BaseLoginArguments createFromParcel(Parcel in) {
      return new AutoValue_BaseLoginArguments(in);
    }

    @Override
    public AutoValue_BaseLoginArguments[] newArray(int size) {
      return new AutoValue_BaseLoginArguments[size];
    }
  };

  public AutoValue_BaseLoginArguments(
      String getLastUsedXid,
      boolean isFromLockedFeature,
      String getPreFilledEmail,
      String getPreFilledFirstName,
      String getPreFilledLastName,
      String getHeaderText,
      boolean isMustPickHomeClub,
      String getFeatureName,
      boolean isFromLookup,
      FeatureArguments getFeatureArguments,
      NavigationScenario getNavigationScenario) {
    super(
        getLastUsedXid, 
        isFromLockedFeature, 
        getPreFilledEmail, 
        getPreFilledFirstName, 
        getPreFilledLastName, 
        getHeaderText, 
        isMustPickHomeClub, 
        getFeatureName, 
        isFromLookup, 
        getFeatureArguments, 
        getNavigationScenario);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order is a contract with the Parcel constructor below: adding, removing or reordering
    // a line here without mirroring it there shifts every later value onto the wrong parameter and
    // breaks its cast.
    dest.writeValue(getLastUsedXid());
    dest.writeValue(isFromLockedFeature());
    dest.writeValue(getPreFilledEmail());
    dest.writeValue(getPreFilledFirstName());
    dest.writeValue(getPreFilledLastName());
    dest.writeValue(getHeaderText());
    dest.writeValue(isMustPickHomeClub());
    dest.writeValue(getFeatureName());
    dest.writeValue(isFromLookup());
    dest.writeValue(getFeatureArguments());
    dest.writeValue(getNavigationScenario());
  }

  private AutoValue_BaseLoginArguments(Parcel in) {
    // The three flags come back as Boolean and are unboxed into the boolean constructor
    // parameters.
    this(
        (String) in.readValue(CL),
        (Boolean) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (Boolean) in.readValue(CL),
        (String) in.readValue(CL),
        (Boolean) in.readValue(CL),
        (FeatureArguments) in.readValue(CL),
        (NavigationScenario) in.readValue(CL)
    );
  }
}
