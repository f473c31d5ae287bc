/*
 * Models one workout entry, or a week, month or year total of workouts, and fills it from JSON
 * fields, a database cursor row, a Parcel or the Builder. It is written back out as database
 * ContentValues or to a Parcel. Pace, distance in another unit, start and end dates, the localized
 * device title and the edit, details and HRM flags are all computed on demand from the raw fields.
 * The interval filter, distance unit and speed unit carry no JSON property and are not set by the
 * Builder; they come from the cursor row, the Parcel or setters, and getEndDate, isHRMWorkout,
 * containDetails and the unit conversions all depend on them.
 */
package com.tortevo.mobile.workouts.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.WorkoutMachineType;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.core.util.DateUtils;

import java.util.Date;

/**
 * Holds a workout item
 * <p/>
 */
public class Interval implements Parcelable {


    /**
     * Source value that marks an entry as missing; isMissing compares against it, and because it
     * starts with MANUAL_WORKOUT_PREFIX such entries also pass editPossible.
     */
    public static final String MISSING_WORKOUT_SOURCE = "Manual CS";

    /**
     * Raw device type strings that getDeviceTypeLocalizeTitle maps to their own string resources
     * before it tries WorkoutMachineType codes; the heart rate monitor value is also one of the
     * three conditions in isHRMWorkout.
     */
    private static final String DEVICE_TYPE_MANUAL_ENTRY = "Manual Entry";
    private static final String DEVICE_TYPE_HEART_RATE_MONITOR = "Heart Rate Monitor";
    /**
     * Source that lets a single entry count as having details in containDetails, and that
     * isHRMWorkout requires.
     */
    public static final String WORKOUT_SOURCE_FITNESS_MACHINE = "Fitness Machine";
    /**
     * Matched with a case-sensitive startsWith in editPossible.
     */
    public static final String MANUAL_WORKOUT_PREFIX = "Manual";

    @JsonProperty("id")
    private Integer id;

    @JsonProperty("startDateUtc")
    private Long startDateUtc;

    @JsonProperty("startDateLocal")
    private String startDateLocal;

    @JsonProperty("timezone")
    private String timezone;

    /**
     * Expressed in distanceUnit, which getDistanceInTargetMetric uses as the source unit of the
     * conversion.
     */
    @JsonProperty("totalDistance")
    private Double totalDistance;

    @JsonProperty("totalCalories")
    private int totalCalories;

    @JsonProperty("totalDuration")
    private int totalDuration;

    @JsonProperty("totalWorkout")
    private int totalWorkout;

    /**
     * Stays null when absent: the cursor reads it with getIntOrNull and the Parcel writes it with
     * writeValue, so the null survives both paths, unlike the primitive totals.
     */
    @Nullable
    @JsonProperty("totalPoints")
    private Integer totalPoints;

    @Nullable
    @JsonProperty("pointsLabel")
    private String pointsLabel;

    @JsonProperty("avgHeartRate")
    private Double avgHeartRate;

    /**
     * Distance per hour in the source unit; getAvgPace divides 3600 by it to get seconds per unit.
     */
    @JsonProperty("avgSpeed")
    private Double avgSpeed;

    @JsonProperty("avgResistance")
    private Double avgResistance;

    @JsonProperty("deviceType")
    private String deviceType;

    @JsonProperty("workoutSource")
    private String workoutSource;

    @JsonProperty("workoutCategory")
    private int workoutCategory;

    @JsonProperty("equipmentType")
    private String equipmentType;

    /**
     * Set only through setCategoryName; the JSON fields, the cursor and the Parcel never fill it.
     */
    private String categoryName;

    /**
     * Filled from the cursor row's distance_unit column (added there by Workouts.toContentValues),
     * from the Parcel, or by setDistanceUnit; DistanceMetric.fromJsonUnit turns it into the source
     * unit for conversions.
     */
    private String distanceUnit;

    private String speedUnit;

    /**
     * Kind of period this entry covers; it picks the end-date rule in getEndDate and splits the
     * logic of containDetails and isHRMWorkout.
     */
    private WorkoutsParameters.IntervalFilter intervalFilter;

    /**
     * Caches filled on the first call of getStartDate and getEndDate and never cleared, so a later
     * setIntervalFilter does not change an end date that was already computed.
     */
    private Date startDate;
    private Date endDate;

    /**
     * Unboxes the Long field, so startDateUtc must not be null.
     */
    public long getStartDateUtc() {
        return startDateUtc;
    }

    public String getStartDateLocal() {
        return startDateLocal;
    }

    public String getTimezone() {
        return timezone;
    }

    public Double getTotalDistance() {
        return totalDistance;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    public int getWorkoutCategory() {
        return workoutCategory;
    }

    public Double getAvgSpeed() {
        return avgSpeed;
    }

    public double getDistanceInTargetMetric(DistanceMetric targetMetric) {
        // Maps the stored unit string to a metric and converts the total into the target metric,
        // so distanceUnit must be set first by the cursor, the Parcel or setDistanceUnit.
        DistanceMetric sourceMetric = DistanceMetric.fromJsonUnit(distanceUnit);
        return sourceMetric.convert(getTotalDistance(), targetMetric);
    }

    public Integer getAvgPaceInTargetMetric(DistanceMetric targetMetric) {
        DistanceMetric sourceMetric = DistanceMetric.fromJsonUnit(distanceUnit);
        // getAvgPace serves only as the guard against a null or zero speed; the pace itself comes
        // from the speed converted to the target unit, e.g. a converted 10 units per hour gives
        // 3600 / 10 = 360 seconds per unit.
        return getAvgPace() != null ? (int) (3600.0 / sourceMetric.convert(avgSpeed, targetMetric)) : null;
    }

    public int getTotalWorkouts() {
        return totalWorkout;
    }

    // Seconds per distance unit, derived from the average speed per hour
    public Integer getAvgPace() {
        // For example, 12 units per hour gives 3600 / 12 = 300 seconds; a null or zero speed
        // returns null instead of dividing by zero, and the cast drops fractional seconds.
        return avgSpeed != null && avgSpeed != 0 ? (int) (3600.0 / avgSpeed) : null;
    }

    public Double getAvgHR() {
        return avgHeartRate;
    }

    public Double getAvgRst() {
        return avgResistance;
    }

    public WorkoutsParameters.IntervalFilter getIntervalFilter() {
        return intervalFilter;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public String getSpeedUnit() {
        return speedUnit;
    }

    public String getDeviceType() {
        return deviceType;
    }

    @Nullable
    public Integer getTotalPoints() {
        return totalPoints;
    }

    public String getPointsLabel() {
        return pointsLabel;
    }

    /**
     * A null type gives an empty string, and the manual entry and heart rate monitor strings get
     * their own resources. Any other value is looked up as a WorkoutMachineType code, and an
     * unknown code is shown as-is.
     */
    public String getDeviceTypeLocalizeTitle(Context context) {
        if (deviceType == null) {
            return "";
        } else if (deviceType.equals(DEVICE_TYPE_MANUAL_ENTRY)) {
            return context.getString(R.string.workout_machine_type_manual_entry);
        } else if (deviceType.equals(DEVICE_TYPE_HEART_RATE_MONITOR)) {
            return context.getString(R.string.workout_machine_type_hrm);
        } else {
            WorkoutMachineType workoutMachineType = WorkoutMachineType.fromCode(deviceType);
            return workoutMachineType != null
                    ? context.getString(workoutMachineType.getTitleResId())
                    : deviceType;
        }
    }


    public static Interval fromCursor(Cursor cursor) {
        return new Interval(cursor);
    }


    /**
     * Reads one row by column name; the unit and workout_interval_type columns are the ones
     * Workouts.toContentValues adds, and the latter is parsed back into the interval filter; -1 is
     * passed as the fallback for the id column.
     */
    private Interval(Cursor cursor) {
        id = CursorUtils.getInt(cursor, "id", -1);
        startDateUtc = CursorUtils.getLong(cursor, "start_date_utc");
        startDateLocal = CursorUtils.getString(cursor, "start_date_local");
        timezone = CursorUtils.getString(cursor, "timezone");
        totalDistance = CursorUtils.getDouble(cursor, "total_distance");
        totalCalories = CursorUtils.getInt(cursor, "total_calories");
        totalDuration = CursorUtils.getInt(cursor, "total_duration");
        totalWorkout = CursorUtils.getInt(cursor, "total_workout");
        totalPoints = CursorUtils.getIntOrNull(cursor, "total_points");
        pointsLabel = CursorUtils.getString(cursor, "points_label");
        avgHeartRate = CursorUtils.getDouble(cursor, "avg_heart_rate");
        avgSpeed = CursorUtils.getDouble(cursor, "avg_speed");
        avgResistance = CursorUtils.getDouble(cursor, "avg_resistance");
        deviceType = CursorUtils.getString(cursor, "device_type");
        workoutSource = CursorUtils.getString(cursor, "workout_source");
        workoutCategory = CursorUtils.getInt(cursor, "workout_category");
        equipmentType = CursorUtils.getString(cursor, "equipment_type");
        distanceUnit = CursorUtils.getString(cursor, "distance_unit");
        speedUnit = CursorUtils.getString(cursor, "speed_unit");
        intervalFilter = WorkoutsParameters.IntervalFilter.fromString(CursorUtils.getString(cursor, "workout_interval_type"));
    }


    public Date getStartDate() {
        // Built lazily from startDateUtc, which java.util.Date treats as milliseconds since the
        // epoch, then reused.
        if (startDate == null) {
            startDate = new Date(startDateUtc);
        }
        return startDate;
    }


    public Date getEndDate() {
        // Stays null while no interval filter is set; otherwise it is computed once from the start
        // date and cached.
        if (endDate == null && intervalFilter != null) {
            Date startDate = getStartDate();
            switch (intervalFilter) {
                case SINGLE:
                    // A single workout starts and ends on the same Date object.
                    endDate = startDate;
                    break;
                case WEEK:
                    // Aggregated periods end on the last day of the week, month or year that
                    // contains the start, as DateUtils computes it.
                    endDate = DateUtils.calculateLastDayOfWeek(startDate);
                    break;
                case MONTH:
                    endDate = DateUtils.calculateLastDayOfMonth(startDate);
                    break;
                case YEAR:
                    endDate = DateUtils.calculateLastDayOfYear(startDate);
                    break;
            }
        }
        return endDate;
    }


    @Deprecated
    public Interval() {

    }


    /**
     * Used by Builder.build; Guava's checkNotNull throws NullPointerException at construction if
     * id, startDateUtc, startDateLocal, totalDistance or any of the three averages is null, while
     * timezone, device, source, equipment and points may be null; interval filter and units are
     * left unset.
     */
    private Interval(@NonNull Integer id, @NonNull Long startDateUtc,
                     @NonNull String startDateLocal, String timezone,
                     @NonNull Double totalDistance, int totalCalories,
                     int totalDuration, int totalWorkout,
                     @Nullable Integer totalPoints, @Nullable String pointsLabel,
                     @NonNull Double avgHeartRate, @NonNull Double avgSpeed,
                     @NonNull Double avgResistance, String deviceType,
                     String workoutSource, int workoutCategory, String equipmentType) {
        this.id = Preconditions.checkNotNull(id);
        this.startDateUtc = Preconditions.checkNotNull(startDateUtc);
        this.startDateLocal = Preconditions.checkNotNull(startDateLocal);
        this.timezone = timezone;
        this.totalDistance = Preconditions.checkNotNull(totalDistance);
        this.totalCalories = totalCalories;
        this.totalDuration = totalDuration;
        this.totalWorkout = totalWorkout;
        this.totalPoints = totalPoints;
        this.pointsLabel = pointsLabel;
        this.avgHeartRate = Preconditions.checkNotNull(avgHeartRate);
        this.avgSpeed = Preconditions.checkNotNull(avgSpeed);
        this.avgResistance = Preconditions.checkNotNull(avgResistance);
        this.deviceType = deviceType;
        this.workoutSource = workoutSource;
        this.workoutCategory = workoutCategory;
        this.equipmentType = equipmentType;
    }


    public int getId() {
        return id;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Required by the Android Parcelable contract; it rebuilds each Interval through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Interval> CREATOR = new Parcelable.Creator<Interval>() {
        @Override
        public Interval createFromParcel(Parcel in) {
            return new Interval(in);
        }


        @Override
        public Interval[] newArray(int size) {
            return new Interval[size];
        }
    };


    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change on one side must be
     * mirrored on the other or every later field is misread; the filter comes back from its enum
     * ordinal, so reordering IntervalFilter constants changes what stored parcels decode to.
     */
    public Interval(Parcel in) {
        id = in.readInt();
        startDateUtc = in.readLong();
        startDateLocal = in.readString();
        timezone = in.readString();
        totalDistance = in.readDouble();
        totalCalories = in.readInt();
        totalDuration = in.readInt();
        totalWorkout = in.readInt();
        totalPoints = (Integer) in.readValue(Integer.class.getClassLoader());
        pointsLabel = in.readString();
        avgHeartRate = in.readDouble();
        avgSpeed = in.readDouble();
        avgResistance = in.readDouble();
        deviceType = in.readString();
        workoutSource = in.readString();
        workoutCategory = in.readInt();
        intervalFilter = WorkoutsParameters.IntervalFilter.values()[in.readInt()];
        distanceUnit = in.readString();
        equipmentType = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id, startDateUtc, totalDistance and the three averages are written as primitives, so
        // they must be non-null here, while totalPoints goes through writeValue so that a null is
        // kept.
        dest.writeInt(id);
        dest.writeLong(startDateUtc);
        dest.writeString(startDateLocal);
        dest.writeString(timezone);
        dest.writeDouble(totalDistance);
        dest.writeInt(totalCalories);
        dest.writeInt(totalDuration);
        dest.writeInt(totalWorkout);
        dest.writeValue(totalPoints);
        dest.writeString(pointsLabel);
        dest.writeDouble(avgHeartRate);
        dest.writeDouble(avgSpeed);
        dest.writeDouble(avgResistance);
        dest.writeString(deviceType);
        dest.writeString(workoutSource);
        dest.writeInt(workoutCategory);
        // intervalFilter must be set before parceling, since its ordinal is written.
        dest.writeInt(intervalFilter.ordinal());
        dest.writeString(distanceUnit);
        dest.writeString(equipmentType);
    }


    public void setIntervalFilter(WorkoutsParameters.IntervalFilter intervalFilter) {
        this.intervalFilter = intervalFilter;
    }


    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }


    public String getWorkoutSource() {
        return workoutSource;
    }


    /**
     * True only when the source equals MISSING_WORKOUT_SOURCE exactly.
     */
    public boolean isMissing() {
        return MISSING_WORKOUT_SOURCE.equals(workoutSource);
    }


    public String getEquipmentType() {
        return equipmentType;
    }


    public String getCategoryName() {
        return categoryName;
    }


    public void setCategoryName(String name) {
        categoryName = name;
    }


    /**
     * True only for a single entry whose source is the fitness machine source and whose device is
     * the heart rate monitor; aggregated periods never qualify.
     */
    public boolean isHRMWorkout() {
        return getIntervalFilter() == WorkoutsParameters.IntervalFilter.SINGLE
                && WORKOUT_SOURCE_FITNESS_MACHINE.equals(getWorkoutSource())
                && DEVICE_TYPE_HEART_RATE_MONITOR.equals(getDeviceType());
    }


    public boolean containDetails() {
        // A single entry has details only when it came from a fitness machine; an aggregated
        // period has them when any of calories, distance or duration is non-zero, e.g. a week with
        // 0 calories, 0.0 distance and duration 1200 returns true.
        if (getIntervalFilter() == WorkoutsParameters.IntervalFilter.SINGLE) {
            return WORKOUT_SOURCE_FITNESS_MACHINE.equals(getWorkoutSource());
        } else {
            return getTotalCalories() != 0 || getTotalDistance() != 0 || getTotalDuration() != 0;
        }
    }


    @Override
    public boolean equals(Object o) {
        // Equality and hashCode use only startDateUtc, so two intervals with the same start time
        // are equal even when their filter or totals differ; both unbox the field, so it must be
        // set.
        return o instanceof Interval && startDateUtc == ((Interval) o).getStartDateUtc();
    }


    @Override
    public int hashCode() {
        return startDateUtc.hashCode();
    }


    public boolean editPossible() {
        // A null source counts as editable; otherwise any source beginning with the manual prefix
        // is accepted.
        return workoutSource == null || workoutSource.startsWith(MANUAL_WORKOUT_PREFIX);
    }


    /**
     * Collects fields through fluent setters and hands them to the private constructor in build;
     * it sets no interval filter or units, so callers set the filter and distance unit afterwards
     * through the setters when getEndDate, parceling or conversions need them.
     */
    public static class Builder {

        private Integer id;
        private Long startDateUtc;
        private String startDateLocal;
        private String timezone;
        private Double totalDistance;
        private int totalCalories;
        private int totalDuration;
        private int totalWorkout;
        private Double avgHeartRate;
        private Double avgSpeed;
        private Double avgResistance;
        private String deviceType;
        private String workoutSource;
        private int workoutCategory;
        private String equipmentType;

        @Nullable
        private Integer totalPoints;

        @Nullable
        private String pointsLabel;


        public Builder id(Integer id) {
            this.id = id;
            return this;
        }


        public Builder startDateUtc(Long startDateUtc) {
            this.startDateUtc = startDateUtc;
            return this;
        }


        public Builder startDateLocal(String startDateLocal) {
            this.startDateLocal = startDateLocal;
            return this;
        }


        public Builder timezone(String timezone) {
            this.timezone = timezone;
            return this;
        }


        public Builder totalDistance(Double totalDistance) {
            this.totalDistance = totalDistance;
            return this;
        }


        public Builder totalCalories(int totalCalories) {
            this.totalCalories = totalCalories;
            return this;
        }


        public Builder totalDuration(int totalDuration) {
            this.totalDuration = totalDuration;
            return this;
        }


        public Builder totalWorkout(int totalWorkout) {
            this.totalWorkout = totalWorkout;
            return this;
        }


        public Builder avgHeartRate(Double avgHeartRate) {
            this.avgHeartRate = avgHeartRate;
            return this;
        }


        public Builder avgSpeed(Double avgSpeed) {
            this.avgSpeed = avgSpeed;
            return this;
        }


        public Builder avgResistance(Double avgResistance) {
            this.avgResistance = avgResistance;
            return this;
        }


        public Builder deviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }


        public Builder workoutSource(String workoutSource) {
            this.workoutSource = workoutSource;
            return this;
        }


        public Builder workoutCategory(int workoutCategory) {
            this.workoutCategory = workoutCategory;
            return this;
        }


        public Builder equipmentType(String equipmentType) {
            this.equipmentType = equipmentType;
            return this;
        }


        public Builder totalPoints(@Nullable Integer totalPoints) {
            this.totalPoints = totalPoints;
            return this;
        }


        public Builder pointsLabel(@Nullable String pointsLabel) {
            this.pointsLabel = pointsLabel;
            return this;
        }


        /**
         * Throws NullPointerException if any field that the private constructor checks was never
         * set.
         */
        public Interval build() {
            return new Interval(id, startDateUtc, startDateLocal, timezone,
                    totalDistance, totalCalories, totalDuration, totalWorkout,
                    totalPoints, pointsLabel, avgHeartRate, avgSpeed, avgResistance,
                    deviceType, workoutSource, workoutCategory, equipmentType);
        }
    }


    /**
     * id, startDateUtc and startDateLocal are omitted when null rather than written as null, while
     * every other column is put even when null; the unit and filter columns are added by
     * Workouts.toContentValues, not here.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();

        if (id != null) {
            values.put("id", id);
        }

        if (startDateUtc != null) {
            values.put("start_date_utc", startDateUtc);
        }

        if (startDateLocal != null) {
            values.put("start_date_local", startDateLocal);
        }

        values.put("timezone", timezone);
        values.put("total_distance", totalDistance);
        values.put("total_calories", totalCalories);
        values.put("total_duration", totalDuration);
        values.put("total_workout", totalWorkout);
        values.put("total_points", totalPoints);
        values.put("points_label", pointsLabel);
        values.put("avg_heart_rate", avgHeartRate);
        values.put("avg_speed", avgSpeed);
        values.put("avg_resistance", avgResistance);
        values.put("device_type", deviceType);
        values.put("workout_source", workoutSource);
        values.put("workout_category", workoutCategory);
        values.put("equipment_type", equipmentType);

        return values;
    }
}
