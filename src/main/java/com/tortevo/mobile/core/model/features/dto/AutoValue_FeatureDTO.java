/*
 * The concrete FeatureDTO, which also writes itself to ContentValues under the same column names
 * createFromCursor reads.
 */
package com.tortevo.mobile.core.model.features.dto;

import android.content.ContentValues;

import java.util.Map;

@SuppressWarnings("all")
final class AutoValue_FeatureDTO extends $AutoValue_FeatureDTO {

    AutoValue_FeatureDTO(String id, String type, String group, int order, int span, StateDTO state, Map<String, Object> preferences) {
        super(id, type, group, order, span, state, preferences);
    }

    @Override
    public ContentValues toContentValues() {
        // Seven slots, one per column; state and preferences are put as JSON strings, and if
        // serializing either fails its column is simply left out.
        final ContentValues result = new ContentValues(7);
        final StateDtoAdapter stateDtoAdapter = new StateDtoAdapter();
        final MapAdapter mapAdapter = new MapAdapter();

        result.put(ID, getId());
        result.put(TYPE, getType());
        result.put(GROUP_DB, getGroup());
        result.put(ORDER_DB, getOrder());
        result.put(SPAN, getSpan());
        stateDtoAdapter.toContentValues(result, STATE, getState());
        mapAdapter.toContentValues(result, PREFERENCES, getPreferences());

        return result;
    }
}
