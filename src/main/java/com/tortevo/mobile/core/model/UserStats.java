/*
 * Holds one user's ranking entry (name, rank, grouped rank, workout count, a numeric value and
 * join data) and moves it between JSON through Jackson field annotations, a database cursor row
 * and an Android Parcel. Column names are the JSON keys with a user_ prefix, so one set of
 * constants drives both mappings. The Parcel constructor and writeToParcel must keep the same
 * field order. equals and hashCode cover the same fields, and both leave out joinedTimezone.
 */
package com.tortevo.mobile.core.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.core.util.StringUtils;

public class UserStats implements Parcelable {

    /**
     * Each column constant is this prefix plus its JSON key, for example user_rank for rank.
     */
    private static final String USER_COLUMN_PREFIX = "user_";
    public static final String USER_NAME = "name";
    public static final String USER_NAME_COLUMN = USER_COLUMN_PREFIX + USER_NAME;
    public static final String USER_RANK = "rank";
    public static final String USER_RANK_COLUMN = USER_COLUMN_PREFIX + USER_RANK;
    public static final String USER_WORKOUTS = "workouts";
    public static final String USER_WORKOUTS_COLUMN = USER_COLUMN_PREFIX + USER_WORKOUTS;
    public static final String USER_VALUE = "value";
    public static final String USER_VALUE_COLUMN = USER_COLUMN_PREFIX + USER_VALUE;
    public static final String USER_JOINED_DATE = "joinedDate";
    public static final String USER_JOINED_DATE_COLUMN = USER_COLUMN_PREFIX + USER_JOINED_DATE;

    public static final String USER_GROUPED_RANK = "groupedRank";
    public static final String USER_GROUPED_RANK_COLUMN = USER_COLUMN_PREFIX + USER_GROUPED_RANK;
    /**
     * Has no column counterpart, so fromCursor never fills joinedTimezone and it stays null on
     * that path.
     */
    public static final String USER_JOINED_TIMEZONE = "joinedTimeZone";

    /**
     * Jackson binds the private fields directly through these key constants, so renaming a
     * constant changes the JSON key and, where one exists, the column name as well.
     */
    @JsonProperty(USER_NAME)
    private String name;

    @JsonProperty(USER_RANK)
    private int rank;

    @JsonProperty(USER_WORKOUTS)
    private int workouts;

    @JsonProperty(USER_VALUE)
    private double value;

    @JsonProperty(USER_JOINED_DATE)
    private String joinedDate;

    @JsonProperty(USER_GROUPED_RANK)
    private int groupedRank;

    @JsonProperty(USER_JOINED_TIMEZONE)
    private String joinedTimezone;

    public UserStats() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getWorkouts() {
        return workouts;
    }

    public void setWorkouts(int workouts) {
        this.workouts = workouts;
    }

    /**
     * Display form of value, produced by StringUtils.formatDouble. getValue still returns the raw
     * double for arithmetic and comparison.
     */
    public String getValueString() {
        return StringUtils.formatDouble(value);
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getJoinedDate() {
        return joinedDate;
    }

    public void setJoinedDate(String joinedDate) {
        this.joinedDate = joinedDate;
    }

    public String getJoinedTimezone() {
        return joinedTimezone;
    }

    public void setJoinedTimezone(String joinedTimezone) {
        this.joinedTimezone = joinedTimezone;
    }

    public void setGroupedRank(int groupedRank) {
        this.groupedRank = groupedRank;
    }

    public int getGroupedRank() {
        return groupedRank;
    }

    /**
     * Reads the current row through the prefixed column names. No default values are passed here,
     * unlike the profile factory, and joinedTimezone is left unset.
     */
    public static UserStats fromCursor(Cursor cursor) {
        UserStats userStats = new UserStats();
        userStats.setName(CursorUtils.getString(cursor, USER_NAME_COLUMN));
        userStats.setRank(CursorUtils.getInt(cursor, USER_RANK_COLUMN));
        userStats.setWorkouts(CursorUtils.getInt(cursor, USER_WORKOUTS_COLUMN));
        userStats.setValue(CursorUtils.getDouble(cursor, USER_VALUE_COLUMN));
        userStats.setJoinedDate(CursorUtils.getString(cursor, USER_JOINED_DATE_COLUMN));
        userStats.setGroupedRank(CursorUtils.getInt(cursor, USER_GROUPED_RANK_COLUMN));
        return userStats;
    }

    /**
     * Android requires this to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<UserStats> CREATOR = new Creator<UserStats>() {
        @Override
        public UserStats createFromParcel(Parcel in) {
            return new UserStats(in);
        }

        @Override
        public UserStats[] newArray(int size) {
            return new UserStats[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares no special contents, such as file descriptors, in the parcelled form.
        return 0;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or moving a field on
     * only one side shifts every later read.
     */
    private UserStats(Parcel in) {
        this.name = in.readString();
        this.rank = in.readInt();
        this.workouts = in.readInt();
        this.value = in.readDouble();
        this.joinedDate = in.readString();
        this.groupedRank = in.readInt();
        this.joinedTimezone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(rank);
        dest.writeInt(workouts);
        dest.writeDouble(value);
        dest.writeString(joinedDate);
        dest.writeInt(groupedRank);
        dest.writeString(joinedTimezone);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserStats)) return false;

        UserStats userStats = (UserStats) o;

        if (rank != userStats.rank) return false;
        // Compares the doubles with !=, so 0.0 and -0.0 count as equal, which the rounding in
        // hashCode matches.
        if (value != userStats.value) return false;
        if (workouts != userStats.workouts) return false;
        if (name == null ? userStats.name != null : !name.equals(userStats.name)) return false;
        if (groupedRank != userStats.groupedRank) return false;
        return joinedDate == null ? userStats.joinedDate == null : joinedDate.equals(userStats.joinedDate);

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = name == null ? 0 : name.hashCode();
        result = 31 * result + rank;
        result = 31 * result + workouts;
        // Adds 0.5, truncates to a long and then folds the high 32 bits into the low ones. For
        // example, 2.6 gives 3, 2.4 gives 2, and both 0.0 and -0.0 give 0.
        temp = (long) (value + 0.5);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + groupedRank;
        // A null joinedDate skips this step instead of adding zero. Equal objects still agree,
        // because equals requires both dates to be null or both to be equal.
        if (joinedDate != null) {
            result = 31 * result + joinedDate.hashCode();
        }
        return result;
    }
}
