package com.tortevo.mobile.groupx.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The room a class takes place in, read from JSON and passed as a Parcelable.
 */
public class Room implements Parcelable {

    @JsonProperty("id")
    private String id;
    @JsonProperty("description")
    private String description;

    public Room() {}

    /**
     * Copy constructor
     * @param source to be copied from
     */
    public Room(Room source) {
        id = source.id;
        description = source.description;
    }

    /**
     * Must read in writeToParcel order: id, then description.
     */
    private Room(Parcel source) {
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(description);
    }

    public static final Parcelable.Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel source) {
            return new Room(source);
        }

        @Override
        public Room[] newArray(int size) {
            return new Room[size];
        }
    };
}
