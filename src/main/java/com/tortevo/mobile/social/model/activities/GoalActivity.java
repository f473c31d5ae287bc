/*
 * Models a goal-type social activity whose only extra data is a unit string, read from and written
 * to a nested goal object on top of the base JSON fields.
 */
package com.tortevo.mobile.social.model.activities;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class GoalActivity extends SocialActivity {

    private static final String GOAL = "goal";
    private static final String UNIT = "unit";

    private String goalUnit;

    public GoalActivity() {
        super(GenericType.GOAL);
    }

    public String getGoalUnit() {
        return goalUnit;
    }

    public void setGoalUnit(String goalUnit) {
        this.goalUnit = goalUnit;
    }

    @Override
    public SocialActivity fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);

        // A missing goal key leaves goalUnit unchanged, null on a fresh instance; a goal object
        // without unit throws JSONException.
        if (json.has(GOAL)) {
            goalUnit = json.getJSONObject(GOAL).getString(UNIT);
        }

        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = super.toJson();

        try {
            JSONObject goal = new JSONObject();
            goal.put(UNIT, goalUnit);

            // The goal object is added on every call, even when goalUnit was never set.
            jsonObject.put(GOAL, goal);
        } catch (JSONException e) {
            Timber.e("Error during tranforming SocialAcitivity to JSONObject: %s", e.getMessage());
        }

        return jsonObject;
    }

}
