/*
 * Summarises one scheduled class: ids, name and type, capacity and booking counts, start and end
 * times, and nested Instructor, ClassActivity and AvailableOptions objects. Jackson fills it from
 * JSON, and it travels between Android components as a Parcelable. The copy constructor makes an
 * independent copy that includes the nested objects. getSpotsLeft and getWaitlistSpotsLeft derive
 * the places left from the capacity and booking counts.
 */
package com.tortevo.mobile.groupx.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BriefInfo implements Parcelable {
    @JsonProperty("id")
    private String id;
    @JsonProperty("clubUuid")
    private String clubUuid;
    @JsonProperty("name")
    private String name;
    @JsonProperty("type")
    private String type;
    @JsonProperty("free")
    private boolean isFree;
    /**
     * The four counts are boxed, so they can hold null, and writeValue and readValue carry that
     * null through a Parcel round trip.
     */
    @JsonProperty("maxCapacity")
    private Integer maxCapacity;
    @JsonProperty("waitlistCapacity")
    private Integer waitlistCapacity;
    @JsonProperty("totalBooked")
    private Integer totalBooked;
    @JsonProperty("waitlistBooked")
    private Integer waitlistBooked;
    @JsonProperty("startDateTime")
    private long startDateTime;
    @JsonProperty("endDateTime")
    private long endDateTime;
    @JsonProperty("instructor")
    private Instructor instructor;
    @JsonProperty("activity")
    private ClassActivity mClassActivity;
    @JsonProperty("availableOptions")
    private AvailableOptions availableOptions;

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<BriefInfo>() {
        public BriefInfo createFromParcel(Parcel in) {
            return new BriefInfo(in);
        }

        public BriefInfo[] newArray(int size) {
            return new BriefInfo[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. The boxed counts go through
     * readValue so null is kept. Each nested Parcelable is read with its own class's loader so the
     * system can create it.
     */
    private BriefInfo(Parcel parcel) {
        id = parcel.readString();
        clubUuid = parcel.readString();
        name = parcel.readString();
        type = parcel.readString();
        isFree = parcel.readByte() > 0;
        maxCapacity = (Integer)parcel.readValue(Integer.class.getClassLoader());
        waitlistCapacity = (Integer)parcel.readValue(Integer.class.getClassLoader());
        totalBooked = (Integer)parcel.readValue(Integer.class.getClassLoader());
        waitlistBooked = (Integer)parcel.readValue(Integer.class.getClassLoader());
        startDateTime = parcel.readLong();
        endDateTime = parcel.readLong();
        instructor = parcel.readParcelable(Instructor.class.getClassLoader());
        mClassActivity = parcel.readParcelable(ClassActivity.class.getClassLoader());
        availableOptions = parcel.readParcelable(AvailableOptions.class.getClassLoader());
    }

    /**
     * Strings and boxed counts are immutable and shared. Instructor, ClassActivity and
     * AvailableOptions are rebuilt through their copy constructors, so changes to the copy's
     * nested objects do not reach the original, and null nested objects stay null.
     */
    public BriefInfo(BriefInfo other) {
        this.id = other.id;
        this.clubUuid = other.clubUuid;
        this.name = other.name;
        this.type = other.type;
        this.isFree = other.isFree;
        this.maxCapacity = other.maxCapacity;
        this.waitlistCapacity = other.waitlistCapacity;
        this.totalBooked = other.totalBooked;
        this.waitlistBooked = other.waitlistBooked;
        this.startDateTime = other.startDateTime;
        this.endDateTime = other.endDateTime;
        this.instructor = other.instructor != null ? new Instructor(other.instructor) : null;
        this.mClassActivity = other.mClassActivity != null ? new ClassActivity(other.mClassActivity) : null;
        this.availableOptions = other.availableOptions != null ? new AvailableOptions(other.availableOptions) : null;
    }

    public BriefInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClubUuid() {
        return clubUuid;
    }

    public void setClubUuid(String clubUuid) {
        this.clubUuid = clubUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public int getMaxCapacity() {
        return maxCapacity;
    }

    public void setMaxCapacity(int maxCapacity) {
        this.maxCapacity = maxCapacity;
    }

    public int getWaitlistCapacity() {
        return waitlistCapacity;
    }

    public void setWaitlistCapacity(int waitlistCapacity) {
        this.waitlistCapacity = waitlistCapacity;
    }

    public int getTotalBooked() {
        return totalBooked;
    }

    public void setTotalBooked(int totalBooked) {
        this.totalBooked = totalBooked;
    }

    public int getWaitlistBooked() {
        return waitlistBooked;
    }

    public void setWaitlistBooked(int waitlistBooked) {
        this.waitlistBooked = waitlistBooked;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(long endDateTime) {
        this.endDateTime = endDateTime;
    }

    public Instructor getInstructor() {
        return instructor;
    }

    public void setInstructor(Instructor instructor) {
        this.instructor = instructor;
    }

    public ClassActivity getClassActivity() {
        return mClassActivity;
    }

    public void setClassActivity(ClassActivity classActivity) {
        mClassActivity = classActivity;
    }

    public AvailableOptions getAvailableOptions() {
        return availableOptions;
    }

    public void setAvailableOptions(AvailableOptions availableOptions) {
        this.availableOptions = availableOptions;
    }

    /**
     * Returns the places left in the class itself, or null when maxCapacity is zero or negative.
     * For example, maxCapacity 20 and totalBooked 14 give 6, while maxCapacity 0 gives null
     * whatever the bookings.
     */
    @Nullable
    public Integer getSpotsLeft() {
        return getMaxCapacity() > 0
                ? getMaxCapacity() - getTotalBooked()
                : null;
    }

    /**
     * Plain difference with no special case: waitlistCapacity 5 and waitlistBooked 2 give 3, and a
     * zero capacity with zero bookings gives 0 rather than null.
     */
    public int getWaitlistSpotsLeft() {
        return getWaitlistCapacity() - getWaitlistBooked();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes four strings, the free flag as one byte, the four counts through writeValue, the
        // two times as longs, then the three nested Parcelables. The Parcel constructor must read
        // them back in this order.
        dest.writeString(id);
        dest.writeString(clubUuid);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeByte((byte)(isFree ? 1 : 0));
        dest.writeValue(maxCapacity);
        dest.writeValue(waitlistCapacity);
        dest.writeValue(totalBooked);
        dest.writeValue(waitlistBooked);
        dest.writeLong(startDateTime);
        dest.writeLong(endDateTime);
        // writeParcelable records each object's class name along with its data, so a null nested
        // object is written as null and read back as null.
        dest.writeParcelable(instructor, flags);
        dest.writeParcelable(mClassActivity, flags);
        dest.writeParcelable(availableOptions, flags);
    }
}
