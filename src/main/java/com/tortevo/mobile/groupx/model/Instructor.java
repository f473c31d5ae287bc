/*
 * Carries an instructor's id and full name: Jackson fills the two annotated fields from JSON, and
 * the object crosses Android component boundaries as a Parcel through writeToParcel, CREATOR and
 * the private Parcel constructor, which must agree on field order.
 */
package com.tortevo.mobile.groupx.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The instructor of a class, read from JSON and passed as a Parcelable.
 */
public class Instructor implements Parcelable {

    @JsonProperty("id")
    private String id;
    @JsonProperty("fullName")
    private String fullName;

    public Instructor() {}

    /**
     * Copy constructor
     * @param source to be copied from
     */
    public Instructor(Instructor source) {
        // A null source throws NullPointerException here; both fields are immutable Strings, so
        // the copy cannot be changed through the source.
        id = source.id;
        fullName = source.fullName;
    }

    /**
     * Must read in writeToParcel order: id, then fullName.
     */
    private Instructor(Parcel source) {
        id = source.readString();
        fullName = source.readString();
    }

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout; a new field must be appended here and read at the same
        // position in the Parcel constructor.
        dest.writeString(id);
        dest.writeString(fullName);
    }

    public static final Parcelable.Creator<Instructor> CREATOR = new Creator<Instructor>() {
        @Override
        public Instructor createFromParcel(Parcel source) {
            return new Instructor(source);
        }

        @Override
        public Instructor[] newArray(int size) {
            return new Instructor[size];
        }
    };
}
