/*
 * Models a challenge-type social activity: fromJson fills the base fields and then reads the
 * challenge id from a nested challenge object, and toJson writes the base fields plus that nested
 * object. The successTop20 flag is set only through the constructor or setter; neither JSON method
 * reads or writes it.
 */
package com.tortevo.mobile.social.model.activities;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ChallengeActivity extends SocialActivity {

    private static final String CHALLENGE = "challenge";
    private static final String ID = "id";

    private long challengeId;
    private boolean successTop20;

    /**
     * SocialActivity.newInstance passes true here only for CHALLENGE_SUCCESS_TOP_20.
     */
    public ChallengeActivity(boolean successTop20) {
        super(GenericType.CHALLENGE);
        this.successTop20 = successTop20;
    }

    public long getChallengeId() {
        return challengeId;
    }

    public void setChallengeId(long challengeId) {
        this.challengeId = challengeId;
    }

    public boolean isSuccessTop20() {
        return successTop20;
    }

    public void setSuccessTop20(boolean successTop20) {
        this.successTop20 = successTop20;
    }

    @Override
    public SocialActivity fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);

        // Without a challenge key the id keeps its previous value, 0 on a fresh instance; a
        // challenge object lacking id throws JSONException.
        if (json.has(CHALLENGE)) {
            challengeId = json.getJSONObject(CHALLENGE).getLong(ID);
        }

        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = super.toJson();

        try {
            JSONObject challenge = new JSONObject();
            challenge.put(ID, challengeId);

            jsonObject.put(CHALLENGE, challenge);
        } catch (JSONException e) {
            Timber.e("Error during transforming SocialActivity to JSONObject: %s", e.getMessage());
        }

        return jsonObject;
    }
}
