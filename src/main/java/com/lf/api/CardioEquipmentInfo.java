/*
 * Mutable holder for cardio equipment details; initByJson fills only url and name from a JSON
 * object, and the remaining public fields are set elsewhere or left at their defaults.
 */
package com.lf.api;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CardioEquipmentInfo implements Serializable {
    public String jsonInfo;
    public String url;
    public String name;
    public String bodySerial;
    public int modelId;
    public int deviceType;

    /**
     * A key that is absent leaves the field's earlier value, and a JSONException while reading a
     * present key is printed and the field is skipped.
     */
    public void initByJson(JSONObject jobEquipmentInfo) {
        if (jobEquipmentInfo.has("url")) {
            try {
                url = jobEquipmentInfo.getString("url");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (jobEquipmentInfo.has("name")) {
            try {
                name = jobEquipmentInfo.getString("name");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
