/*
 * Carries four flags saying whether adding to or removing from a class or its waitlist is
 * currently available. Jackson fills it from JSON, and it moves between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel share one fixed field order. The copy
 * constructor gives BriefInfo its own instance when a BriefInfo is copied.
 */
package com.tortevo.mobile.groupx.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AvailableOptions implements Parcelable {
    @JsonProperty("addToClassAvailable")
    private boolean addToClassAvailable;
    @JsonProperty("removeFromClassAvailable")
    private boolean removeFromClassAvailable;
    @JsonProperty("addToWaitlistAvailable")
    private boolean addToWaitlistAvailable;
    @JsonProperty("removeFromWaitlistAvailable")
    private boolean removeFromWaitlistAvailable;
    /**
     * Rebuilds instances from a Parcel; the private Parcel constructor is reached only through
     * this creator.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<AvailableOptions>() {
        public AvailableOptions createFromParcel(Parcel in) {
            return new AvailableOptions(in);
        }

        public AvailableOptions[] newArray(int size) {
            return new AvailableOptions[size];
        }
    };

    /**
     * Reads each flag as one byte, in the order writeToParcel writes them: addToClass,
     * removeFromClass, addToWaitlist, removeFromWaitlist. Any positive byte counts as true. A new
     * field has to go into both methods at the same position.
     */
    private AvailableOptions(Parcel parcel) {
        addToClassAvailable = parcel.readByte() > 0;
        removeFromClassAvailable = parcel.readByte() > 0;
        addToWaitlistAvailable = parcel.readByte() > 0;
        removeFromWaitlistAvailable = parcel.readByte() > 0;
    }

    /**
     * All four fields are primitives, so a field-by-field copy leaves no state shared with the
     * original.
     */
    public AvailableOptions(AvailableOptions other) {
        this.addToClassAvailable = other.addToClassAvailable;
        this.removeFromClassAvailable = other.removeFromClassAvailable;
        this.addToWaitlistAvailable = other.addToWaitlistAvailable;
        this.removeFromWaitlistAvailable = other.removeFromWaitlistAvailable;
    }

    /**
     * Gives Jackson an instance with all flags false to start from before it reads the annotated
     * properties.
     */
    public AvailableOptions() {
    }

    public boolean isAddToClassAvailable() {
        return addToClassAvailable;
    }

    public void setAddToClassAvailable(boolean addToClassAvailable) {
        this.addToClassAvailable = addToClassAvailable;
    }

    public boolean isRemoveFromClassAvailable() {
        return removeFromClassAvailable;
    }

    public void setRemoveFromClassAvailable(boolean removeFromClassAvailable) {
        this.removeFromClassAvailable = removeFromClassAvailable;
    }

    public boolean isAddToWaitlistAvailable() {
        return addToWaitlistAvailable;
    }

    public void setAddToWaitlistAvailable(boolean addToWaitlistAvailable) {
        this.addToWaitlistAvailable = addToWaitlistAvailable;
    }

    public boolean isRemoveFromWaitlistAvailable() {
        return removeFromWaitlistAvailable;
    }

    public void setRemoveFromWaitlistAvailable(boolean removeFromWaitlistAvailable) {
        this.removeFromWaitlistAvailable = removeFromWaitlistAvailable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte)(addToClassAvailable ? 1 : 0));
        dest.writeByte((byte)(removeFromClassAvailable ? 1 : 0));
        dest.writeByte((byte)(addToWaitlistAvailable ? 1 : 0));
        dest.writeByte((byte)(removeFromWaitlistAvailable ? 1 : 0));
    }
}
