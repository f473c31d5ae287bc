/*
 * Holds one full workout record: id, start time, duration, calories, device, optional sampled
 * measures, a vertical value, heart-rate monitor data and fields for showing points. Objects are
 * made in three ways: by Jackson through the deprecated no-arg constructor, by the Builder, or by
 * fromCursor from a database row. toContentValues flattens the record and every nested part into
 * one row using the column names that the Cursor constructor reads, so the two methods must stay
 * in step. Only the Builder route checks that id and start time are present.
 */
package com.tortevo.mobile.workouts.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.hrm_workouts.model.Hrm;
import com.tortevo.mobile.hrm_workouts.model.HrmConverters;

public class Details {

    /**
     * Boxed so that an unset id stays null. getId unboxes it and throws NullPointerException if it
     * was never set.
     */
    @JsonProperty("id")
    private Integer id;

    @JsonProperty("startTimeUtc")
    private Long startTimeUtc;

    @JsonProperty("startTimeLocal")
    private String startTimeLocal;

    /**
     * Boxed like id, so getDuration throws NullPointerException when the duration is null.
     * calories is a primitive and defaults to 0 instead.
     */
    @JsonProperty("duration")
    private Integer duration;

    @JsonProperty("calories")
    private int calories;

    @JsonProperty("deviceType")
    private String deviceType;

    @JsonProperty("distance")
    private Distance distance;

    @JsonProperty("speed")
    private Speed speed;

    @JsonProperty("heartRate")
    private HeartRate heartRate;

    @JsonProperty("resistance")
    private Resistance resistance;

    @JsonProperty("vertical")
    private SingleUnitValue vertical;

    @JsonProperty("hrm")
    private Hrm hrm;

    @JsonProperty("points")
    private String points;

    @JsonProperty("pointsLabel")
    private String pointsLabel;

    @JsonProperty("sourceLogo")
    private String sourceLogo;

    /**
     * Called only from Builder.build. The checkNotNull calls throw at construction time when id or
     * startTimeUtc is missing, rather than later when a getter unboxes it. Every other argument
     * may be null.
     */
    private Details(@NonNull Integer id,
                    @NonNull Long startTimeUtc,
                    String startTimeLocal,
                    Integer duration,
                    int calories,
                    String deviceType,
                    Distance distance,
                    Speed speed,
                    HeartRate heartRate,
                    Resistance resistance,
                    SingleUnitValue vertical,
                    Hrm hrm,
                    String points,
                    String pointsLabel, 
                    String sourceLogo) {
        this.id = Preconditions.checkNotNull(id);
        this.startTimeUtc = Preconditions.checkNotNull(startTimeUtc);
        this.startTimeLocal = startTimeLocal;
        this.duration = duration;
        this.calories = calories;
        this.deviceType = deviceType;
        this.distance = distance;
        this.speed = speed;
        this.heartRate = heartRate;
        this.resistance = resistance;
        this.vertical = vertical;
        this.hrm = hrm;
        this.points = points;
        this.pointsLabel = pointsLabel;
        this.sourceLogo = sourceLogo;
    }

    //region Legacy constructor
    @Deprecated
    public Details() {}
    //endregion

    public ContentValues toContentValues() {
        // The scalar columns are always put, even when null. Each nested part adds its own columns
        // only when it is present, so a record with no speed produces a row with no speed keys at
        // all, not keys holding null.
        final ContentValues values = new ContentValues();
        values.put("workout_id", id);
        values.put("start_time_utc", startTimeUtc);
        values.put("start_time_local", startTimeLocal);
        values.put("duration", duration);
        values.put("calories", calories);
        values.put("device_type", deviceType);

        if (distance != null) {
            values.putAll(distance.toContentValues());
        }
        if (speed != null) {
            values.putAll(speed.toContentValues());
        }
        if (heartRate != null) {
            values.putAll(heartRate.toContentValues());
        }
        if (resistance != null) {
            values.putAll(resistance.toContentValues());
        }
        if (vertical != null) {
            values.putAll(vertical.toContentValues());
        }
        // Hrm has no conversion method of its own that is used here; its columns come from the
        // HrmConverters helper.
        if (hrm != null) {
            values.putAll(HrmConverters.toContentValues(hrm));
        }
        // The points fields are written even when null, unlike the nested parts above.
        values.put("points", points);
        values.put("points_label", pointsLabel);
        values.put("source_logo", sourceLogo);
        return values;
    }

    public int getId() {
        return id;
    }

    /**
     * Unboxes startTimeUtc, so this throws NullPointerException on an object built by Jackson or
     * the no-arg constructor without a start time.
     */
    public long getStartTimeUtc() {
        return startTimeUtc;
    }

    public String getStartTimeLocal() {
        return startTimeLocal;
    }

    public int getDuration() {
        return duration;
    }

    public int getCalories() {
        return calories;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * These getters return the wider SampledValue type, so callers get only the members of the
     * base class.
     */
    public SampledValue getDistance() {
        return distance;
    }

    public SampledValue getSpeed() {
        return speed;
    }

    public SampledValue getHeartRate() {
        return heartRate;
    }

    public SampledValue getResistance() {
        return resistance;
    }

    public SingleUnitValue getVertical() {
        return vertical;
    }

    public Hrm getHrm() {
        return hrm;
    }

    public String getPoints() {
        return points;
    }

    public String getPointsLabel() {
        return pointsLabel;
    }

    public String getSourceLogo() {
        return sourceLogo;
    }

    /**
     * Builds a record from a row written by toContentValues. Unlike the Builder, this route runs
     * no null checks.
     */
    public static Details fromCursor(Cursor cursor) {
        return new Details(cursor);
    }

    private Details(Cursor cursor) {
        id = CursorUtils.getInt(cursor, "workout_id");
        startTimeLocal = CursorUtils.getString(cursor, "start_time_local");
        startTimeUtc = CursorUtils.getLong(cursor, "start_time_utc");
        duration = CursorUtils.getInt(cursor, "duration");
        calories = CursorUtils.getInt(cursor, "calories");
        deviceType = CursorUtils.getString(cursor, "device_type");

        // Distance.fromCursor and HeartRate.fromCursor always build an object. A record saved
        // without distance or heart rate therefore comes back with non-null objects for them,
        // filled from whatever the absent columns read as.
        distance = Distance.fromCursor(cursor);
        speed = Speed.fromCursor(cursor);
        heartRate = HeartRate.fromCursor(cursor);
        resistance = Resistance.fromCursor(cursor);
        vertical = SingleUnitValue.fromCursor(cursor);
        hrm = HrmConverters.from(cursor);
        points = CursorUtils.getString(cursor, "points");
        pointsLabel = CursorUtils.getString(cursor, "points_label");
        sourceLogo = CursorUtils.getString(cursor, "source_logo");
    }

    /**
     * Fields start as null, with calories at 0. Each setter returns this for chaining. build
     * requires id and startTimeUtc to have been set.
     */
    public static final class Builder {
        private Integer id;
        private Long startTimeUtc;
        private String startTimeLocal;
        private Integer duration;
        private int calories;
        private String deviceType;
        private Distance distance;
        private Speed speed;
        private HeartRate heartRate;
        private Resistance resistance;
        private SingleUnitValue vertical;
        private Hrm hrm;
        private String points;
        private String pointsLabel;
        private String sourceLogo;

        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        public Builder startTimeUtc(Long startTimeUtc) {
            this.startTimeUtc = startTimeUtc;
            return this;
        }

        public Builder startTimeLocal(String startTimeLocal) {
            this.startTimeLocal = startTimeLocal;
            return this;
        }

        public Builder duration(Integer duration) {
            this.duration = duration;
            return this;
        }

        public Builder calories(int calories) {
            this.calories = calories;
            return this;
        }

        public Builder deviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder distance(Distance distance) {
            this.distance = distance;
            return this;
        }

        public Builder speed(Speed speed) {
            this.speed = speed;
            return this;
        }

        public Builder heartRate(HeartRate heartRate) {
            this.heartRate = heartRate;
            return this;
        }

        public Builder resistance(Resistance resistance) {
            this.resistance = resistance;
            return this;
        }

        public Builder vertical(SingleUnitValue vertical) {
            this.vertical = vertical;
            return this;
        }

        public Builder setHrm(Hrm hrm) {
            this.hrm = hrm;
            return this;
        }

        public Builder setPoints(String points) {
            this.points = points;
            return this;
        }

        public Builder setPointsLabel(String pointsLabel) {
            this.pointsLabel = pointsLabel;
            return this;
        }

        public Builder setSourceLogo(String sourceLogo) {
            this.sourceLogo = sourceLogo;
            return this;
        }

        /**
         * Each call makes a new Details that shares the nested objects the builder holds, so one
         * Distance passed in ends up in every record built from it.
         */
        public Details build() {
            return new Details(
                    id,
                    startTimeUtc,
                    startTimeLocal,
                    duration,
                    calories,
                    deviceType,
                    distance,
                    speed,
                    heartRate,
                    resistance,
                    vertical,
                    hrm,
                    points,
                    pointsLabel,
                    sourceLogo
            );
        }
    }
}
