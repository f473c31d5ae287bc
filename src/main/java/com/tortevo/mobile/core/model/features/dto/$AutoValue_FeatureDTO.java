/*
 * Adds row reading to the value class: createFromCursor looks up each column by name and builds an
 * AutoValue_FeatureDTO, and MAPPER wraps that same call as an RxJava Func1 so query results can be
 * mapped row by row.
 */
package com.tortevo.mobile.core.model.features.dto;

import android.database.Cursor;

import java.util.Map;

import rx.functions.Func1;

@SuppressWarnings("all")
abstract class $AutoValue_FeatureDTO extends $$AutoValue_FeatureDTO {


  static final Func1<Cursor, FeatureDTO> MAPPER = new Func1<Cursor, FeatureDTO>() {
    @Override
    public AutoValue_FeatureDTO call(Cursor cursor) {
      return $AutoValue_FeatureDTO.createFromCursor(cursor);
    }
  };

  $AutoValue_FeatureDTO(
      String id,
      String type,
      String group,
      int order,
      int span,
      StateDTO state,
      Map<String, Object> preferences) {
    super(id, type, group, order, span, state, preferences);
  }

  static AutoValue_FeatureDTO createFromCursor(Cursor cursor) {

    // New adapters are made for each row; both take the shared ObjectMapper from the application
    // component.
    final StateDtoAdapter stateDtoAdapter = new StateDtoAdapter();
    final MapAdapter mapAdapter = new MapAdapter();

    // getColumnIndexOrThrow throws if a column is absent from the projection; group and order come
    // from the GROUP_DB and ORDER_DB names, not the JSON keys.
    final String id = cursor.getString(cursor.getColumnIndexOrThrow(ID));
    final String type = cursor.getString(cursor.getColumnIndexOrThrow(TYPE));
    final String group = cursor.getString(cursor.getColumnIndexOrThrow(GROUP_DB));
    final int order = cursor.getInt(cursor.getColumnIndexOrThrow(ORDER_DB));
    final int span = cursor.getInt(cursor.getColumnIndexOrThrow(SPAN));
    // State and preferences are JSON text; on a parse error the adapters return an unlocked state
    // or an empty map instead of throwing.
    final StateDTO state = stateDtoAdapter.fromCursor(cursor, STATE);
    final Map<String, Object> preferences = mapAdapter.fromCursor(cursor, PREFERENCES);


    return new AutoValue_FeatureDTO(id, type, group, order, span, state, preferences);
  }


}
