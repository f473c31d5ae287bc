/*
 * Models a workout activity carrying a machine type, read from and written to a nested machine
 * object beside the base JSON fields.
 */
package com.tortevo.mobile.social.model.activities;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class WorkoutActivity extends SocialActivity {

    private static final String MACHINE = "machine";
    private static final String TYPE = "type";

    private String machineType;

    public WorkoutActivity() {
        super(GenericType.WORKOUT);
    }

    public String getMachineType() {
        return machineType;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    @Override
    public SocialActivity fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);

        // A missing machine key leaves machineType as it was; a machine object without type throws
        // JSONException.
        if (json.has(MACHINE)) {
            machineType = json.getJSONObject(MACHINE).getString(TYPE);
        }

        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = super.toJson();

        // TextUtils.isEmpty treats null and an empty string alike, so an unset or empty machine
        // type produces no machine key at all, unlike the goal and challenge subclasses, which
        // always add their nested object.
        if (!TextUtils.isEmpty(machineType)) {
            try {
                JSONObject machine = new JSONObject();
                machine.put(TYPE, machineType);

                jsonObject.put(MACHINE, machine);
            } catch (JSONException e) {
                Timber.e("Error during tranforming SocialAcitivity to JSONObject: %s", e.getMessage());
            }
        }

        return jsonObject;
    }

}
