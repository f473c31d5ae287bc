/*
 * Immutable value form of an earn rule, plus the builder that makes one. The constructor rejects
 * nulls in the five required fields. equals and hashCode cover all seven fields, so two rules with
 * the same values match across any EarnRule subclass. The builder collects values one setter at a
 * time. build() reports every unset required field at once, then hands the values to the concrete
 * subclass, which adds cursor and ContentValues mapping.
 */
package com.tortevo.mobile.rewards_ext.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

abstract class $$AutoValue_EarnRule extends EarnRule {

	/**
	 * Five fields must be non-null; relatedFeature and eventTypeName may hold null.
	 */
	private final String id;
	private final String name;
	private final String description;
	private final int earnPoints;
	private final String relatedFeature;
	private final String eventTypeName;
	private final String clubId;

	/**
	 * Arguments are checked in declaration order, and the first null required one throws. For
	 * example, a valid id with a null name fails with "Null name" before description is checked.
	 * The two nullable values and the primitive earnPoints are stored as given.
	 */
	$$AutoValue_EarnRule(String id, String name, String description, int earnPoints,
			@Nullable String relatedFeature, @Nullable String eventTypeName, String clubId) {
		if (id == null) {
			throw new NullPointerException("Null id");
		}
		this.id = id;
		if (name == null) {
			throw new NullPointerException("Null name");
		}
		this.name = name;
		if (description == null) {
			throw new NullPointerException("Null description");
		}
		this.description = description;
		this.earnPoints = earnPoints;
		this.relatedFeature = relatedFeature;
		this.eventTypeName = eventTypeName;
		if (clubId == null) {
			throw new NullPointerException("Null clubId");
		}
		this.clubId = clubId;
	}

	@Override
	@NonNull
	public String id() {
		return id;
	}

	@Override
	@NonNull
	public String name() {
		return name;
	}

	@Override
	@NonNull
	public String description() {
		return description;
	}

	@Override
	public int earnPoints() {
		return earnPoints;
	}

	@Override
	@Nullable
	public String relatedFeature() {
		return relatedFeature;
	}

	@Override
	@Nullable
	public String eventTypeName() {
		return eventTypeName;
	}

	@Override
	@NonNull
	public String clubId() {
		return clubId;
	}

	@Override
	public String toString() {
		return "EarnRule{"
				+ "id=" + id + ", "
				+ "name=" + name + ", "
				+ "description=" + description + ", "
				+ "earnPoints=" + earnPoints + ", "
				+ "relatedFeature=" + relatedFeature + ", "
				+ "eventTypeName=" + eventTypeName + ", "
				+ "clubId=" + clubId
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof EarnRule) {
			EarnRule that = (EarnRule) o;
			return id.equals(that.id())
					&& name.equals(that.name())
					&& description.equals(that.description())
					&& earnPoints == that.earnPoints()
					&& (relatedFeature == null ? that.relatedFeature() == null : relatedFeature.equals(that.relatedFeature()))
					&& (eventTypeName == null ? that.eventTypeName() == null : eventTypeName.equals(that.eventTypeName()))
					&& clubId.equals(that.clubId());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h = 1;
		h *= 1000003;
		h ^= id.hashCode();
		h *= 1000003;
		h ^= name.hashCode();
		h *= 1000003;
		h ^= description.hashCode();
		h *= 1000003;
		h ^= earnPoints;
		h *= 1000003;
		h ^= (relatedFeature == null) ? 0 : relatedFeature.hashCode();
		h *= 1000003;
		h ^= (eventTypeName == null) ? 0 : eventTypeName.hashCode();
		h *= 1000003;
		h ^= clubId.hashCode();
		return h;
	}

	/**
	 * Fields stay null until set, so build() can tell which ones are missing. earnPoints is an
	 * Integer for the same reason.
	 */
	static final class Builder extends EarnRule.Builder {
		private String id;
		private String name;
		private String description;
		private Integer earnPoints;
		private String relatedFeature;
		private String eventTypeName;
		private String clubId;

		Builder() {
		}

		/**
		 * Copies every value from an existing rule, so one field can be changed and a new rule
		 * built. The source itself is left unchanged.
		 */
		Builder(EarnRule source) {
			this.id = source.id();
			this.name = source.name();
			this.description = source.description();
			this.earnPoints = source.earnPoints();
			this.relatedFeature = source.relatedFeature();
			this.eventTypeName = source.eventTypeName();
			this.clubId = source.clubId();
		}

		@Override
		public EarnRule.Builder id(String id) {
			this.id = id;
			return this;
		}

		@Override
		public EarnRule.Builder name(String name) {
			this.name = name;
			return this;
		}

		@Override
		public EarnRule.Builder description(String description) {
			this.description = description;
			return this;
		}

		@Override
		public EarnRule.Builder earnPoints(int earnPoints) {
			this.earnPoints = earnPoints;
			return this;
		}

		@Override
		public EarnRule.Builder relatedFeature(@Nullable String relatedFeature) {
			this.relatedFeature = relatedFeature;
			return this;
		}

		@Override
		public EarnRule.Builder eventTypeName(@Nullable String eventTypeName) {
			this.eventTypeName = eventTypeName;
			return this;
		}

		@Override
		public EarnRule.Builder clubId(String clubId) {
			this.clubId = clubId;
			return this;
		}

		@Override
		public EarnRule build() {
			String missing = "";
			if (this.id == null) {
				missing += " id";
			}
			if (this.name == null) {
				missing += " name";
			}
			if (this.description == null) {
				missing += " description";
			}
			if (this.earnPoints == null) {
				missing += " earnPoints";
			}
			if (this.clubId == null) {
				missing += " clubId";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new AutoValue_EarnRule(
					this.id,
					this.name,
					this.description,
					this.earnPoints,
					this.relatedFeature,
					this.eventTypeName,
					this.clubId);
		}
	}
}
