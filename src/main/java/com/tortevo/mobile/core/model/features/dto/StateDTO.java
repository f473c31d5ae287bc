/*
 * Holds a feature's lock flag; Jackson builds it from a JSON object's locked property.
 */
package com.tortevo.mobile.core.model.features.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class StateDTO {

    public final boolean locked;

    @JsonCreator
    public StateDTO(@JsonProperty("locked") boolean locked) {
        this.locked = locked;
    }
}
