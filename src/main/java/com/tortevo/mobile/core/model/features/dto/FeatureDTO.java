/*
 * Defines the feature record shared by JSON, the database and callers: JSON enters through the
 * annotated create factory, database rows through create(Cursor), and rows are written with
 * toContentValues. Both factories return AutoValue_FeatureDTO, whose constructor null-checks the
 * reference fields.
 */
package com.tortevo.mobile.core.model.features.dto;

import android.content.ContentValues;
import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.model.StoredModel;
import com.tortevo.mobile.core.model.features.FeatureGroup;

import java.util.Map;

public abstract class FeatureDTO implements StoredModel<String> {

    public static final String ID = "id";
    public static final String TYPE = "type";
    /**
     * JSON property names; the database uses GROUP_DB and ORDER_DB instead, while id, type, span,
     * state and preferences use one name for both.
     */
    public static final String GROUP = "group";
    public static final String ORDER = "order";
    public static final String GROUP_DB = "group_column";
    public static final String ORDER_DB = "order_column";
    public static final String SPAN = "span";
    public static final String STATE = "state";
    public static final String PREFERENCES = "preferences";

    @Override
    public abstract String getId();

    public abstract String getType();

    @FeatureGroup
    public abstract String getGroup();

    public abstract int getOrder();

    public abstract int getSpan();

    public abstract StateDTO getState();

    public abstract Map<String, Object> getPreferences();


    /**
     * Parameters follow the JSON order, with state before order and span, and are passed on in the
     * constructor's order; a null id, type, group, state or preferences throws
     * NullPointerException.
     */
    @JsonCreator
    public static FeatureDTO create(@JsonProperty(ID) String id,
                                    @JsonProperty(TYPE) String type,
                                    @JsonProperty(GROUP) String group,
                                    @JsonProperty(STATE) StateDTO state,
                                    @JsonProperty(ORDER) int order,
                                    @JsonProperty(SPAN) int span,
                                    @JsonProperty(PREFERENCES) Map<String, Object> preferences) {

        return new AutoValue_FeatureDTO(id, type, group, order, span, state, preferences);
    }

    public static FeatureDTO create(Cursor cursor) {
        return AutoValue_FeatureDTO.createFromCursor(cursor);
    }

    public abstract ContentValues toContentValues();
}
