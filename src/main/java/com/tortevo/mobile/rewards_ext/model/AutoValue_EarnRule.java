/*
 * Concrete earn rule that adds conversion to ContentValues under the column-name constants, for
 * writing to storage.
 */
package com.tortevo.mobile.rewards_ext.model;

import android.content.ContentValues;

final class AutoValue_EarnRule extends $AutoValue_EarnRule {
	AutoValue_EarnRule(String id, String name, String description, int earnPoints,
			String relatedFeature, String eventTypeName, String clubId) {
		super(id, name, description, earnPoints, relatedFeature, eventTypeName, clubId);
	}

	@Override
	public ContentValues toContentValues() {
		// The capacity of 7 matches the seven puts below. A null optional value is stored under
		// its key as null.
		ContentValues values = new ContentValues(7);
		values.put(ID, id());
		values.put(NAME, name());
		values.put(DESCRIPTION, description());
		values.put(EARN_POINTS, earnPoints());
		values.put(RELATED_FEATURE, relatedFeature());
		values.put(EVENT_TYPE, eventTypeName());
		values.put(CLUB_ID, clubId());
		return values;
	}
}
