/*
 * Holds the detail section of a class, filled by Jackson from the JSON keys named in the
 * annotations, and passed between Android components as a Parcel. The private Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, so the two must change
 * together. The copy constructor deep-copies the nested pricing, room and level objects and shares
 * the strings and boxed integers, which are immutable. CREATOR is what Android calls to rebuild
 * instances from a parcel.
 */
package com.tortevo.mobile.groupx.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DetailsInfo implements Parcelable {

    // Variables
    @JsonProperty("description")
    private String description;
    @JsonProperty("additionalInfo")
    private String additionalInfo;
    @JsonProperty("room")
    private Room room;
    @JsonProperty("level")
    private Level level;
    @JsonProperty("pricing")
    private Pricing pricing;
    @JsonProperty("legalNotes")
    private String legalNotes;
    @JsonProperty("cancellationWindow")
    private int cancellationWindow;
    /**
     * Boxed rather than int, so a key missing from the JSON leaves null, and writeValue/readValue
     * carry that null through a parcel.
     */
    @JsonProperty("webCapacity")
    private Integer webCapacity;
    @JsonProperty("webBooked")
    private Integer webBooked;

    /**
     * Read order is description, the two web counters, pricing, room, level, legal notes,
     * additional info, then cancellation window. A mismatch with writeToParcel shifts every later
     * read.
     */
    private DetailsInfo(Parcel source) {
        description = source.readString();
        // readValue pairs with writeValue, which writes a type tag ahead of the value, so a null
        // Integer comes back as null.
        webCapacity = (Integer) source.readValue(Integer.class.getClassLoader());
        webBooked = (Integer) source.readValue(Integer.class.getClassLoader());
        // readParcelable yields null where writeParcelable was given null, so a missing nested
        // section stays missing.
        pricing = source.readParcelable(Pricing.class.getClassLoader());
        room = source.readParcelable(Room.class.getClassLoader());
        level = source.readParcelable(Level.class.getClassLoader());
        legalNotes = source.readString();
        additionalInfo = source.readString();
        cancellationWindow = source.readInt();
    }

    /**
     * Copy constructor
     * @param source to be copied from
     */
    public DetailsInfo(DetailsInfo source) {
        description = source.description;
        webCapacity = source.webCapacity;
        webBooked = source.webBooked;
        // Each nested object goes through its own copy constructor, so editing the copy leaves the
        // source unchanged; null stays null.
        pricing = source.pricing != null ? new Pricing(source.pricing) : null;
        room = source.room != null ? new Room(source.room) : null;
        level = source.level != null ? new Level(source.level) : null;
        legalNotes = source.legalNotes;
        additionalInfo = source.additionalInfo;
        cancellationWindow = source.cancellationWindow;
    }

    /**
     * Public no-argument constructor that Jackson uses to create the object before filling its
     * fields.
     */
    public DetailsInfo() {}

    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    public int getWebCapacity() {
        return webCapacity;
    }
    public void setWebCapacity(int webCapacity) {
        this.webCapacity = webCapacity;
    }

    public int getWebBooked() {
        return webBooked;
    }
    public void setWebBooked(int webBooked) {
        this.webBooked = webBooked;
    }

    public Pricing getPricing() {
        return pricing;
    }
    public void setPricing(Pricing pricing) {
        this.pricing = pricing;
    }

    public Room getRoom() {
        return room;
    }
    public void setRoom(Room room) {
        this.room = room;
    }

    public Level getLevel() {
        return level;
    }
    public void setLevel(Level level) {
        this.level = level;
    }

    public String getLegalNotes() {
        return legalNotes;
    }
    public void setLegalNotes(String legalNotes) {
        this.legalNotes = legalNotes;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }
    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public int getCancellationWindow() {
        return cancellationWindow;
    }
    public void setCancellationWindow(int cancellationWindow) {
        this.cancellationWindow = cancellationWindow;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeValue(webCapacity);
        dest.writeValue(webBooked);
        dest.writeParcelable(pricing, flags);
        dest.writeParcelable(room, flags);
        dest.writeParcelable(level, flags);
        dest.writeString(legalNotes);
        dest.writeString(additionalInfo);
        dest.writeInt(cancellationWindow);
    }

    public static final Parcelable.Creator<DetailsInfo> CREATOR = new Creator<DetailsInfo>() {
        @Override
        public DetailsInfo createFromParcel(Parcel source) {
            return new DetailsInfo(source);
        }

        @Override
        public DetailsInfo[] newArray(int size) {
            return new DetailsInfo[size];
        }
    };
}
