/*
 * Adds Android Parcel support to the feedback value. writeToParcel writes the rate, the message
 * and the reasons, in that order, each with writeValue. CREATOR reads them back through the
 * private Parcel constructor in that same order, and then hands them to the checked public
 * constructor.
 */
package com.tortevo.mobile.rate_club_visit.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable form of ClubVisitFeedback; the write and read order below must stay the same.
 */
@SuppressWarnings("all")
final class AutoValue_ClubVisitFeedback extends $AutoValue_ClubVisitFeedback {

  /**
   * The class loader readValue uses to resolve the value classes it reads back.
   */
  private static final ClassLoader CL = AutoValue_ClubVisitFeedback.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_ClubVisitFeedback> CREATOR
      = new Parcelable.Creator<AutoValue_ClubVisitFeedback>() {
          @Override
          public AutoValue_ClubVisitFeedback createFromParcel(Parcel in) { return new AutoValue_ClubVisitFeedback(in); }
          @Override
          public AutoValue_ClubVisitFeedback[] newArray(int size) { return new AutoValue_ClubVisitFeedback[size]; }
        };

  public AutoValue_ClubVisitFeedback(
      int rate,
      String message,
      List<String> reasons) {
    super(
        rate,
        message,
        reasons);
  }

  /**
   * Zero means the parcel carries no file descriptors.
   */
  @Override
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The rate is boxed so that writeValue can record its type with it. The reading side casts it
    // back to Integer.
    dest.writeValue(Integer.valueOf(rate()));
    dest.writeValue(message());
    dest.writeValue(reasons());
  }

  @SuppressWarnings("unchecked")
  private AutoValue_ClubVisitFeedback(Parcel in) {
    // The values go through the normal constructor, so a null message or null reasons read from
    // the parcel throws NullPointerException.
    this(
        ((Integer) in.readValue(CL)).intValue(),
        (String) in.readValue(CL),
        (List<String>) in.readValue(CL));
  }

}
