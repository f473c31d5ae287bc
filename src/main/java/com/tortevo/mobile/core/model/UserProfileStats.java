/*
 * Builds a user's profile summary (about text, activity counts and totals, picture, gender and
 * name) from either a JSON object or the current row of a database cursor, then exposes it through
 * plain getters and setters. Both factories start from an empty instance and fill all ten fields.
 * The JSON path reads camel-case keys, while the cursor path reads snake-case columns under partly
 * different names. The nested name type keeps a name as ordered parts and joins them for display.
 * The private gender enum turns single-letter codes into constants.
 */
package com.tortevo.mobile.core.model;

import android.database.Cursor;

import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.core.util.JsonUtils;
import com.tortevo.mobile.core.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileStats {
    private String aboutMe;
    private int workouts;
    private int calories;
    private double distance;
    private int timeInSeconds;
    private int goalsCompleted;
    private int challengesCompleted;
    private String profilePicture;
    /**
     * Never null when built by either factory, because the gender lookup falls back to TRANSGENDER
     * for anything it does not recognise.
     */
    private Gender gender;
    /**
     * From JSON this holds one part per element of the name array; from a cursor it always holds
     * exactly one part, the whole stored name.
     */
    private UserName name;

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public int getWorkouts() {
        return workouts;
    }

    public void setWorkouts(int workouts) {
        this.workouts = workouts;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getTimeInSeconds() {
        return timeInSeconds;
    }

    public void setTimeInSeconds(int timeInSeconds) {
        this.timeInSeconds = timeInSeconds;
    }

    public int getGoalsCompleted() {
        return goalsCompleted;
    }

    public void setGoalsCompleted(int goalsCompleted) {
        this.goalsCompleted = goalsCompleted;
    }

    public int getChallengesCompleted() {
        return challengesCompleted;
    }

    public void setChallengesCompleted(int challengesCompleted) {
        this.challengesCompleted = challengesCompleted;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public UserName getName() {
        return name;
    }

    public void setName(UserName name) {
        this.name = name;
    }

    /**
     * Missing numeric keys fall back to zero through the last argument. The name is read from the
     * same object's name key as an array, so a present, non-null value that is not an array makes
     * UserName.fromJson throw JSONException.
     */
    public static UserProfileStats fromJson(JSONObject json) throws JSONException {
        UserProfileStats user = new UserProfileStats();
        user.aboutMe = JsonUtils.optString(json, "aboutMe");
        user.workouts = JsonUtils.getInt(json, "workouts", 0);
        user.calories = JsonUtils.getInt(json, "calories", 0);
        user.distance = JsonUtils.getDouble(json, "distance", 0);
        user.timeInSeconds = JsonUtils.getInt(json, "timeInSeconds", 0);
        user.goalsCompleted = JsonUtils.getInt(json, "goalsCompleted", 0);
        user.challengesCompleted = JsonUtils.getInt(json, "challengesCompleted", 0);
        user.profilePicture = JsonUtils.optString(json, "profilePicture");
        // Any value other than exactly M or F, null included, becomes TRANSGENDER.
        user.gender = Gender.getGender(JsonUtils.optString(json, "gender"));
        user.name = UserName.fromJson(json);
        return user;
    }

    /**
     * Reads only the cursor's current row. Column names differ from the JSON keys (about,
     * time_in_sec, completed_goals), so both factories must be updated by hand when a field is
     * added.
     */
    public static UserProfileStats fromCursor(Cursor cursor) {
        UserProfileStats user = new UserProfileStats();
        user.aboutMe = CursorUtils.getString(cursor, "about");
        user.workouts = CursorUtils.getInt(cursor, "workouts", 0);
        user.calories = CursorUtils.getInt(cursor, "calories", 0);
        user.distance = CursorUtils.getDouble(cursor, "distance", 0);
        user.timeInSeconds = CursorUtils.getInt(cursor, "time_in_sec", 0);
        user.challengesCompleted = CursorUtils.getInt(cursor, "completed_challenges", 0);
        user.goalsCompleted = CursorUtils.getInt(cursor, "completed_goals", 0);
        user.profilePicture = CursorUtils.getString(cursor, "profile_picture");
        user.gender = Gender.getGender(CursorUtils.getString(cursor, "gender"));
        // The column holds the name as one string, so it becomes a single-element array and is not
        // split into parts.
        user.name = new UserName(new String[]{CursorUtils.getString(cursor, "name")});
        return user;
    }

    /**
     * The constructor stores the caller's array itself, and the field is public, so changes to the
     * array elements show through in toString.
     */
    public static class UserName {
        public final String[] nameParts;

        public UserName(String[] nameParts) {
            this.nameParts = nameParts;
        }

        public static final String NAME_KEY = "name";

        /**
         * A missing or JSON-null name yields one empty part, which toString turns into an empty
         * string. Otherwise each array element is read as a string and passed through
         * StringUtils.toSingleLine, keeping the array's order.
         */
        public static UserName fromJson(JSONObject json) throws JSONException {
            String[] nameParts;
            if (json.isNull(NAME_KEY)) {
                nameParts = new String[]{""};
            } else {
                JSONArray nameArray = json.getJSONArray(NAME_KEY);
                nameParts = new String[nameArray.length()];
                for (int i = 0; i < nameArray.length(); ++i) {
                    String namePart = nameArray.getString(i);
                    nameParts[i] = StringUtils.toSingleLine(namePart);
                }
            }

            return new UserName(nameParts);
        }

        @Override
        public String toString() {
            // Joins the parts with single spaces and then drops the trailing separator. For
            // example, ["Ann", "Lee"] builds "Ann Lee " and returns "Ann Lee", and [""] builds " "
            // and returns "". An empty array skips the delete step entirely.
            StringBuilder sb = new StringBuilder();
            for (String part : nameParts) {
                sb.append(part).append(" ");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        }
    }

    /**
     * Maps stored single-letter codes to constants. TRANSGENDER carries a null code, so
     * getGender() on it returns null.
     */
    private enum Gender {
        MALE("M"),
        FEMALE("F"),
        TRANSGENDER(null);

        String gender;

        Gender(String gender) {
            this.gender = gender;
        }

        public String getGender() {
            return gender;
        }

        /**
         * Calls equals on the constant's code rather than on g, so a null g is accepted and falls
         * through to TRANSGENDER, as does any unknown or lower-case code.
         */
        public static Gender getGender(String g) {
            return MALE.getGender().equals(g)
                    ? MALE
                    : (FEMALE.getGender().equals(g)
                    ? FEMALE
                    : TRANSGENDER);
        }
    }
}
