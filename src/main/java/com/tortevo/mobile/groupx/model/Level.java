package com.tortevo.mobile.groupx.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The difficulty level of a class, read from JSON and passed as a Parcelable.
 */
public class Level implements Parcelable {

    @JsonProperty("id")
    private String id;
    @JsonProperty("description")
    private String description;

    public Level() {}

    /**
     * Copy constructor
     * @param source to be copied from
     */
    public Level(Level source) {
        // Strings are immutable, so sharing the references gives a fully independent copy.
        id = source.id;
        description = source.description;
    }

    /**
     * Must read in writeToParcel order: id, then description.
     */
    private Level(Parcel source) {
        id = source.readString();
        description = source.readString();
    }

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is the wire format: the Parcel constructor reads id first, then description. A new
        // field must go at the same position in both.
        dest.writeString(id);
        dest.writeString(description);
    }

    /**
     * Required by Parcelable; unparcelling goes through the private Parcel constructor.
     */
    public static final Parcelable.Creator<Level> CREATOR = new Creator<Level>() {
        @Override
        public Level createFromParcel(Parcel source) {
            return new Level(source);
        }

        @Override
        public Level[] newArray(int size) {
            return new Level[size];
        }
    };
}
