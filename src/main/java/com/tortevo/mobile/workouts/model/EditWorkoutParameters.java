/*
 * Collects a user's edits to a workout: category, duration, calories, distance, time zone,
 * equipment, comments and start time. parameters() turns these into a request map, formatting the
 * start time in the chosen zone and the distance in a fixed locale. Parcelable support moves the
 * object between Android components, and the private Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. equals and hashCode compare the same subset of
 * fields.
 */
package com.tortevo.mobile.workouts.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.common.base.MoreObjects;
import com.tortevo.mobile.core.model.Parameters;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.LocalisationManager;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class EditWorkoutParameters implements Parcelable, Parameters {

    /**
     * Stays at -1 until setId is called.
     */
    private int id = -1;
    /**
     * These boxed fields are null until set. getCategoryId, getDuration and getCalories unbox them
     * and throw NullPointerException if read first.
     */
    private Integer categoryId;
    private String categoryName;
    private Integer duration;
    private Integer calories;
    private Double distance;
    private String tzId;
    private String machineType;
    private String comments;
    private long timestamp;
    private boolean isMissingWorkoutMode;
    private boolean isMetric;

    public EditWorkoutParameters() {
    }

    private EditWorkoutParameters(Parcel src) {
        // categoryName is not in the parcel, so it is null after a round trip. machineType and
        // comments come back as "" when they were null, because writeToParcel writes them that
        // way.
        id = src.readInt();
        timestamp = src.readLong();
        // categoryId is read as Serializable, so a category that was null before parcelling
        // stays null after the round trip.
        categoryId = (Integer) src.readSerializable();
        duration = src.readInt();
        distance = (Double) src.readSerializable();
        calories = src.readInt();
        tzId = src.readString();
        isMetric = src.readByte() != 0;
        isMissingWorkoutMode = src.readByte() != 0;
        machineType = src.readString();
        comments = src.readString();
    }

    @Nullable
    public TimeZone getTimezone() {
        // Null when no zone id is set. An id that TimeZone does not recognize gives GMT instead of
        // an error.
        return tzId != null ? TimeZone.getTimeZone(getTimeZoneId()) : null;
    }

    public void setMetric(boolean metric) {
        isMetric = metric;
    }

    public DistanceMetric getDistanceMetric() {
        return isMetric ? DistanceMetric.KM : DistanceMetric.MI;
    }

    public void setMissingWorkoutMode(boolean missingWorkoutMode) {
        isMissingWorkoutMode = missingWorkoutMode;
    }

    public boolean isMissingWorkoutMode() {
        return isMissingWorkoutMode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getDuration() {
        return duration;
    }

    public int getCalories() {
        return calories;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setTimeZoneId(String tzId) {
        this.tzId = tzId;
    }

    public String getTimeZoneId() {
        return tzId;
    }

    public void setMachineType(String type) {
        machineType = type;
    }

    public String getMachineType() {
        return machineType;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getComments() {
        return comments;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public Map<String, Object> parameters() {
        final Map<String, Object> params = new HashMap<>();
        TimeZone tz;
        if (tzId != null) {
            tz = TimeZone.getTimeZone(tzId);
        } else {
            tz = TimeZone.getDefault();
        }
        final DateFormat dateFormatter = DateTimeUtils.npServerDateFormat();
        dateFormatter.setTimeZone(tz);
        // With no tzId the device's default zone formats the time, and "timezone" is put with a
        // null value.
        final String workoutDateTime = dateFormatter.format(new Date(timestamp));
        params.put("workoutDateTimeNoTz", workoutDateTime);
        params.put("timezone", tzId);
        // An unset category is sent as "" rather than being left out. duration and calories go in
        // as they are and may be null.
        params.put("category", categoryId != null ? categoryId : "");
        params.put("duration", duration);
        params.put("calories", calories);
        if (distance != null) {
            // 5.0 becomes "5.00" and 3.14159 becomes "3.14". Using serverLocale means the decimal
            // separator is that locale's, whatever the device locale is.
            final String distanceText = String.format(LocalisationManager.serverLocale, "%.2f", distance);
            params.put("distance", distanceText);
        }
        // Both null and empty strings skip the key, so no equipmentType or comment key is sent.
        if (!TextUtils.isEmpty(machineType)) {
            params.put("equipmentType", machineType);
        }
        if (!TextUtils.isEmpty(comments)) {
            params.put("comment", comments);
        }
        // The "cs" key is present only in missing-workout mode and is never sent as false.
        if (isMissingWorkoutMode) {
            params.put("cs", true);
        }
        return params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeInt auto-unboxes duration and calories, so both must be set before parcelling;
     * categoryId and distance are written as Serializable so null is preserved.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored. The booleans are written as bytes of 1 or 0, and the private
        // constructor reads them back by comparing with 0.
        dest.writeInt(id);
        dest.writeLong(timestamp);
        dest.writeSerializable(categoryId);
        dest.writeInt(duration);
        dest.writeSerializable(distance);
        dest.writeInt(calories);
        dest.writeString(tzId);
        dest.writeByte((byte) (isMetric ? 1 : 0));
        dest.writeByte((byte) (isMissingWorkoutMode ? 1 : 0));
        // A null value is written as "", so the receiver cannot tell an unset value from an empty
        // one.
        dest.writeString(machineType != null ? machineType : "");
        dest.writeString(comments != null ? comments : "");
    }

    @Override
    public boolean equals(Object o) {
        // Compares id, the two booleans, timestamp, calories, categoryId, distance, duration and
        // machineType. categoryName, tzId and comments are ignored, so two objects that differ
        // only in comments are equal.
        if (this == o) return true;
        if (!(o instanceof EditWorkoutParameters)) return false;

        EditWorkoutParameters that = (EditWorkoutParameters) o;

        if (id != that.id) return false;
        if (isMetric != that.isMetric) return false;
        if (isMissingWorkoutMode != that.isMissingWorkoutMode) return false;
        if (timestamp != that.timestamp) return false;
        if (calories != null ? !calories.equals(that.calories) : that.calories != null) return false;
        if (categoryId != null ? !categoryId.equals(that.categoryId) : that.categoryId != null)
            return false;
        if (distance != null ? !distance.equals(that.distance) : that.distance != null)
            return false;
        if (duration != null ? !duration.equals(that.duration) : that.duration != null)
            return false;
        //noinspection SimplifiableIfStatement
        if (machineType != null ? !machineType.equals(that.machineType) : that.machineType != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects always have equal
        // hashes.
        int result = id;
        result = 31 * result + (categoryId != null ? categoryId.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (calories != null ? calories.hashCode() : 0);
        result = 31 * result + (distance != null ? distance.hashCode() : 0);
        result = 31 * result + (machineType != null ? machineType.hashCode() : 0);
        // Folds the 64-bit timestamp into an int by XOR-ing its high half into its low half.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (isMissingWorkoutMode ? 1 : 0);
        result = 31 * result + (isMetric ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                          .add("id", id)
                          .add("categoryId", categoryId)
                          .add("categoryName", categoryName)
                          .add("duration", duration)
                          .add("calories", calories)
                          .add("distance", distance)
                          .add("tzId", tzId)
                          .add("machineType", machineType)
                          .add("comments", comments)
                          .add("timestamp", timestamp)
                          .add("isMissingWorkoutMode", isMissingWorkoutMode)
                          .add("isMetric", isMetric)
                          .toString();
    }

    /**
     * Android uses this to rebuild objects from a parcel and to allocate typed arrays of them.
     */
    public static final Creator<EditWorkoutParameters> CREATOR = new Creator<EditWorkoutParameters>() {

        @Override
        public EditWorkoutParameters createFromParcel(Parcel source) {
            return new EditWorkoutParameters(source);
        }

        @Override
        public EditWorkoutParameters[] newArray(int size) {
            return new EditWorkoutParameters[size];
        }

    };
}
