/*
 * Lists the training goals a trainer request can name, each tied to a string resource id.
 */
package com.tortevo.mobile.training.model;

import com.tortevo.mobile.R;

import java.util.HashMap;
import java.util.Map;

public enum RequestTrainerType {

    WEIGHT_LOSS(R.string.training_type_weight_loss),
    STRENGTH(R.string.training_type_strength),
    SPORT_SPECIFIC(R.string.training_type_sport_specific),
    OTHER(R.string.training_type_other);

    /**
     * Reverse lookup from resource id to constant, filled once when the class loads. fromName
     * returns null for an id no constant uses.
     */
    private static final Map<Integer, RequestTrainerType> map = new HashMap<>();

    static {
        for (RequestTrainerType v : values()) {
            map.put(v.getName(), v);
        }
    }


    public int getName() {
        return name;
    }

    private int name;

    RequestTrainerType(int name) {
        this.name = name;
    }

    public static RequestTrainerType fromName(Integer name) {
        return map.get(name);
    }
}
