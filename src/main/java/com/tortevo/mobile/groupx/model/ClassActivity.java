package com.tortevo.mobile.groupx.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The kind of activity a class is (its class type), read from JSON and passed as a Parcelable.
 */
public class ClassActivity implements Parcelable {

    @JsonProperty("id")
    private String id;
    @JsonProperty("description")
    private String description;

    public ClassActivity() {}

    /**
     * Copy constructor
     * @param source to be copied from
     */
    public ClassActivity(ClassActivity source) {
        // Strings are immutable, so sharing the references gives a fully independent copy.
        id = source.id;
        description = source.description;
    }

    /**
     * Must read in writeToParcel order: id, then description.
     */
    private ClassActivity(Parcel source) {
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
        // Order is the wire format: the Parcel constructor reads id first, then description.
        // Adding a field means adding it at the same position in both.
        dest.writeString(id);
        dest.writeString(description);
    }

    /**
     * Required by Parcelable; unparcelling goes through the private Parcel constructor.
     */
    public static final Parcelable.Creator<ClassActivity> CREATOR = new Creator<ClassActivity>() {
        @Override
        public ClassActivity createFromParcel(Parcel source) {
            return new ClassActivity(source);
        }

        @Override
        public ClassActivity[] newArray(int size) {
            return new ClassActivity[size];
        }
    };
}
