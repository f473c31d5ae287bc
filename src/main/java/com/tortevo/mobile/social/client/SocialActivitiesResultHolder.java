/*
 * Parses a JSON array of social activity events into one ContentValues row per event, plus a list
 * of distinct users who applauded them. The constructor does the whole parse:
 * JsonToContentValuesConverter uses eventsListBuilder, which walks each event with a streaming
 * Jackson parser and hands nested objects to the parse helpers. Simple fields go straight into the
 * row. Picture, Facebook share, challenge, goal and machine details are collected in a
 * JSONStringer and saved as a single activity_json string. Applauders from all events build up in
 * applauderIdToSocialUserMap, which is copied into usersList only after the events have been
 * parsed.
 */
package com.tortevo.mobile.social.client;

import android.content.ContentValues;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.collect.Lists;
import com.tortevo.mobile.core.client.parser.ContentValuesFromJsonBuilder;
import com.tortevo.mobile.core.client.parser.JsonToContentValuesConverter;
import com.tortevo.mobile.core.util.ListUtils;
import com.tortevo.mobile.social.model.ActivityFilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONStringer;

public class SocialActivitiesResultHolder {

    private List<ContentValues> eventsList;
    private List<ContentValues> usersList;
    /**
     * Its name is written into every event row as filter_type, so it must be set before the parse
     * starts.
     */
    private ActivityFilter filter;

    /**
     * Called with the parser on the event's START_OBJECT. Each loop pass reads a FIELD_NAME and
     * then steps onto its value, so every branch must leave the parser on the last token of that
     * value.
     */
    private ContentValuesFromJsonBuilder eventsListBuilder = new ContentValuesFromJsonBuilder() {

        @Override
        public ContentValues buildContentValuesFromJson(JsonParser jp) throws JsonParseException, IOException {
            ContentValues vals = new ContentValues();
            JSONStringer activityJson;

            try {
                // One stringer per event. The helpers append keys to it, and it is closed after
                // the field loop.
                activityJson = new JSONStringer().object();
                while (jp.nextToken() != JsonToken.END_OBJECT) {
                    String fieldName = jp.getCurrentName();
                    jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
                    if ("id".equals(fieldName)) {
                        vals.put("id", jp.getValueAsString());
                    } else if ("timestamp".equals(fieldName)) {
                        vals.put("timestamp", jp.getValueAsLong());
                    } else if ("title".equals(fieldName)) {
                        vals.put("title", jp.getValueAsString());
                    } else if ("description".equals(fieldName)) {
                        vals.put("description", jp.getValueAsString());
                    } else if ("type".equals(fieldName)) {
                        // The JSON field type is stored in the activity_type column.
                        vals.put("activity_type", jp.getValueAsString());
                    } else if ("applause".equals(fieldName)) {
                        parseApplause(jp, vals);
                    } else if ("comments".equals(fieldName)) {
                        parseComments(jp, vals);
                    } else if ("exerciser".equals(fieldName)) {
                        parseExerciser(jp, vals);
                    } else if ("pictureUrl".equals(fieldName)) {
                        // These five helpers write into activityJson rather than vals, so their
                        // data only appears inside the activity_json string.
                        parsePictureUrl(jp, activityJson);
                    } else if ("sharedOnFacebook".equals(fieldName)) {
                        parseSharedOnFacebook(jp, activityJson);
                    } else if ("challenge".equals(fieldName)) {
                        parseChallengeActivity(jp, activityJson);
                    } else if ("goal".equals(fieldName)) {
                        parseGoalActivity(jp, activityJson);
                    } else if ("machine".equals(fieldName)) {
                        parseMachineActivity(jp, activityJson);
                    } else {
                        // skipChildren does nothing on a scalar and jumps to the matching end
                        // token on an object or array, which keeps the loop at the event's own
                        // level.
                        jp.skipChildren();
                    }
                }
                activityJson.endObject();
            } catch (JSONException e) {
                // Stringer misuse raises JSONException. It is wrapped as a JsonParseException so
                // that the builder's declared exceptions still hold.
                throw new JsonParseException(jp, null, e);
            }

            // Example: an event with pictureUrl "p" and sharedOnFacebook true gives
            // {"pictureUrl":"p","sharedOnFacebook":true}, and an event with neither gives {}.
            vals.put("activity_json", activityJson.toString());
            vals.put("filter_type", filter.getName());
            return vals;
        }

    };

    /**
     * Keyed by applauder id. It is filled by field initializers before the constructor body runs,
     * so it already exists when the parse writes to it.
     */
    private Map<String, ContentValues> applauderIdToSocialUserMap = new HashMap<String, ContentValues>();

    /**
     * Order matters: filter is needed by the builder during conversion, and usersList can only be
     * taken once the conversion has filled the map.
     */
    private SocialActivitiesResultHolder(String json, ActivityFilter filter) {
        this.filter = filter;
        eventsList = JsonToContentValuesConverter.convertJsonArrayToContentValuesArray(json, eventsListBuilder);
        // Guava copies the map values into a new ArrayList, so later map changes would not reach
        // usersList.
        usersList = Lists.newArrayList(applauderIdToSocialUserMap.values());
    }

    private void parseApplause(JsonParser jp, ContentValues vals) throws IOException {
        // Expects the parser on the applause object's START_OBJECT and stops at its END_OBJECT.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
            if ("count".equals(fieldName)) {
                // A count that cannot be read as an int is stored as 0.
                vals.put("applause_count", jp.getValueAsInt(0));
            } else if ("applauders".equals(fieldName)) {
                parseApplauders(jp, vals);
            } else {
                jp.skipChildren();
            }
        }
    }

    private void parseComments(JsonParser jp, ContentValues vals) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
            if ("count".equals(fieldName)) {
                vals.put("comments_count", jp.getValueAsInt());
            } else {
                jp.skipChildren();
            }
        }
    }

    private void parseExerciser(JsonParser jp, ContentValues vals) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
            if ("id".equals(fieldName)) {
                // Only the exerciser's id is kept, under exerciser_uuid, and the rest of the
                // object is skipped.
                vals.put("exerciser_uuid", jp.getValueAsString());
            } else {
                jp.skipChildren();
            }
        }
    }

    private void parsePictureUrl(JsonParser jp, JSONStringer activityJsonStringer) throws JSONException, IOException {
        // The builder loop has already moved onto the value token, so it is read here without
        // advancing.
        activityJsonStringer.key("pictureUrl").value(jp.getValueAsString());
    }

    private void parseSharedOnFacebook(JsonParser jp, JSONStringer activityJsonStringer) throws IOException, JSONException {
        activityJsonStringer.key("sharedOnFacebook").value(jp.getValueAsBoolean());
    }

    private void parseChallengeActivity(JsonParser jp, JSONStringer activityJsonStringer) throws IOException, JSONException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
            if ("id".equals(fieldName)) {
                // Only the challenge id is copied, read as a long, giving {"challenge":{"id":N}}
                // inside activity_json.
                activityJsonStringer.key("challenge").object().key("id").value(jp.getValueAsLong()).endObject();
            } else {
                jp.skipChildren();
            }
        }
    }

    private void parseGoalActivity(JsonParser jp, JSONStringer activityJsonStringer) throws IOException, JSONException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
            if ("unit".equals(fieldName)) {
                activityJsonStringer.key("goal").object().key("unit").value(jp.getValueAsString()).endObject();
            } else {
                jp.skipChildren();
            }
        }
    }

    private void parseMachineActivity(JsonParser jp, JSONStringer activityJsonStringer) throws IOException, JSONException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
            if ("type".equals(fieldName)) {
                activityJsonStringer.key("machine").object().key("type").value(jp.getValueAsString()).endObject();
            } else {
                jp.skipChildren();
            }
        }
    }

    /**
     * Expects the parser on START_ARRAY. The outer nextToken consumes each element's START_OBJECT,
     * so every element has to be an object.
     */
    private void parseApplauders(JsonParser jp, ContentValues vals) throws IOException {
        List<String> applaudersList = new ArrayList<String>();

        // Iterate over applauders
        while (jp.nextToken() != JsonToken.END_ARRAY) {
            String applauderId = null;
            ContentValues applauderVals = new ContentValues();

            // Iterate over applauder fields
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jp.getCurrentName();
                jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
                if ("id".equals(fieldName)) {
                    applauderId = jp.getValueAsString();
                    applauderVals.put("_id", applauderId);
                    // Every id is added to this event's list, even one already in the map, so the
                    // applauders column names everyone who applauded this event.
                    applaudersList.add(applauderId);
                } else if ("name".equals(fieldName)) {
                    applauderVals.put("name", jp.getValueAsString());
                } else if ("publicProfile".equals(fieldName)) {
                    applauderVals.put("public_profile", jp.getValueAsBoolean());
                } else if ("homeClubUuid".equals(fieldName)) {
                    applauderVals.put("home_club_uuid", jp.getValueAsString());
                } else if ("profilePicture".equals(fieldName)) {
                    applauderVals.put("profile_picture", jp.getValueAsString());
                } else if ("gender".equals(fieldName)) {
                    applauderVals.put("gender", jp.getValueAsString());
                } else {
                    jp.skipChildren();
                }
            }

            // An applauder without an id is not kept as a user. For a repeated id, the first set
            // of values wins. Example: id "a" seen in two events keeps the name from the first.
            if (applauderId != null && !applauderIdToSocialUserMap.containsKey(applauderId)) {
                applauderIdToSocialUserMap.put(applauderId, applauderVals);
            }
        }

        // Example: applauder ids "a" and "b" give the column value "a, b".
        String applaudersIds = ListUtils.join(applaudersList, ", ");
        vals.put("applauders", applaudersIds);
    }

    public List<ContentValues> getEventsList() {
        return eventsList;
    }

    public List<ContentValues> getUsersList() {
        return usersList;
    }

    /**
     * All parsing happens inside this call, so the holder is fully filled when it is returned.
     */
    public static SocialActivitiesResultHolder fromJson(String json, ActivityFilter filter) {
        return new SocialActivitiesResultHolder(json, filter);
    }

}
