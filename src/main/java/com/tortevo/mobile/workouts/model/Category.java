/*
 * Describes a workout category by id, name and calories per minute. Jackson fills the annotated
 * fields through the no-arg constructor, fromCursor reads them back from a database row, and
 * toContentValues writes them. Those last two methods use the same three column names, so they
 * must change together. For display, the name is looked up in a fixed table of English names
 * mapped to string resources, and the raw name is used when no resource can be found.
 */
package com.tortevo.mobile.workouts.model;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.CursorUtils;

import java.util.HashMap;
import java.util.Map;

public class Category {

    /**
     * Lookup is by exact key, including case and commas: "Gym, cycling" is a key but "Gym,
     * Cycling" is not. Any name that misses the table is shown unchanged by getTitle.
     */
    private static Map<String, Integer> workoutCategoryMap = new HashMap<String, Integer>() {{
        put("Football", R.string.workout_type_football);
        put("Yard Work", R.string.workout_type_yard_work);
        put("Surfing", R.string.workout_type_surfing);
        put("Walking", R.string.workout_type_walking);
        put("Baseball", R.string.workout_type_baseball);
        put("Exercise Class", R.string.workout_type_exercise_class);
        put("Dancing", R.string.workout_type_dancing);
        put("Boxing", R.string.workout_type_boxing);
        put("Gym, Elliptical Trainer", R.string.workout_type_gym_elliptical_trainer);
        put("Cycling", R.string.workout_type_cycling);
        put("Tai Chi", R.string.workout_type_tai_chi);
        put("Basketball", R.string.workout_type_basketball);
        put("Golf", R.string.workout_type_golf);
        put("Martial Arts", R.string.workout_type_martial_arts);
        put("Hiking", R.string.workout_type_hiking);
        put("Stairstepper", R.string.workout_type_stairstepper);
        put("Gym, Rowing", R.string.workout_type_gym_rowing);
        put("Swimming", R.string.workout_type_swimming);
        put("Pilates", R.string.workout_type_pilates);
        put("Volleyball", R.string.workout_type_volleyball);
        put("Running", R.string.workout_type_running);
        put("Rowing", R.string.workout_type_rowing);
        put("Other", R.string.workout_type_other);
        put("Racquetball", R.string.workout_type_racquetball);
        put("Gym, cycling", R.string.workout_type_gym_cycling);
        put("Skiing, Downhill", R.string.workout_type_skiing_downhill);
        put("Softball", R.string.workout_type_softball);
        put("Soccer", R.string.workout_type_soccer);
        put("Elliptical Trainer", R.string.workout_type_elliptical_trainer);
        put("Gym, Stairstepper", R.string.workout_type_gym_stairstepper);
        put("Tennis", R.string.workout_type_tennis);
        put("Yoga", R.string.workout_type_yoga);
        put("Kickboxing", R.string.workout_type_kickboxing);
        put("Skiing, Cross Country", R.string.workout_type_skiing_cross_country);
        put("Weight Lifting", R.string.workout_type_weight_lifting);
    }};

    @JsonProperty("id")
    private int id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("caloriePerMinute")
    private double caloriePerMinute;

    /**
     * Jackson needs a no-arg constructor to create the object before it sets the private annotated
     * fields.
     */
    public Category() { }

    @NonNull
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        // The id and the calorie rate are stored as strings, so a rate of 7.5 is put as "7.5".
        contentValues.put("category_id", String.valueOf(id));
        contentValues.put("category_name", name);
        contentValues.put("calorie_per_minute", String.valueOf(caloriePerMinute));
        return contentValues;
    }

    public int getId() {
        return id;
    }

    public String getCodeName() {
        return name;
    }

    /**
     * Returns null when the name is not a key in the table, and also when the name is null,
     * because the map holds no null key.
     */
    @JsonIgnore
    @Nullable
    private @StringRes Integer getTitleResId() {
        return workoutCategoryMap.get(name);
    }

    /**
     * "Running" returns the localized text of its resource, while "Parkour" has no entry and is
     * returned as it is. A NotFoundException from getString is swallowed, so it gets the same
     * fallback to the raw name.
     */
    public String getTitle(Context context) {
        try {
            final Integer titleResId = getTitleResId();
            if (titleResId != null) {
                return context.getString(titleResId);
            }
        } catch (Resources.NotFoundException ignored) { }
        return name;
    }

    public double getCaloriePerMinute() {
        return caloriePerMinute;
    }

    public Category(int id, String name, double caloriePerMinute) {
        this.id = id;
        this.name = name;
        this.caloriePerMinute = caloriePerMinute;
    }

    @NonNull
    public static Category fromCursor(Cursor cursor) {
        // Reads the same columns that toContentValues writes. Only the calorie read passes the
        // extra argument 0.0.
        return new Category( CursorUtils.getInt(cursor, "category_id"),
                             CursorUtils.getString(cursor, "category_name"),
                             CursorUtils.getDouble(cursor, "calorie_per_minute", 0.0));
    }

}
