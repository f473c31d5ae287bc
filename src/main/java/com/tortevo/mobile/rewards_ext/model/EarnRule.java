/*
 * Earn-rule model that is read from JSON through its builder, stored through ContentValues and
 * read back from a Cursor. It also serves as a parent row in an expandable list. The builder
 * preset keeps earnPoints and clubId from ever being missing on a fresh builder.
 */
package com.tortevo.mobile.rewards_ext.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.tortevo.mobile.core.model.StoredModel;
import com.tortevo.mobile.core.ui.widget.recycler.expandable.ParentListItem;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("AnnotationUseStyle")
@JsonDeserialize(builder = $$AutoValue_EarnRule.Builder.class)
public abstract class EarnRule implements StoredModel, ParentListItem<EarnRule> {
	/**
	 * JSON keys used on the builder setters. They differ from the column names below in places,
	 * for example the key earnPoints versus the column earn_points.
	 */
	private static final String KEY_ID = "id";
	private static final String KEY_NAME = "name";
	private static final String KEY_DESCRIPTION = "description";
	private static final String KEY_EARN_POINTS = "earnPoints";
	private static final String KEY_RELATED_FEATURE = "relatedFeature";
	private static final String KEY_EVENT_TYPE_NAME = "eventTypeName";

	/**
	 * Column names shared by the cursor reader and toContentValues.
	 */
	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String DESCRIPTION = "description";
	public static final String EARN_POINTS = "earn_points";
	public static final String RELATED_FEATURE = "relatedFeature";
	public static final String EVENT_TYPE = "eventType";
	public static final String CLUB_ID = "club_id";

	EarnRule() {
		// No instances
	}

	public static Builder builder() {
		return new $$AutoValue_EarnRule.Builder();
	}

	public static EarnRule create(final Cursor cursor) {
		return AutoValue_EarnRule.createFromCursor(cursor);
	}

	/**
	 * Prefixes the count with a plus sign, so 25 points show as "+25".
	 */
	public String getPointsDisplayFormat() {
		return String.format("+%d", earnPoints());
	}

	@Override
	public String getId() {
		return id();
	}

	public abstract ContentValues toContentValues();

	/**
	 * The rule is its own single child, so expanding it lists the same rule once.
	 */
	@Override
	public List<EarnRule> getChildItemList() {
		return Collections.singletonList(this);
	}

	// POJO properties
	@NonNull
	public abstract String id();

	@NonNull
	public abstract String name();

	@NonNull
	public abstract String description();

	public abstract int earnPoints();

	@Nullable
	public abstract String relatedFeature();

	@Nullable
	public abstract String eventTypeName();

	@NonNull
	public abstract String clubId();

	public static abstract class Builder {
		/**
		 * Runs before Jackson or a caller sets anything. A JSON body without these keys therefore
		 * still builds, with earnPoints 0 and the preset clubId.
		 */
		public Builder() {
			earnPoints(0);
			clubId("");
		}

		// POJO properties
		@JsonProperty(KEY_ID)
		public abstract Builder id(@NonNull String id);

		@JsonProperty(KEY_NAME)
		public abstract Builder name(@NonNull String name);

		@JsonProperty(KEY_DESCRIPTION)
		public abstract Builder description(@NonNull String description);

		@JsonProperty(KEY_EARN_POINTS)
		public abstract Builder earnPoints(int earnPoints);

		@JsonProperty(KEY_RELATED_FEATURE)
		public abstract Builder relatedFeature(@Nullable String relatedFeature);

		@JsonProperty(KEY_EVENT_TYPE_NAME)
		public abstract Builder eventTypeName(@Nullable String eventTypeName);

		public abstract Builder clubId(@NonNull String clubId);

		public abstract EarnRule build();
	}
}
