/*
 * Base for the activity payloads attached to social feed events: newInstance maps an event's
 * activity type to a concrete subclass, whose fromJson and toJson first call these base versions
 * and then handle their own nested object. The base part holds a GenericType fixed at construction
 * plus a picture URL and a Facebook-share flag, and the class is Serializable.
 */
package com.tortevo.mobile.social.model.activities;

import com.tortevo.mobile.social.model.SocialEvent;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Abstract base class for activities related to social events
 */
public abstract class SocialActivity implements Serializable  {

    public static enum GenericType {WORKOUT, THIRDPARTY, GOAL, CHALLENGE, PERSONAL}

    private static final String PICTURE_URL = "pictureUrl";
    private static final String SHARED_ON_FACEBOOK = "sharedOnFacebook";

    private GenericType genericType;
    private String pictureUrl;
    private boolean sharedOnFacebook;

    protected SocialActivity(GenericType genericType) {
        this.genericType = genericType;
    }

    /**
     * Returns this so the call can be chained after newInstance. Absent keys give optString's
     * empty-string default for the picture URL and false for the share flag, overwriting any
     * earlier values.
     */
    public SocialActivity fromJson(JSONObject json) throws JSONException {
        pictureUrl = json.optString(PICTURE_URL);
        sharedOnFacebook = json.optBoolean(SHARED_ON_FACEBOOK, false);

        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Subclasses take this object from super.toJson and add their own key beside these
            // two.
            jsonObject.put(PICTURE_URL, pictureUrl);
            jsonObject.put(SHARED_ON_FACEBOOK, sharedOnFacebook);
        } catch (JSONException ex) {
            Timber.e("Error during tranforming SocialAcitivity to JSONObject: %s", ex.getMessage());
        }

        return jsonObject;
    }

    public boolean isSharedOnFacebook() {
        return sharedOnFacebook;
    }

    public void setSharedOnFacebook(boolean sharedOnFacebook) {
        this.sharedOnFacebook = sharedOnFacebook;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    /**
     * Several event types share one subclass; for example GOAL_PROGRESS_50 and GOAL_SUCCESS both
     * give a GoalActivity, and only CHALLENGE_SUCCESS_TOP_20 creates a ChallengeActivity with the
     * top-20 flag set. Third-party individual workouts pass true and third-party highlighted ones
     * false. Any type not listed returns null, so callers must check before calling fromJson.
     */
    public static SocialActivity newInstance(SocialEvent.ActivityType activityType) {
        SocialActivity activity;
        switch (activityType) {
            case INDIVIDUAL_WORKOUT:
            case HIGHLIGHTED_WORKOUT:
            case MANUAL_WORKOUT:
                activity = new WorkoutActivity();
                break;
            case THIRD_PARTY_INDIVIDUAL_WORKOUT:
                activity = new ThirdPartyActivity(true);
                break;
            case THIRD_PARTY_HIGHLIGHTED_WORKOUT:
                activity = new ThirdPartyActivity(false);
                break;
            case GOAL_INITIATED:
            case GOAL_SUCCESS:
            case GOAL_PROGRESS_50:
            case GOAL_PROGRESS_80:
            case GOAL_COMPLETIONS:
                activity = new GoalActivity();
                break;
            case CHALLENGE_INITIATED:
            case CHALLENGE_SUCCESS:
            case CHALLENGE_MOVED_INTO_TOP_20:
            case CHALLENGE_COMPLETIONS:
            case DAILY_CHALLENGE_STANDINGS:
            case CHALLENGE_STARTED:
            case CHALLENGE_ENDED:
                activity = new ChallengeActivity(false);
                break;
            case CHALLENGE_SUCCESS_TOP_20:
                activity = new ChallengeActivity(true);
                break;
            case PERSONAL_BEST:
            case PERSONAL_RECORDS_SET:
                activity = new PersonalActivity();
                break;
            default:
                activity = null;
                break;
        }

        return activity;
    }

    public final GenericType getGenericType() {
        return genericType;
    }

    @Override
    public String toString() {
        // Only the base fields appear; subclass data such as the challenge id or machine type is
        // not included.
        return "SocialActivity{" +
                "genericType=" + genericType +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", sharedOnFacebook=" + sharedOnFacebook +
                '}';
    }
}
