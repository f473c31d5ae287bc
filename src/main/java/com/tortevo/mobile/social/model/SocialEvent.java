/*
 * Models one social feed event, parsed from server JSON or from a cursor row, and written back as
 * ContentValues for storage. The "type" string selects an ActivityType, and
 * SocialActivity.newInstance turns that into the object that parses the type-specific part of the
 * event. That part is stored as JSON text in "activity_json" and parsed again when the row is
 * read. Both factories return null rather than a partial event when the type is unknown or the
 * activity cannot be built. Equality and hashing use only the id.
 */
package com.tortevo.mobile.social.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.social.model.activities.SocialActivity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SocialEvent implements Serializable {
    private String id;
    private String exerciserUuid;
    private long timeStamp;
    private ActivityType activityType;
    private SocialActivity eventActivity;

    private String title;
    private String description;
    private Applause applause;
    /**
     * -1 means no "comments" object was present in the JSON; that value is stored and read back
     * unchanged by the cursor path.
     */
    private int commentsCount = -1;

    public enum ActivityType {

        INDIVIDUAL_WORKOUT("WORKOUT"),
        THIRD_PARTY_INDIVIDUAL_WORKOUT("THIRD_PARTY_INDIVIDUAL_WORKOUT"),
        GOAL_INITIATED("GOAL_START"),
        GOAL_SUCCESS("GOAL_SUCCESS"),
        CHALLENGE_INITIATED("CHALLENGE_JOINED"),
        CHALLENGE_SUCCESS("CHALLENGE_SUCCESS"),
        CHALLENGE_SUCCESS_TOP_20("CHALLENGE_SUCCESS_TOP_20"),
        GOAL_PROGRESS_50("GOAL_PROGRESS_50"),
        GOAL_PROGRESS_80("GOAL_PROGRESS_80"),
        PERSONAL_BEST("PERSONAL_RECORD"),
        CHALLENGE_MOVED_INTO_TOP_20("CHALLENGE_RANK_CHANGE_TOP_20"),
        GOAL_COMPLETIONS("GOAL_SUCCESSES"),
        CHALLENGE_COMPLETIONS("CHALLENGE_SUCCESSES"),
        PERSONAL_RECORDS_SET("PERSONAL_RECORDS"),
        DAILY_CHALLENGE_STANDINGS("CHALLENGE_STANDINGS"),
        CHALLENGE_STARTED("CHALLENGE_START"),
        CHALLENGE_ENDED("CHALLENGE_END"),
        HIGHLIGHTED_WORKOUT("WORKOUT_HIGHLIGHT"),
        THIRD_PARTY_HIGHLIGHTED_WORKOUT("THIRD_PARTY_HIGHLIGHTED_WORKOUT"),
        MANUAL_WORKOUT("MANUAL_WORKOUT");

        private final String activityType;

        ActivityType(String activityType) {
            this.activityType = activityType;
        }

        /**
         * Matches the server string, not the constant name: "PERSONAL_RECORD" yields
         * PERSONAL_BEST. An unknown or null string returns null, because equals(null) is false.
         */
        public static ActivityType safeValueOf(String activityType) {
            for (ActivityType type : values()) {
                if (type.getActivityType().equals(activityType)) {
                    return type;
                }
            }
            return null;
        }

        public String getActivityType() {
            return activityType;
        }

        @Override
        public String toString() {
            return "ActivityType{" +
                    "activityType='" + activityType + '\'' +
                    '}';
        }
    }

    public static SocialEvent fromJson(JSONObject json) throws JSONException {
        SocialEvent result = new SocialEvent();
        // Missing id, timestamp, title, description, type or applause make these getters throw
        // JSONException, which reaches the caller rather than becoming a null result.
        result.id = json.getString("id");
        result.timeStamp = json.getLong("timestamp");
        result.title =  json.getString("title");
        result.description = json.getString("description");
        result.activityType = ActivityType.safeValueOf(json.getString("type"));
        result.applause = Applause.fromJSON(json.getJSONObject("applause"));

        // The comments and exerciser objects are optional; when absent, commentsCount stays -1 and
        // exerciserUuid stays null.
        JSONObject comments = json.optJSONObject("comments");
        if (comments != null) {
            result.commentsCount = comments.getInt("count");
        }

        JSONObject exerciser = json.optJSONObject("exerciser");
        if (exerciser != null) {
            result.exerciserUuid = exerciser.getString("id");
        }

        // Any exception while creating or parsing the activity is logged and turned into a null
        // result.
        try {
            if (result.activityType != null) {
                SocialActivity socialActivity = SocialActivity.newInstance(result.activityType);
                result.eventActivity = socialActivity.fromJson(json);
            } else {
                // An unrecognised type string ends here with null, so callers must drop null
                // events.
                result = null;
            }

        } catch (Exception e) {
            Timber.e(e, "Problems during parsing SocialEventActivity");
            result = null;
        }

        return result;
    }

    /**
     * Requires a non-null activityType and eventActivity; the non-null events returned by fromJson
     * always have both.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("timestamp", timeStamp);
        values.put("title", title);
        values.put("description", description);
        values.put("activity_type", activityType.getActivityType());
        values.put("comments_count", commentsCount);
        values.put("exerciser_uuid", exerciserUuid);
        // fromCursor feeds this text back into the same type's fromJson, so toJson output must be
        // accepted by fromJson.
        final String activityJson = eventActivity.toJson().toString();
        values.put("activity_json", activityJson);
        return values;
    }

    public static SocialEvent fromCursor(Cursor cursor) {
        SocialEvent result = new SocialEvent();
        result.id = CursorUtils.getString(cursor, "id");
        result.timeStamp = CursorUtils.getLong(cursor, "timestamp");
        result.title =  CursorUtils.getString(cursor, "title");
        result.description = CursorUtils.getString(cursor, "description");
        result.activityType = ActivityType.safeValueOf(CursorUtils.getString(cursor, "activity_type"));
        // Only the applause count comes from the row; the applauder list is empty.
        result.applause = Applause.fromCursor(cursor);
        result.commentsCount = CursorUtils.getInt(cursor, "comments_count");
        result.exerciserUuid = CursorUtils.getString(cursor, "exerciser_uuid");

        final String activityJson = CursorUtils.getString(cursor, "activity_json");

        try {
            // An empty or missing activity_json yields null instead of an event without an
            // activity.
            if (!TextUtils.isEmpty(activityJson)) {
                Timber.d("[SocialEvent] EventActivity.fromJson: \n%s", activityJson);
                result.eventActivity = SocialActivity
                        .newInstance(result.activityType)
                        .fromJson(new JSONObject(activityJson));
            } else {
                result = null;
                Timber.w("Social activity is empty");
            }
        } catch (JSONException e) {
            result = null;
            Timber.e("Social activity new instance creation failed");
        }
        return result;

    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExerciserUuid() {
        return exerciserUuid;
    }

    public void setExerciserUuid(String exerciserUuid) {
        this.exerciserUuid = exerciserUuid;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    public void setActivityType(ActivityType activityType) {
        this.activityType = activityType;
    }

    public SocialActivity getEventActivity() {
        return eventActivity;
    }

    public void setEventActivity(SocialActivity eventActivity) {
        this.eventActivity = eventActivity;
    }

    public Applause getApplause() {
        return applause;
    }

    public void setApplause(Applause applause) {
        this.applause = applause;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument fails instanceof and returns false.
        if (!(o instanceof SocialEvent))
            return false;

        SocialEvent se = (SocialEvent) o;

        // Ids are compared ignoring case.
        return this.id.equalsIgnoreCase(se.getId());
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "SocialEvent{" +
                "id='" + id + '\'' +
                ", exerciserUuid='" + exerciserUuid + '\'' +
                ", timeStamp=" + timeStamp +
                ", activityType=" + activityType +
                ", eventActivity=" + eventActivity +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", applause=" + applause +
                ", commentsCount=" + commentsCount +
                '}';
    }
}
