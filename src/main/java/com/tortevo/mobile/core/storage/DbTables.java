/*
 * Declares tables of the app's local SQLite store as enum constants. Each constant bundles a
 * content-URI path, a table name, an ordered column map and a primary-key column list, plus
 * optionally a logout-cleanup flag or an extra index statement. The constructor derives
 * CONTENT_URI and MIME_TYPE from StorageContract, getCreateQuery turns the column map into CREATE
 * TABLE SQL, and findByName maps a table name back to its constant. The key methods work as a set:
 * verifyContentValue screens an incoming row, getPrimarySelection and getPrimarySelectionArgs
 * build a WHERE clause and its arguments in the same key order, and findContentValue pairs a
 * cursor row with one of several candidate rows. Workouts overrides the screening and matching so
 * that some key columns may be left out.
 */
package com.tortevo.mobile.core.storage;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.google.common.collect.ImmutableMap;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.workouts.model.MetValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Declaration order has no effect on the SQL; findByName scans values() in this order and returns
 * the first TABLE_NAME match.
 */
public enum DbTables {
    /**
     * Built with false, so this table is kept on logout. Its single key _id is INTEGER PRIMARY
     * KEY, which makes isAutoincrement true, so verifyContentValue accepts rows without _id.
     */
    TortevoStats("tortevoStats", "tortevo_stats",
            new ImmutableMap.Builder<String, String>()
                    .put(BaseColumns._ID, "INTEGER NOT NULL PRIMARY KEY")
                    .put("user_uuid", "TEXT NOT NULL")
                    .put("event_name", "TEXT NOT NULL")
                    .put("event_params", "TEXT")
                    .put("event_happened_at", "INTEGER NOT NULL")
                    .build(), new String[]{BaseColumns._ID}, false),

    /**
     * RewardsEarnRules and RewardsList both key on an INTEGER NOT NULL PRIMARY KEY _id.
     * isAutoincrement accepts that definition because it only checks for the INTEGER prefix and
     * the phrase PRIMARY KEY.
     */
    RewardsEarnRules("rewardsEarnRules", "rewards_earn_rules",
            new ImmutableMap.Builder<String, String>()
                    .put(BaseColumns._ID, "INTEGER NOT NULL PRIMARY KEY")
                    .put("name", "TEXT NOT NULL")
                    .put("description", "TEXT NOT NULL")
                    .put("earn_points", "INTEGER NOT NULL")
                    .build(), new String[]{BaseColumns._ID}),

    RewardsList("rewardsList", "rewards_list",
            new ImmutableMap.Builder<String, String>()
                    .put(BaseColumns._ID, "INTEGER NOT NULL PRIMARY KEY")
                    .put("name", "TEXT NOT NULL")
                    .put("description", "TEXT")
                    .put("required_points", "INTEGER NOT NULL")
                    .build(), new String[]{BaseColumns._ID}),

    /**
     * Here _id is TEXT, so isAutoincrement is false and verifyContentValue returns null for any
     * row whose _id is missing or null.
     */
    RewardsVouchers("rewardsVouchers", "rewards_vouchers",
            new ImmutableMap.Builder<String, String>()
                    .put(BaseColumns._ID, "TEXT NOT NULL PRIMARY KEY")
                    .put("title", "TEXT NOT NULL")
                    .put("description", "TEXT")
                    .build(), new String[]{BaseColumns._ID}),

    /**
     * The key column is the literal id rather than BaseColumns._ID. Being INTEGER NOT NULL PRIMARY
     * KEY, it still counts as autoincrement, so rows without id pass verifyContentValue. is_joined
     * and finished become 0 when an insert omits them.
     */
    Challenges("challenge", "challenge",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "INTEGER NOT NULL PRIMARY KEY")
                    .put("name", "TEXT")
                    .put("shortDescription", "TEXT")
                    .put("longDescription", "TEXT")
                    .put("shortDescriptionHtmlStripped", "TEXT")
                    .put("longDescriptionHtmlStripped", "TEXT")
                    .put("goal", "REAL")
                    .put("unit", "TEXT")
                    .put("startTime", "INTEGER")
                    .put("endTime", "INTEGER")
                    .put("totalProgress", "REAL")
                    .put("totalParticipants", "INTEGER")
                    .put("is_joined", "INTEGER NOT NULL DEFAULT 0")
                    .put("user_name", "TEXT")
                    .put("user_rank", "INTEGER")
                    .put("user_workouts", "INTEGER")
                    .put("user_value", "REAL")
                    .put("rulesDescription", "TEXT")
                    .put("rulesDescriptionHtmlStripped", "TEXT")
                    .put("hasPrize", "BOOLEAN")
                    .put("dailyMaxCredit", "REAL")
                    .put("externalDevicesNames", "TEXT")
                    .put("user_joinedDate", "TEXT")
                    .put("joined_timezone", "TEXT")
                    .put("user_groupedRank", "INTEGER")
                    .put("finished", "INTEGER NOT NULL DEFAULT 0")
                    .put("countOfClubsInProgress", "INTEGER")
                    .put("countOfParticipatingClubs", "INTEGER")
                    .put("utcStartTime", "INTEGER")
                    .put("utcEndTime", "INTEGER")
                    .build(), new String[]{"id"}),

    /**
     * The entry under the empty key is not a column: getCreateQuery writes it as the table
     * constraint " PRIMARY KEY (id, challengeId)". It has to stay the last entry, since SQLite
     * expects table constraints after every column definition. PRIMARY_KEY repeats the same two
     * columns, so a selection addresses exactly one row.
     */
    ChallengeParticipants("challengeParticipants", "challengeParticipants",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "TEXT NOT NULL")
                    .put("name", "TEXT")
                    .put("challengeId", "INTEGER NOT NULL")
                    .put("rank", "INTEGER NOT NULL")
                    .put("workouts", "INTEGER")
                    .put("value", "REAL NOT NULL DEFAULT 0")
                    .put("homeClubUuid", "TEXT")
                    .put("profilePicture", "TEXT")
                    .put("publicProfile", "INTEGER NOT NULL DEFAULT 0")
                    .put("groupedRank", "INTEGER")
                    .put("", "PRIMARY KEY (id, challengeId)")
                    .build(), new String[]{"id", "challengeId"}),

    /**
     * The fifth argument is an extra statement that getCreateQuery appends after the CREATE TABLE.
     * Its unique index on challengeId allows at most one prize row per challenge, on top of the id
     * key.
     */
    ChallengePrize("challengePrize", "challengePrize",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "TEXT NOT NULL PRIMARY KEY")
                    .put("name", "TEXT")
                    .put("challengeId", "INTEGER NOT NULL")
                    .put("shortDescription", "TEXT")
                    .put("longDescription", "TEXT")
                    .put("shortDescriptionHtmlStripped", "TEXT")
                    .put("longDescriptionHtmlStripped", "TEXT")
                    .put("logoUrl", "TEXT")
                    .build(), new String[]{"id"},
            "CREATE UNIQUE INDEX challenge_id_idx ON challengePrize (challengeId)"),

    /**
     * Same columns and composite key as ChallengeParticipants, stored in its own table.
     */
    ChallengePrizeLeaders("challengePrizeLeaders", "challengePrizeLeaders",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "TEXT NOT NULL")
                    .put("name", "TEXT")
                    .put("challengeId", "INTEGER NOT NULL")
                    .put("rank", "INTEGER NOT NULL")
                    .put("workouts", "INTEGER")
                    .put("value", "REAL NOT NULL DEFAULT 0")
                    .put("homeClubUuid", "TEXT")
                    .put("profilePicture", "TEXT")
                    .put("publicProfile", "INTEGER NOT NULL DEFAULT 0")
                    .put("groupedRank", "INTEGER")
                    .put("", "PRIMARY KEY (id, challengeId)")
                    .build(), new String[]{"id", "challengeId"}),

    /**
     * A TEXT _id key means isAutoincrement is false, so each stored row has to carry its _id.
     * is_blocked defaults to 0.
     */
    SocialUsers("socialUser", "social_user",
            new ImmutableMap.Builder<String, String>()
                    .put(BaseColumns._ID, "TEXT PRIMARY KEY")
                    .put("name", "TEXT NOT NULL")
                    .put("public_profile", "INTEGER")
                    .put("home_club_uuid", "TEXT")
                    .put("profile_picture", "TEXT")
                    .put("gender", "TEXT")
                    .put("is_blocked", "INTEGER NOT NULL DEFAULT 0")
                    .build(), new String[]{BaseColumns._ID}),

    /**
     * The key pairs id with filter_type, so one event id can be stored once per filter_type value.
     * Both are NOT NULL, and verifyContentValue rejects a row lacking either.
     */
    SocialEvents("socialEvent", "social_events",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "TEXT NOT NULL")
                    .put("exerciser_uuid", "TEXT")
                    .put("timestamp", "INTEGER")
                    .put("activity_type", "TEXT NOT NULL")
                    .put("activity_json", "TEXT")
                    .put("title", "TEXT NOT NULL")
                    .put("description", "TEXT NOT NULL")
                    .put("applause_count", "INTEGER")
                    .put("applauders", "TEXT")
                    .put("applauders_all", "TEXT")
                    .put("comments_count", "INTEGER")
                    .put("filter_type", "TEXT NOT NULL")
                    .put("", "PRIMARY KEY (id, filter_type)")
                    .build(), new String[]{"id", "filter_type"}),

    /**
     * PRIMARY_KEY lists id before activity_id, the reverse of the column order. Selections and
     * their arguments both follow PRIMARY_KEY, so they stay aligned.
     */
    Comments("comment", "comments",
            new ImmutableMap.Builder<String, String>()
                    .put("activity_id", "TEXT NOT NULL")
                    .put("id", "INTEGER NOT NULL")
                    .put("author_id", "TEXT NOT NULL")
                    .put("created_at", "INTEGER")
                    .put("content", "TEXT")
                    .put("", "PRIMARY KEY (id, activity_id)")
                    .build(), new String[]{"id", "activity_id"}),

    /**
     * lat, lng and the geocoder columns are declared INTEGER. SQLite's INTEGER affinity still
     * stores a value such as 51.5 as REAL, so the declaration alone does not round coordinates.
     */
    Companies("company", "companies",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "TEXT NOT NULL PRIMARY KEY")
                    .put("name", "TEXT NOT NULL")
                    .put("external_mapping_id", "TEXT")
                    .put("favourite_id", "INTEGER")
                    .put("address_line_1", "TEXT")
                    .put("address_line_2", "TEXT")
                    .put("city", "TEXT")
                    .put("country", "TEXT")
                    .put("postal_code", "TEXT")
                    .put("state", "TEXT")
                    .put("phone", "TEXT")
                    .put("portalUrl", "TEXT")
                    .put("email", "TEXT")
                    .put("lat", "INTEGER")
                    .put("lng", "INTEGER")
                    .put("geocoder_lat", "INTEGER")
                    .put("geocoder_lng", "INTEGER")
                    .put("address_hash", "INTEGER")
                    .put("brandName", "TEXT")
                    .put("chainName", "TEXT")
                    .put("chainUuid", "TEXT")
                    .put("mms", "TEXT")
                    .put("url", "TEXT")
                    .put("timezone", "TEXT")
                    .put("classUrl", "TEXT")
                    .put("status", "TEXT")
                    .put("statusTillDate", "TEXT")
                    .build(), new String[]{"id"}),

    /**
     * The composite key allows one row per company id and weekday.
     */
    WorkingHours("working_hours", "working_hours",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "TEXT NOT NULL")
                    .put("weekday", "TEXT NOT NULL")
                    .put("workingHours", "TEXT NOT NULL")
                    .put("", "PRIMARY KEY (id, weekday)")
                    .build(), new String[]{"id", "weekday"}),

    /**
     * Five columns form the key. id and start_date_utc are NOT NULL DEFAULT 0 and view_type is
     * nullable, and the overrides below rely on this: when verifyContentValue drops one of them,
     * an insert stores 0 for the first two and NULL for view_type.
     */
    Workouts("workout", "workouts",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "INTEGER NOT NULL DEFAULT 0")
                    .put("start_date_utc", "INTEGER NOT NULL DEFAULT 0")
                    .put("start_date_local", "TEXT")
                    .put("timezone", "TEXT")
                    .put("total_distance", "REAL")
                    .put("total_calories", "INTEGER")
                    .put("total_duration", "INTEGER")
                    .put("total_workout", "INTEGER")
                    .put("total_points", "INTEGER")
                    .put("speed_unit", "TEXT")
                    .put("distance_unit", "TEXT")
                    .put("points_label", "TEXT")
                    .put("avg_heart_rate", "REAL")
                    .put("avg_speed", "REAL")
                    .put("avg_resistance", "REAL")
                    .put("device_type", "TEXT")
                    .put("workout_source", "TEXT")
                    .put("workout_category", "INTEGER")
                    .put("equipment_type", "TEXT")
                    .put("workout_interval_type", "TEXT NOT NULL")
                    .put("workout_source_filter", "TEXT NOT NULL")
                    .put("view_type", "TEXT")
                    .put("", "PRIMARY KEY (id, start_date_utc, workout_interval_type, workout_source_filter, view_type)")
                    .build(), new String[]{"id", "start_date_utc", "workout_interval_type", "workout_source_filter", "view_type"}) {

        // id, start_date_utc and view_type may be absent; they are dropped instead of rejecting the row
        @Override
        public ContentValues verifyContentValue(ContentValues cv) {
            // Works on a copy, so the caller's ContentValues keeps its keys. Only the copy loses
            // the dropped columns, and getPrimarySelection then leaves them out of the WHERE
            // clause because it tests containsKey.
            ContentValues result = new ContentValues(cv);
            // cv.get gives null both for an absent key and for a key stored as null, so the two
            // cases are treated alike. Example: start_date_utc 1000, workout_interval_type "week"
            // and workout_source_filter "all", with no id or view_type, yields a copy holding just
            // those three keys. If workout_source_filter were missing, the method would return
            // null.
            for (int i = 0; i < PRIMARY_KEY.length; i++) {
                if (PRIMARY_KEY[i].equals("id") && cv.get(PRIMARY_KEY[i]) == null) {
                    result.remove(PRIMARY_KEY[i]);
                } else if (PRIMARY_KEY[i].equals("start_date_utc") && cv.get(PRIMARY_KEY[i]) == null) {
                    result.remove(PRIMARY_KEY[i]);
                } else if (PRIMARY_KEY[i].equals("view_type") && cv.get(PRIMARY_KEY[i]) == null) {
                    result.remove(PRIMARY_KEY[i]);
                } else if (cv.get(PRIMARY_KEY[i]) == null) {
                    // Only workout_interval_type and workout_source_filter reach this branch, so a
                    // row lacking either of them is rejected.
                    return null;
                }
            }
            return result;
        }

        // a missing id, start_date_utc or view_type counts as a match
        @Override
        public ContentValues findContentValue(List<ContentValues> values, Cursor cursor) {
            // Reads the cursor row's key columns once, as strings in PRIMARY_KEY order, before
            // scanning the candidates.
            String[] fields = new String[PRIMARY_KEY.length];
            for (int i = 0; i < PRIMARY_KEY.length; i++) {
                fields[i] = CursorUtils.getString(cursor, PRIMARY_KEY[i]);
            }
            for (ContentValues value : values) {
                // For one key, the match increment needs keyValue to be non-null and the omission
                // increments need it to be null, so both can never fire together. successCount
                // reaches 5 only if each key either matches or is an allowed null.
                int successCount = 0;
                for (int i = 0; i < PRIMARY_KEY.length; i++) {
                    String keyValue = value.getAsString(PRIMARY_KEY[i]);
                    if (keyValue != null && keyValue.equals(fields[i])) {
                        successCount++;
                    }
                    // Example: the cursor row has id "7", start_date_utc "1000", "week", "all" and
                    // view_type "list". A candidate with only start_date_utc 1000, "week" and
                    // "all" scores 1 for id, 3 for the matches and 1 for view_type, totalling 5,
                    // so it is returned. Such a candidate matches any row that shares those three
                    // values.
                    if (PRIMARY_KEY[i].equals("id") && keyValue == null) {
                        successCount++;
                    }
                    if (PRIMARY_KEY[i].equals("start_date_utc") && keyValue == null) {
                        successCount++;
                    }
                    if (PRIMARY_KEY[i].equals("view_type") && keyValue == null) {
                        successCount++;
                    }
                }
                // The first matching candidate in list order wins; later candidates are not
                // examined.
                if (successCount == PRIMARY_KEY.length) {
                    return value;
                }
            }
            // Also the result when the values list is empty.
            return null;
        }
    },

    /**
     * workout_id is a TEXT key, so verifyContentValue rejects rows without it.
     */
    WorkoutDetails("workoutDetails", "workout_details",
            new ImmutableMap.Builder<String, String>()
                    .put("workout_id", "TEXT NOT NULL PRIMARY KEY")
                    .put("start_time_local", "TEXT")
                    .put("start_time_utc", "INTEGER NOT NULL")
                    .put("duration", "INTEGER")
                    .put("calories", "INTEGER")
                    .put("device_type", "TEXT")
                    .put("distance_interval", "INTEGER")
                    .put("distance_units", "TEXT")
                    .put("distance_total", "REAL")
                    .put("distance_average", "REAL")
                    .put("distance_values", "TEXT")
                    .put("speed_interval", "INTEGER")
                    .put("speed_units", "TEXT")
                    .put("speed_total", "REAL")
                    .put("speed_average", "REAL")
                    .put("speed_values", "TEXT")
                    .put("heart_rate_interval", "INTEGER")
                    .put("heart_rate_units", "TEXT")
                    .put("heart_rate_total", "REAL")
                    .put("heart_rate_average", "REAL")
                    .put("heart_rate_values", "TEXT")
                    .put("resistance_interval", "INTEGER")
                    .put("resistance_units", "TEXT")
                    .put("resistance_total", "REAL")
                    .put("resistance_average", "REAL")
                    .put("resistance_values", "TEXT")
                    .put("vertical_value", "REAL")
                    .put("vertical_units", "TEXT")
                    .put("heart_rate_zones", "TEXT")
                    .put("points", "TEXT")
                    .put("points_label", "TEXT")
                    .put("source_logo", "TEXT")
                    .build(), new String[]{"workout_id"}),

    WorkoutCategories("workoutCategories", "workout_categories",
            new ImmutableMap.Builder<String, String>()
                    .put("category_id", "TEXT NOT NULL PRIMARY KEY")
                    .put("category_name", "TEXT NOT NULL")
                    .put("calorie_per_minute", "REAL")
                    .build(), new String[]{"category_id"}),

    /**
     * Column names come from MetValue constants, so renaming one there changes this table's
     * schema, and for ID also its key.
     */
    WorkoutMetValues("workoutMetValues", "workout_met_values",
            new ImmutableMap.Builder<String, String>()
                    .put(MetValue.ID, "TEXT NOT NULL PRIMARY KEY")
                    .put(MetValue.NAME, "TEXT NOT NULL")
                    .put(MetValue.MPH_INTERVAL_MIN, "REAL")
                    .put(MetValue.MPH_INTERVAL_MAX, "REAL")
                    .put(MetValue.MET_VALUE, "REAL NOT NULL")
                    .build(), new String[]{MetValue.ID}),

    /**
     * The literal column _id is paired with club_id as a composite key, so the same _id may repeat
     * across clubs.
     */
    GroupExData("groupExData", "group_ex_data",
            new ImmutableMap.Builder<String, String>()
                    .put("club_id", "TEXT NOT NULL")
                    .put("_id", "TEXT NOT NULL")
                    .put("employee_id", "TEXT NOT NULL")
                    .put("employee_first_name", "TEXT")
                    .put("employee_last_name", "TEXT")
                    .put("club_class_id", "INTEGER NOT NULL")
                    .put("club_class_name", "TEXT")
                    .put("club_class_description", "TEXT")
                    .put("club_class_type_id", "TEXT")
                    .put("club_class_type_name", "TEXT")
                    .put("location_id", "INTEGER NOT NULL")
                    .put("location_name", "TEXT")
                    .put("begin_date", "INTEGER")
                    .put("end_date", "INTEGER")
                    .put("begin_time", "INTEGER")
                    .put("end_time", "INTEGER")
                    .put("exercise_weekdays", "TEXT")
                    .put("extras", "TEXT")
                    .put("", "PRIMARY KEY (club_id, _id)")
                    .build(), new String[]{"club_id", "_id"}),

    /**
     * Keyed only by timeline_id. BOOLEAN is not a native SQLite type; the declaration gives those
     * columns NUMERIC affinity.
     */
    GroupExDataMyIClub("groupExDataMyIClub", "group_ex_data_my_i_club_extra",
            new ImmutableMap.Builder<String, String>()
                    .put("timeline_id", "TEXT NOT NULL PRIMARY KEY")
                    .put("current_enrollment", "INTEGER")
                    .put("max_enrollment", "INTEGER")
                    .put("allow_enroll", "BOOLEAN")
                    .put("is_free", "BOOLEAN")
                    .put("is_enrolled", "BOOLEAN")
                    .put("price", "INTEGER")
                    .put("level_id", "TEXT")
                    .put("legal", "TEXT")
                    .put("is_cancelable", "BOOLEAN")
                    .put("available", "TEXT")
                    .build(), new String[]{"timeline_id"}),

    GroupXAllowedOptions("groupXAllowedOptions", "group_x_allowed_options",
            new ImmutableMap.Builder<String, String>()
                    .put("company_id", "TEXT NOT NULL PRIMARY KEY")
                    .put("single_class_access", "BOOLEAN")
                    .put("add_to_class", "BOOLEAN")
                    .put("remove_from_class", "BOOLEAN")
                    .put("add_to_waitlist", "BOOLEAN")
                    .put("remove_from_waitlist", "BOOLEAN")
                    .put("balance_allowed", "BOOLEAN")
                    .build(), new String[]{"company_id"}),

    /**
     * PRIMARY_KEY names _id, club_uuid and brief_class_type, but the column map has no PRIMARY KEY
     * entry. SQLite therefore enforces no uniqueness on this table, and the key list serves only
     * the selection and matching methods. verifyContentValue still returns null for rows lacking
     * brief_class_type, although the table itself allows NULL there.
     */
    GroupXData("groupXData", "group_x_data",
            new ImmutableMap.Builder<String, String>()
                    .put("club_uuid", "TEXT NOT NULL")
                    .put("_id", "TEXT NOT NULL")
                    .put("brief_name", "TEXT")
                    .put("brief_class_type", "TEXT")
                    .put("brief_is_free", "BOOLEAN")
                    .put("brief_max_capacity", "INTEGER")
                    .put("brief_waitlist_capacity", "INTEGER")
                    .put("brief_total_booked", "INTEGER")
                    .put("brief_waitlist_booked", "INTEGER")
                    .put("brief_start_date_time", "INTEGER")
                    .put("brief_end_date_time", "INTEGER")
                    .put("details_description", "TEXT")
                    .put("details_web_capacity", "INTEGER")
                    .put("details_web_booked", "INTEGER")
                    .put("details_legal_notes", "TEXT")
                    .put("details_additional_info", "TEXT")
                    .put("details_cancellation_window", "INTEGER")
                    .put("has_attendee_details", "BOOLEAN")
                    .put("attendee_details_id", "TEXT")
                    .put("attendee_is_booked", "BOOLEAN")
                    .put("attendee_is_waitlist_booked", "BOOLEAN")
                    .put("attendee_available_actions", "TEXT")
                    .put("has_pricing", "BOOLEAN")
                    .put("pricing_is_free", "BOOLEAN")
                    .put("pricing_could_be_booked_free", "BOOLEAN")
                    .put("pricing_price", "INTEGER")
                    .put("pricing_options", "TEXT")
                    .put("room_id", "TEXT")
                    .put("room_description", "TEXT")
                    .put("instructor_id", "TEXT")
                    .put("instructor_full_name", "TEXT")
                    .put("level_id", "TEXT")
                    .put("level_description", "TEXT")
                    .put("activity_id", "TEXT")
                    .put("activity_description", "TEXT")
                    .put("has_available_options", "BOOLEAN")
                    .put("available_options_add_to_class", "BOOLEAN")
                    .put("available_options_remove_from_class", "BOOLEAN")
                    .put("available_options_add_to_waitlist", "BOOLEAN")
                    .put("available_options_remove_from_waitlist", "BOOLEAN")
                    .build(), new String[]{"_id", "club_uuid", "brief_class_type"}),

    /**
     * Same columns and key list as GroupXData, stored in its own table.
     */
    GroupXMySchedule("groupXMySchedule", "group_x_my_schedule",
            new ImmutableMap.Builder<String, String>()
                    .put("club_uuid", "TEXT NOT NULL")
                    .put("_id", "TEXT NOT NULL")
                    .put("brief_name", "TEXT")
                    .put("brief_class_type", "TEXT")
                    .put("brief_is_free", "BOOLEAN")
                    .put("brief_max_capacity", "INTEGER")
                    .put("brief_waitlist_capacity", "INTEGER")
                    .put("brief_total_booked", "INTEGER")
                    .put("brief_waitlist_booked", "INTEGER")
                    .put("brief_start_date_time", "INTEGER")
                    .put("brief_end_date_time", "INTEGER")
                    .put("details_description", "TEXT")
                    .put("details_web_capacity", "INTEGER")
                    .put("details_web_booked", "INTEGER")
                    .put("details_legal_notes", "TEXT")
                    .put("details_additional_info", "TEXT")
                    .put("details_cancellation_window", "INTEGER")
                    .put("has_attendee_details", "BOOLEAN")
                    .put("attendee_details_id", "TEXT")
                    .put("attendee_is_booked", "BOOLEAN")
                    .put("attendee_is_waitlist_booked", "BOOLEAN")
                    .put("attendee_available_actions", "TEXT")
                    .put("has_pricing", "BOOLEAN")
                    .put("pricing_is_free", "BOOLEAN")
                    .put("pricing_could_be_booked_free", "BOOLEAN")
                    .put("pricing_price", "INTEGER")
                    .put("pricing_options", "TEXT")
                    .put("room_id", "TEXT")
                    .put("room_description", "TEXT")
                    .put("instructor_id", "TEXT")
                    .put("instructor_full_name", "TEXT")
                    .put("level_id", "TEXT")
                    .put("level_description", "TEXT")
                    .put("activity_id", "TEXT")
                    .put("activity_description", "TEXT")
                    .put("has_available_options", "BOOLEAN")
                    .put("available_options_add_to_class", "BOOLEAN")
                    .put("available_options_remove_from_class", "BOOLEAN")
                    .put("available_options_add_to_waitlist", "BOOLEAN")
                    .put("available_options_remove_from_waitlist", "BOOLEAN")
                    .build(), new String[]{"_id", "club_uuid", "brief_class_type"}),

    PaymentInfoData("paymentInfoData", "payment_info",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "TEXT NOT NULL PRIMARY KEY")
                    .put("last_4", "TEXT")
                    .put("brand", "TEXT")
                    .put("exerciser_uuid", "TEXT NOT NULL")
                    .put("DEFAULT_CARD", "BOOLEAN")
                    .build(), new String[]{"id"}),

    /**
     * _id is INTEGER PRIMARY KEY, so SQLite assigns it when an insert omits it, and
     * isAutoincrement lets such rows through verifyContentValue.
     */
    AccountBalance("accountBalance", "account_balance",
            new ImmutableMap.Builder<String, String>()
                    .put("_id", "INTEGER PRIMARY KEY")
                    .put("club_uuid", "TEXT NOT NULL")
                    .put("class_name", "TEXT")
                    .put("name", "TEXT NOT NULL")
                    .put("purchased", "INTEGER")
                    .put("used", "INTEGER")
                    .put("available", "INTEGER")
                    .build(), new String[]{"_id"}),

    GoalCenter("goalCenter", "goal_center",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "TEXT NOT NULL PRIMARY KEY")
                    .put("name", "TEXT NOT NULL")
                    .put("type", "TEXT NOT NULL")
                    .put("measurementUnit", "TEXT NOT NULL")
                    .put("targetAmount", "REAL")
                    .put("remainingDays", "INTEGER")
                    .put("totalDays", "INTEGER")
                    .put("totalWorkoutUnit", "REAL")
                    .put("progressState", "TEXT NOT NULL")
                    .put("percentCompleted", "INTEGER")
                    .put("percentAchieved", "INTEGER")
                    .build(), new String[]{"id"}),

    /**
     * Keyed by serviceName. status falls back to the text 'unlinked' when an insert omits it.
     */
    ConnectedServices("connectedServices", "connected_services",
            new ImmutableMap.Builder<String, String>()
                    .put("serviceName", "TEXT NOT NULL PRIMARY KEY")
                    .put("name", "TEXT NOT NULL")
                    .put("status", "TEXT NOT NULL DEFAULT 'unlinked'")
                    .put("pictureUrl", "TEXT NOT NULL")
                    .put("openInExternalBrowser", "INTEGER")
                    .build(), new String[]{"serviceName"}),

    UserProfileStats("usersProfileStats", "user_profile_stats",
            new ImmutableMap.Builder<String, String>()
                    .put(BaseColumns._ID, "TEXT NOT NULL PRIMARY KEY")
                    .put("about", "TEXT")
                    .put("workouts", "INTEGER")
                    .put("calories", "INTEGER")
                    .put("distance", "REAL")
                    .put("time_in_sec", "INTEGER")
                    .put("completed_challenges", "INTEGER")
                    .put("completed_goals", "INTEGER")
                    .put("profile_picture", "TEXT")
                    .put("gender", "TEXT")
                    .put("name", "TEXT NOT NULL")
                    .build(), new String[]{BaseColumns._ID}),

    /**
     * id is INTEGER NOT NULL UNIQUE rather than a PRIMARY KEY, so isAutoincrement is false and
     * each row has to supply id.
     */
    FeedbackTopics("feedbackTopics", "feedback_topics",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "INTEGER NOT NULL UNIQUE")
                    .put("name", "TEXT NOT NULL")
                    .put("description", "TEXT")
                    .put("descriptionHtml", "TEXT")
                    .put("label", "TEXT")
                    .build(), new String[]{"id"}),

    RetroDeals("retroDeals", "retro_deals",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "INTEGER NOT NULL PRIMARY KEY")
                    .put("createdOn", "INTEGER NOT NULL")
                    .put("updatedOn", "INTEGER")
                    .put("startTime", "INTEGER NOT NULL")
                    .put("endTime", "INTEGER")
                    .put("brandId", "INTEGER")
                    .put("title", "TEXT NOT NULL")
                    .put("valueType", "TEXT")
                    .put("percent", "REAL")
                    .put("freeText", "TEXT")
                    .put("unlimited", "INTEGER NOT NULL DEFAULT 0")
                    .put("active", "INTEGER NOT NULL DEFAULT 0")
                    .put("claimed", "INTEGER NOT NULL DEFAULT 0")
                    .put("priceWas", "REAL")
                    .put("priceNow", "REAL")
                    .put("image", "TEXT")
                    .put("cancelledAt", "INTEGER")
                    .put("promoCode", "TEXT")
                    .put("description", "TEXT")
                    .put("restrictions", "TEXT")
                    .put("participatingClubs", "TEXT")
                    .put("descriptionHtml", "TEXT")
                    .put("restrictionsHtml", "TEXT")
                    .put("currency", "TEXT")
                    .build(), new String[]{"id"}),

    /**
     * The composite key of id and receiverUuid lets one notification id exist once per receiver.
     * Built with false, so the table is kept on logout. isRead, isSeen and nearby default to 0.
     */
    Notifications("notifications", "notifications",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "TEXT NOT NULL")
                    .put("message", "TEXT NOT NULL")
                    .put("featureName", "TEXT")
                    .put("processedAt", "INTEGER")
                    .put("isRead", "INTEGER NOT NULL DEFAULT 0")
                    .put("isSeen", "INTEGER NOT NULL DEFAULT 0")
                    .put("receiverUuid", "TEXT NOT NULL")
                    .put("featureIcon", "TEXT")
                    .put("nearby", "INTEGER NOT NULL DEFAULT 0")
                    .put("", "PRIMARY KEY (id, receiverUuid)")
                    .build(), new String[]{"id", "receiverUuid"}, false),

    /**
     * Built with false, so it is kept on logout. Its INTEGER PRIMARY KEY _id may be left out on
     * insert.
     */
    Training("training", "training",
            new ImmutableMap.Builder<String, String>()
                    .put(BaseColumns._ID, "INTEGER PRIMARY KEY")
                    .put("name", "TEXT NOT NULL")
                    .build(), new String[]{BaseColumns._ID}, false),

    /**
     * customUrl becomes the empty string rather than NULL when omitted. id is INTEGER PRIMARY KEY,
     * so it may be left out on insert.
     */
    ClubNews("club_news", "club_news",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "INTEGER PRIMARY KEY")
                    .put("title", "TEXT NOT NULL")
                    .put("description", "TEXT")
                    .put("descriptionHtml", "TEXT")
                    .put("customUrl", "TEXT DEFAULT ''")
                    .put("startDate", "INTEGER")
                    .put("endDate", "INTEGER")
                    .build(), new String[]{"id"}, false),

    /**
     * One row per club_uuid. The key is TEXT, so verifyContentValue requires club_uuid even though
     * the column lacks NOT NULL.
     */
    ClassSchedule("schedule", "schedule",
            new ImmutableMap.Builder<String, String>()
                    .put("club_uuid", "TEXT PRIMARY KEY")
                    .put("source", "TEXT NOT NULL")
                    .put("path", "TEXT")
                    .put("url", "TEXT")
                    .put("external_mapping_id", "TEXT")
                    .put("type", "TEXT NOT NULL")
                    .build(), new String[]{"club_uuid"}, false),

    /**
     * PATH and TABLE_NAME are both club_sections, so findByName has to be given club_sections, not
     * the constant's name.
     */
    CompanySections("club_sections", "club_sections",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "INTEGER PRIMARY KEY")
                    .put("company_uuid", "TEXT NOT NULL")
                    .put("topic_id", "INTEGER NOT NULL")
                    .put("topic_title", "TEXT NOT NULL")
                    .put("title", "TEXT")
                    .put("sectionType", "TEXT NOT NULL")
                    .put("url", "TEXT")
                    .put("text", "TEXT")
                    .put("image", "TEXT")
                    .build(), new String[]{"id"}),

    /**
     * PRIMARY_KEY lists user_uuid, type and name, but the column map declares no key, so the table
     * itself enforces no uniqueness on them. name and value default to the empty string.
     */
    AppRatingStatistics("app_rating_statistics", "app_rating_statistics",
            new ImmutableMap.Builder<String, String>()
                    .put("user_uuid", "TEXT NOT NULL")
                    .put("type", "INTEGER NOT NULL DEFAULT 0")
                    .put("name", "TEXT NOT NULL DEFAULT ''")
                    .put("value", "TEXT NOT NULL DEFAULT ''")
                    .build(), new String[]{"user_uuid", "type", "name"}, false),

    /**
     * Unlike RewardsList, this table is keyed by a TEXT id, so rows without id are rejected, and
     * it carries a required club_id.
     */
    RewardsListV1("rewards_list_v1", "rewards_list_v1",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "TEXT NOT NULL PRIMARY KEY")
                    .put("name", "TEXT NOT NULL")
                    .put("description", "TEXT")
                    .put("required_points", "INTEGER NOT NULL")
                    .put("type", "TEXT")
                    .put("club_id", "TEXT NOT NULL")
                    .put("fulfillment_instructions", "TEXT")
                    .build(), new String[]{"id"}),

    RewardsEarnRulesV1("rewards_earn_rules_v1", "rewards_earn_rules_v1",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "TEXT NOT NULL PRIMARY KEY")
                    .put("name", "TEXT NOT NULL")
                    .put("description", "TEXT NOT NULL")
                    .put("earn_points", "INTEGER NOT NULL")
                    .put("relatedFeature", "TEXT")
                    .put("club_id", "TEXT NOT NULL")
                    .put("eventType", "TEXT")
                    .build(), new String[]{"id"}),

    /**
     * Keyed by a TEXT id. The reward, fulfillment and voucher columns hold a copy of the order's
     * details, and several of them are NOT NULL.
     */
    RewardOrders("reward_orders", "reward_orders",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "TEXT NOT NULL PRIMARY KEY")
                    .put("createdAt", "INTEGER")
                    .put("reward_id", "TEXT NOT NULL")
                    .put("reward_name", "TEXT NOT NULL")
                    .put("reward_description", "TEXT")
                    .put("reward_type", "TEXT")
                    .put("fulfillment_type", "TEXT NOT NULL")
                    .put("voucher_content_type", "TEXT NOT NULL")
                    .put("voucher_code", "TEXT")
                    .put("voucher_url", "TEXT")
                    .put("voucher_status", "TEXT NOT NULL")
                    .put("club_id", "TEXT NOT NULL")
                    .put("fulfillment_instructions", "TEXT")
                    .build(), new String[]{"id"}),

    RewardHistory("rewards_history", "rewards_history",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "INTEGER PRIMARY KEY")
                    .put("dateTime", "INTEGER")
                    .put("title", "TEXT")
                    .put("description", "TEXT")
                    .put("points", "INTEGER")
                    .put("type", "TEXT")
                    .put("status", "TEXT")
                    .put("club_id", "TEXT NOT NULL")
                    .build(), new String[]{"id"}),

    RewardHistoryLoadInterval("rewards_history_load_interval", "rewards_history_load_interval",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "INTEGER PRIMARY KEY")
                    .put("start_interval", "INTEGER")
                    .put("end_interval", "INTEGER")
                    .put("club_id", "TEXT NOT NULL")
                    .build(), new String[]{"id"}),

    /**
     * id is TEXT PRIMARY KEY, so verifyContentValue requires it on every row.
     */
    Features("features", "features",
            new ImmutableMap.Builder<String, String>()
                    .put("id", "TEXT PRIMARY KEY")
                    .put("type", "TEXT NOT NULL")
                    .put("group_column", "TEXT NOT NULL")
                    .put("state", "TEXT NOT NULL")
                    .put("order_column", "INTEGER")
                    .put("span", "INTEGER")
                    .put("preferences", "TEXT")
                    .build(), new String[]{"id"}),

    /**
     * Ends the constant list. A new table goes above it, and because findByName returns the first
     * TABLE_NAME match, each TABLE_NAME has to differ from the others.
     */
    ;

    public static final String APPEND_URI_SILENT = "silent";
    /**
     * PATH is the content URI segment and can differ from TABLE_NAME. For example, "tortevoStats"
     * maps to the table "tortevo_stats".
     */
    public final String PATH;
    /**
     * PATH is appended as one segment to StorageContract.CONTENT_URI; for TortevoStats the URI
     * ends in /tortevoStats.
     */
    public final Uri CONTENT_URI;
    /**
     * Directory MIME type of the form
     * vnd.android.cursor.dir/vnd.<StorageContract.AUTHORITY>.<PATH>; for Training it ends in
     * .training.
     */
    public final String MIME_TYPE;
    public final String TABLE_NAME;
    /**
     * Maps each column name to its SQL definition, kept in insertion order by ImmutableMap. An
     * empty key holds a table-level constraint instead of a column. getCreateQuery and
     * isAutoincrement read this map without a null check.
     */
    private final Map<String, String> fields;
    /**
     * Extra SQL that getCreateQuery appends after the table statement; it stays null for every
     * constant except ChallengePrize.
     */
    private String tableIndex;
    /**
     * The initializer runs inside the four-argument constructor, which the boolean constructor
     * calls first. That constructor's later assignment is therefore the value that sticks.
     */
    private boolean shouldCleanupOnLogout = true;
    /**
     * Key columns in the order used by each selection, argument and matching method. Every
     * constant gives at least one, which the no-argument getPrimarySelection needs because it
     * reads index 0 directly.
     */
    public final String[] PRIMARY_KEY;

    /**
     * Enum constructors are implicitly private. The map reference is stored as given, not copied.
     */
    DbTables(String path, String tableName, Map<String, String> fields, String[] primaryKey) {
        PATH = path;
        CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
        MIME_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd." + StorageContract.AUTHORITY + "." + PATH;
        TABLE_NAME = tableName;
        this.fields = fields;
        this.PRIMARY_KEY = primaryKey;
    }

    /**
     * Used by the constants built with a trailing boolean, and each of them passes false.
     */
    private DbTables(String path, String tableName, Map<String, String> fields, String[] primaryKey, boolean shouldCleanupOnLogout) {
        this(path, tableName, fields, primaryKey);
        this.shouldCleanupOnLogout = shouldCleanupOnLogout;
    }

    /**
     * Only ChallengePrize uses this overload.
     */
    private DbTables(String path, String tableName, Map<String, String> fields, String[] primaryKey, String tableIndex) {
        this(path, tableName, fields, primaryKey);
        this.tableIndex = tableIndex;
    }

    /**
     * Every constant here passes a built map, so this is true for each of them.
     */
    public boolean useSQLiteTable() {
        return fields != null;
    }

    /**
     * Example for Training: CREATE TABLE training(_id INTEGER PRIMARY KEY,name TEXT NOT NULL); For
     * WorkingHours, the empty-key entry adds ", PRIMARY KEY (id, weekday)" just before the closing
     * parenthesis.
     */
    public String getCreateQuery() {
        StringBuilder sb = new StringBuilder("CREATE TABLE " + TABLE_NAME + "(");
        for (Iterator<Map.Entry<String, String>> iterator = fields.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, String> entry = iterator.next();
            sb.append(entry.getKey()).append(" ").append(entry.getValue()).append(",");
        }
        // Removes the comma the loop leaves after the last entry.
        sb.deleteCharAt(sb.length() - 1);
        sb.append(");");

        // With an index, the returned string holds two semicolon-terminated statements: the CREATE
        // TABLE and then the CREATE INDEX.
        if (tableIndex != null) {
            sb.append(tableIndex).append(";");
        }

        return sb.toString();
    }

    /**
     * True unless the constant was built with false, for example TortevoStats, Notifications,
     * Training, ClubNews, ClassSchedule and AppRatingStatistics.
     */
    public boolean shouldCleanUpOnLogout() {
        return shouldCleanupOnLogout;
    }

    /**
     * Compares against TABLE_NAME, not PATH: "tortevo_stats" finds TortevoStats, while
     * "tortevoStats" gives null. A null argument also gives null, since equals(null) is false.
     */
    public static DbTables findByName(String table) {
        for (DbTables tab : DbTables.values()) {
            if (tab.TABLE_NAME.equals(table)) {
                return tab;
            }
        }
        // Also reached for COMPANY_LOCATION_TABLE's name, which no constant carries.
        return null;
    }

    public String getTableName() {
        return TABLE_NAME;
    }

    /**
     * Covers every key column; for ChallengeParticipants it gives id=? AND challengeId=?. One
     * argument must be bound per key column, in PRIMARY_KEY order.
     */
    public String getPrimarySelection() {
        StringBuilder sb = new StringBuilder();
        sb.append(PRIMARY_KEY[0]).append("=?");
        for (int i = 1; i < PRIMARY_KEY.length; i++) {
            sb.append(" AND ").append(PRIMARY_KEY[i]).append("=?");
        }
        return sb.toString();
    }

    /**
     * Includes only key columns present in value, in PRIMARY_KEY order. containsKey is true even
     * for a key stored as null, so such a key still gets a placeholder. Returns an empty string
     * when no key column is present. Example: a Workouts row after verifyContentValue dropped id
     * and view_type gives start_date_utc=? AND workout_interval_type=? AND
     * workout_source_filter=?.
     */
    public String getPrimarySelection(final ContentValues value) {
        StringBuilder sb = new StringBuilder();
        for (String key : PRIMARY_KEY) {
            if (value.containsKey(key)) {
                if (sb.length() > 0) {
                    sb.append(" AND ");
                }
                sb.append(key).append("=?");
            }
        }
        return sb.toString();
    }

    /**
     * Joins the per-row clauses with OR and no parentheses. SQL binds AND tighter than OR, so two
     * Comments rows give id=? AND activity_id=? OR id=? AND activity_id=?, which matches either
     * pair. An empty list gives an empty string.
     */
    public String getPrimarySelection(final List<ContentValues> value) {
        StringBuilder sb = new StringBuilder();
        for (ContentValues cv : value) {
            if (sb.length() > 0) {
                sb.append(" OR ");
            }
            sb.append(getPrimarySelection(cv));
        }
        return sb.toString();
    }

    /**
     * Uses the same containsKey test and order as getPrimarySelection(ContentValues), so the
     * arguments line up with its placeholders. getAsString turns numbers into their string form;
     * for example 1000L becomes "1000".
     */
    public String[] getPrimarySelectionArgs(final ContentValues value) {
        List<String> args = new ArrayList<>();
        for (String key : PRIMARY_KEY) {
            if (value.containsKey(key)) {
                args.add(value.getAsString(key));
            }
        }
        return args.toArray(new String[args.size()]);
    }

    /**
     * Concatenates each row's arguments in list order, matching the clause order of
     * getPrimarySelection(List).
     */
    public String[] getPrimarySelectionArgs(final List<ContentValues> value) {
        List<String> args = new ArrayList<>();
        for (ContentValues cv : value) {
            Collections.addAll(args, getPrimarySelectionArgs(cv));
        }
        return args.toArray(new String[args.size()]);
    }

    /**
     * Returns the first candidate whose key columns all equal the cursor row's, compared as
     * strings; a candidate missing any key column never matches. Example: a row with id 5 and
     * challengeId 9 matches a candidate holding id 5 and challengeId 9, but not one holding only
     * id 5. Returns null for an empty list or when nothing matches.
     */
    public ContentValues findContentValue(List<ContentValues> values, Cursor cursor) {
        String[] fields = new String[PRIMARY_KEY.length];
        for (int i = 0; i < PRIMARY_KEY.length; i++) {
            fields[i] = CursorUtils.getString(cursor, PRIMARY_KEY[i]);
        }
        for (ContentValues value : values) {
            int successCount = 0;
            for (int i = 0; i < PRIMARY_KEY.length; i++) {
                String keyValue = value.getAsString(PRIMARY_KEY[i]);
                if (keyValue != null && keyValue.equals(fields[i])) {
                    successCount++;
                }
            }
            if (successCount == PRIMARY_KEY.length) {
                return value;
            }
        }
        return null;
    }

    /**
     * This is true only for a single-column key whose definition starts with INTEGER and contains
     * PRIMARY KEY. SQLite then fills the value itself. TortevoStats and AccountBalance qualify.
     * FeedbackTopics ("INTEGER NOT NULL UNIQUE") and multi-column keys do not.
     */
    public boolean isAutoincrement() {
        // startsWith ignores whatever follows INTEGER, so the INTEGER NOT NULL PRIMARY KEY of
        // Challenges counts too. TEXT keys such as that of SocialUsers do not count.
        return PRIMARY_KEY.length == 1
                && fields.get(PRIMARY_KEY[0]).startsWith("INTEGER")
                && fields.get(PRIMARY_KEY[0]).contains("PRIMARY KEY");
    }

    /**
     * For a non-autoincrement table, returns null when the row lacks any key column or holds null
     * for one; otherwise returns the same instance unchanged. Example: a Comments row without
     * activity_id gives null. A TortevoStats row without _id passes, because an INTEGER PRIMARY
     * KEY is filled by SQLite.
     */
    public ContentValues verifyContentValue(ContentValues cv) {
        if (!isAutoincrement()) {
            for (String key : PRIMARY_KEY) {
                if (cv.get(key) == null) {
                    return null;
                }
            }
        }
        return cv;
    }

    /**
     * Names a table with no constant here, so findByName returns null for it and getCreateQuery
     * cannot build it.
     */
    public static final String COMPANY_LOCATION_TABLE = "company_location";
}
