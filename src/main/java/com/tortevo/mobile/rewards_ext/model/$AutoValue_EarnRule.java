/*
 * Adds Cursor reading to the earn-rule value type. createFromCursor looks up each column by the
 * name constant on EarnRule and reads the row the cursor is on. It then builds the concrete rule
 * through the null-checking constructor. MAPPER wraps this as an Rx function so a stream of
 * cursors can be mapped to rules.
 */
package com.tortevo.mobile.rewards_ext.model;

import android.database.Cursor;

import rx.functions.Func1;

abstract class $AutoValue_EarnRule extends $$AutoValue_EarnRule {

	/**
	 * Each call maps the cursor's current row. The cursor is neither moved nor closed.
	 */
	static final Func1<Cursor, EarnRule> MAPPER = new Func1<Cursor, EarnRule>() {
		@Override
		public AutoValue_EarnRule call(final Cursor c) {
			return $AutoValue_EarnRule.createFromCursor(c);
		}
	};

	$AutoValue_EarnRule(String id, String name, String description, int earnPoints,
			String relatedFeature, String eventTypeName, String clubId) {
		super(id, name, description, earnPoints, relatedFeature, eventTypeName, clubId);
	}

	/**
	 * getColumnIndexOrThrow fails if a column is absent. A NULL in id, name, description or
	 * club_id reaches the constructor and throws NullPointerException.
	 */
	static AutoValue_EarnRule createFromCursor(final Cursor cursor) {
		final String id = cursor.getString(cursor.getColumnIndexOrThrow(ID));
		final String name = cursor.getString(cursor.getColumnIndexOrThrow(NAME));
		final String description = cursor.getString(cursor.getColumnIndexOrThrow(DESCRIPTION));
		final int earnPoints = cursor.getInt(cursor.getColumnIndexOrThrow(EARN_POINTS));
		final int relatedFeatureColumnIndex = cursor.getColumnIndexOrThrow(RELATED_FEATURE);
		final String relatedFeature;
		// Only the two optional columns get an explicit NULL check, so they come out as Java null.
		if (cursor.isNull(relatedFeatureColumnIndex)) {
			relatedFeature = null;
		} else {
			relatedFeature = cursor.getString(relatedFeatureColumnIndex);
		}
		final int eventTypeNameColumnIndex = cursor.getColumnIndexOrThrow(EVENT_TYPE);
		final String eventTypeName;
		if (cursor.isNull(eventTypeNameColumnIndex)) {
			eventTypeName = null;
		} else {
			eventTypeName = cursor.getString(eventTypeNameColumnIndex);
		}
		final String clubId = cursor.getString(cursor.getColumnIndexOrThrow(CLUB_ID));

		return new AutoValue_EarnRule(id, name, description, earnPoints,
				relatedFeature, eventTypeName, clubId);
	}
}
