/*
 * Adds Parcelable support to the Arguments value class. writeToParcel writes the four values with
 * writeValue. The private Parcel constructor, reached through CREATOR, reads them back in the same
 * order and passes them to the public constructor, which applies the superclass null checks.
 */
package com.tortevo.mobile.guest_pass.first_visit;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;

import java.util.List;

final class AutoValue_FirstVisitActivity_Arguments extends $AutoValue_FirstVisitActivity_Arguments {

    /**
     * Class loader passed to readValue, so classes stored in the Parcel, such as the interval
     * type, are loaded with this class's loader.
     */
    private static final ClassLoader CL = AutoValue_FirstVisitActivity_Arguments.class.getClassLoader();

    public static final Parcelable.Creator<AutoValue_FirstVisitActivity_Arguments> CREATOR
        = new Parcelable.Creator<AutoValue_FirstVisitActivity_Arguments>() {
        public AutoValue_FirstVisitActivity_Arguments createFromParcel(Parcel in) {
            return new AutoValue_FirstVisitActivity_Arguments(in);
        }

        public AutoValue_FirstVisitActivity_Arguments[] newArray(int size) {
            return new AutoValue_FirstVisitActivity_Arguments[size];
        }
    };

    public AutoValue_FirstVisitActivity_Arguments(
            List<String> timeSlots,
            String timeZoneID,
            FirstVisitTimeInterval selectedTimeInterval,
            int availableDaysCount) {
        super(timeSlots, timeZoneID, selectedTimeInterval, availableDaysCount);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int describeContents() {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(timeSlots());
        dest.writeValue(timeZoneID());
        dest.writeValue(selectedTimeInterval());
        // The int is boxed to Integer here, and the Parcel constructor casts it back. Changing the
        // write order requires the same change to the read order.
        dest.writeValue(availableDaysCount());
    }

    @SuppressWarnings("unchecked")
    private AutoValue_FirstVisitActivity_Arguments(Parcel in) {
        this(
                (List<String>) in.readValue(CL),
                (String) in.readValue(CL),
                (FirstVisitTimeInterval) in.readValue(CL),
                (Integer) in.readValue(CL));
    }

}
