/*
 * Challenge model that is filled from JSON through Jackson annotations, from a database row by
 * fromCursor, or from a Parcel, and written out through getContentValues and writeToParcel.
 * Display helpers format goal, progress and daily credit according to the unit, and format dates
 * in UTC when both UTC times are positive, otherwise in the user's home club time zone. The
 * finished checks combine the server finished flag, the current time measured against the end
 * time, and the count of clubs still in progress. fromCursor converts mile values to kilometres
 * when the user's profile uses KM. The Parcel constructor and writeToParcel must keep their field
 * order identical.
 */
package com.tortevo.mobile.challenges.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.Objects;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.StoredModel;
import com.tortevo.mobile.core.model.UserStats;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.StringUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@SuppressWarnings("UnusedDeclaration")
public class Challenge implements Parcelable, StoredModel<Long> {

	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String SHORT_DESCRIPTION = "shortDescription";
	public static final String LONG_DESCRIPTION = "longDescription";
	public static final String SHORT_DESCRIPTION_HTML_STRIPPED = "shortDescriptionHtmlStripped";
	public static final String LONG_DESCRIPTION_HTML_STRIPPED = "longDescriptionHtmlStripped";
	public static final String GOAL = "goal";
	public static final String UNIT = "unit";
	public static final String COUNT_OF_PARTICIPATING_CLUBS = "countOfParticipatingClubs";
	public static final String COUNT_OF_CLUBS_IN_PROGRESS = "countOfClubsInProgress";
	public static final String START_TIME = "startTime";
	public static final String END_TIME = "endTime";
	public static final String TOTAL_PROGRESS = "totalProgress";
	public static final String TOTAL_PARTICIPANTS = "totalParticipants";
	public static final String IS_JOINED = "is_joined";
	public static final String MY_STATS = "myStats";
	public static final String RULES_DESCRIPTION = "rulesDescription";
	public static final String RULES_DESCRIPTION_HTML_STRIPPED = "rulesDescriptionHtmlStripped";
	public static final String HAS_PRIZE = "hasPrize";
	public static final String DAILY_MAX_CREDIT = "dailyMaxCredit";
	public static final String EXTERNAL_DEVICES_NAMES = "externalDevicesNames";
	public static final String IS_FINISHED = "finished";
	public static final String UTC_START_TIME = "utcStartTime";
	public static final String UTC_END_TIME = "utcEndTime";
	public static final String JOINED_TIMEZONE = "joined_timezone";

	public static final int PAGE_SIZE_DEFAULT_CHALLENGES = 8;
	public static final int PAGE_SIZE_DEFAULT_PARTICIPANTS = 25;

	/**
	 * Each constant pairs a string resource for display with the lower-case name used in JSON and
	 * in the unit column. Jackson writes the enum through getValueInJson and reads it back through
	 * safeValueOf.
	 */
	public enum ChallengeUnit {
		SECONDS(R.string.unit_seconds, "seconds"),
		MILES(R.string.unit_miles, "miles"),
		KILOMETERS(R.string.unit_kilometers, "kilometers"),
		WORKOUTS(R.string.unit_workouts, "workouts"),
		CALORIES(R.string.unit_calories, "calories");

		private final String valueInJson;
		private final int unitResId;

		ChallengeUnit(int unitResId, String valueInJson) {
			this.unitResId = unitResId;
			this.valueInJson = valueInJson;
		}

		@JsonValue
		public String getValueInJson() {
			return valueInJson;
		}

		public int getUnitResId() {
			return unitResId;
		}

		/**
		 * Compares the input exactly against each constant's name, lower-cased in the server
		 * locale. "miles" matches MILES, while "Miles", an unknown word or null yields null
		 * instead of throwing. getContentValues stores valueInJson and fromCursor reads it back
		 * through this method, so a round trip only works while each valueInJson equals its
		 * constant's lower-cased name.
		 */
		@SuppressWarnings("UnusedDeclaration")
		@JsonCreator
		public static ChallengeUnit safeValueOf(String unit) {
			ChallengeUnit[] values = ChallengeUnit.values();
			for (ChallengeUnit value : values) {
				if (value.name().toLowerCase(LocalisationManager.serverLocale).equals(unit)) return value;
			}
			return null;
		}
	}

	/**
	 * The device list is stored as a single string joined with this separator and split on it
	 * again. A device name that itself contains ", " therefore comes back as two entries.
	 */
	private static final String ALLOWED_DEVICES_DELIMITER = ", ";

	@JsonProperty(ID)
	        private long                   id;
	@JsonProperty(NAME)
	        private String                 name;
	@JsonProperty(SHORT_DESCRIPTION)
	@Nullable
	private String                         shortDescription;
	@JsonProperty(LONG_DESCRIPTION)
	        private String                 longDescription;
	@JsonProperty(SHORT_DESCRIPTION_HTML_STRIPPED)
	        private String                 shortDescriptionHtmlStripped;
	@JsonProperty(LONG_DESCRIPTION_HTML_STRIPPED)
	        private String                 longDescriptionHtmlStripped;
	@JsonProperty(GOAL)
	        private double                 goal;
	@JsonProperty(UNIT)
	        private ChallengeUnit          unit;
	@JsonProperty(START_TIME)
	        private long                   startTime;
	@JsonProperty(END_TIME)
	        private long                   endTime;
	@JsonProperty(TOTAL_PROGRESS)
	        private double                 totalProgress;
	@JsonProperty(TOTAL_PARTICIPANTS)
	        private int                    totalParticipants;
	/**
	 * Not read from JSON directly. It becomes true when setUserStats receives non-null stats, and
	 * is otherwise set by setIsJoined, the IS_JOINED column or a Parcel.
	 */
	private boolean isJoined;
	@JsonProperty(MY_STATS)
	        private UserStats              userStats;
	@JsonProperty(RULES_DESCRIPTION)
	        private String                 rulesDescription;
	@JsonProperty(RULES_DESCRIPTION_HTML_STRIPPED)
	        private String                 rulesDescriptionHtmlStripped;
	@JsonProperty(HAS_PRIZE)
	        private boolean                hasPrize;
	@JsonProperty(DAILY_MAX_CREDIT)
	        private double                 dailyMaxCredit;
	        /**
	         * Holds the joined form of the device list, for example "A, B". JSON reaches it only
	         * through setAllowedDevices and getAllowedDevicesList.
	         */
	        private String                 allowedDevices;
	        /**
	         * Set only from the JOINED_TIMEZONE column in fromCursor or from a Parcel.
	         * getContentValues fills that column from userStats rather than from this field.
	         */
	        private String                 joinedTimezoneID;
	@JsonProperty(IS_FINISHED)
	private boolean                        isFinished;
	@JsonProperty(COUNT_OF_PARTICIPATING_CLUBS)
	        private int                    countOfParticipatingClubs;
	@JsonProperty(COUNT_OF_CLUBS_IN_PROGRESS)
	        private int                    countOfClubsInProgress;

	/**
	 * Zero means absent. getStartTimeV2 and getEndTimeV2 then fall back to the legacy fields, and
	 * isUtcTimeAvailable requires both UTC times to be positive.
	 */
	@JsonProperty(UTC_START_TIME)
	        private long utcStartTime;
	@JsonProperty(UTC_END_TIME)
	        private long utcEndTime;

	public Challenge() {
	}

	/**
	 * Returns the primitive id boxed, so the result is never null.
	 */
	@Override
	public Long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public boolean isJoined() {
		return isJoined;
	}

	public void setIsJoined(boolean isJoined) {
		this.isJoined = isJoined;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Nullable
	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(@Nullable String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public String getRulesDescriptionHtmlStripped() {
		return rulesDescriptionHtmlStripped;
	}

	public void setRulesDescriptionHtmlStripped(String rulesDescriptionHtmlStripped) {
		this.rulesDescriptionHtmlStripped = rulesDescriptionHtmlStripped;
	}

	public String getShortDescriptionHtmlStripped() {
		return shortDescriptionHtmlStripped;
	}

	public void setShortDescriptionHtmlStripped(String shortDescriptionHtmlStripped) {
		this.shortDescriptionHtmlStripped = shortDescriptionHtmlStripped;
	}

	public String getLongDescriptionHtmlStripped() {
		return longDescriptionHtmlStripped;
	}

	public void setLongDescriptionHtmlStripped(String longDescriptionHtmlStripped) {
		this.longDescriptionHtmlStripped = longDescriptionHtmlStripped;
	}

	public int getCountOfClubsInProgress() {
		return countOfClubsInProgress;
	}

	public void setCountOfClubsInProgress(int countOfClubsInProgress) {
		this.countOfClubsInProgress = countOfClubsInProgress;
	}

	public boolean isFinished() {
		return isFinished;
	}

	public void setIsFinished(boolean isFinished) {
		this.isFinished = isFinished;
	}

	public int getCountOfParticipatingClubs() {
		return countOfParticipatingClubs;
	}

	public void setCountOfParticipatingClubs(int countOfParticipatingClubs) {
		this.countOfParticipatingClubs = countOfParticipatingClubs;
	}

	public String getLongDescription() {
		return longDescription;
	}

	public void setLongDescription(String longDescription) {
		this.longDescription = longDescription;
	}

	/**
	 * For SECONDS the goal is truncated to whole seconds before elapsed-time formatting, so 90.7
	 * is formatted as 90. Every other unit, including a null unit, goes through formatDouble.
	 */
	public String getGoalString() {
		if (unit == ChallengeUnit.SECONDS) {
			return DateTimeUtils.formatElapsedTime((long) goal, 2);
		} else {
			return StringUtils.formatDouble(goal);
		}
	}

	public double getGoal() {
		return goal;
	}

	public void setGoal(double goal) {
		this.goal = goal;
	}

	public ChallengeUnit getUnit() {
		return unit;
	}

	public void setUnit(ChallengeUnit unit) {
		this.unit = unit;
	}

	@JsonSetter("externalDevicesNames")
	public void setAllowedDevices(List<String> allowedDevices) {
		this.allowedDevices = TextUtils.join(ALLOWED_DEVICES_DELIMITER, allowedDevices);
	}

	@JsonGetter("externalDevicesNames")
	public List<String> getAllowedDevicesList() {
		if (allowedDevices == null) return null;
		return Arrays.asList(allowedDevices.split(ALLOWED_DEVICES_DELIMITER));
	}

	/** This field deprecated. V2 version in use.
	 @return Epoch time in milliseconds*/
	@Deprecated
	public long getStartTime() {
		return startTime;
	}

	public long getUtcStartTime() {
		return utcStartTime;
	}

	public long getUtcEndTime() {
		return utcEndTime;
	}

	@Deprecated
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	/**
	 * When both UTC times are positive, the V2 start is formatted in UTC. Otherwise it is
	 * formatted in the home club zone. If only utcStartTime is positive, the UTC value is still
	 * used but is rendered in the home club zone.
	 */
	public String getFormattedStartDateWithTime() {
		TimeZone userHomeclubTimezone = TortevoApplication.getInstance().getUserHomeclubTimezone();
		boolean shouldConvertTimeToClubTimezone = !isUtcTimeAvailable();

		return DateTimeUtils.formatDateTime(new Date(getStartTimeV2()), shouldConvertTimeToClubTimezone ? userHomeclubTimezone : TimeZone.getTimeZone("UTC"));
	}

	/**
	 * Applies the same zone rule as the start date, using getEndTimeV2.
	 */
	public String getFormattedEndDateWithTime() {
		TimeZone userHomeclubTimezone = TortevoApplication.getInstance().getUserHomeclubTimezone();
		boolean shouldConvertTimeToClubTimezone = !isUtcTimeAvailable();

		return DateTimeUtils.formatDateTime(new Date(getEndTimeV2()), shouldConvertTimeToClubTimezone ? userHomeclubTimezone : TimeZone.getTimeZone("UTC"));
	}

	/**
	 * Uses the same zone choice as the date-time formatters but produces only a medium-style date.
	 */
	private String getChallengeFormattedDate(long date) {
		TimeZone userHomeclubTimezone = TortevoApplication.getInstance().getUserHomeclubTimezone();
		boolean shouldConvertTimeToClubTimezone = !isUtcTimeAvailable();

		return DateTimeUtils.formatDateV2(new Date(date), shouldConvertTimeToClubTimezone ? userHomeclubTimezone : TimeZone.getTimeZone("UTC"), DateTimeUtils.FormattingType.DATE_MEDIUM);
	}

	public String getChallengeFormattedStartDate() {
		return getChallengeFormattedDate(getStartTimeV2());
	}

	public String getChallengeFormattedEndDate() {
		return getChallengeFormattedDate(getEndTimeV2());
	}

	/** This field deprecated. V2 version in use.
	 @return Epoch time in milliseconds*/
	@Deprecated
	public long getEndTime() {
		return endTime;
	}

	@Deprecated
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	/**
	 * Prefers the UTC end when it is positive, otherwise the legacy end. For example, utcEndTime 0
	 * and endTime 1000 gives 1000. This choice is made independently of the start time.
	 */
	public long getEndTimeV2() {
		return getUtcEndTime() > 0 ? getUtcEndTime() : getEndTime();
	}

	public long getStartTimeV2() {
		return getUtcStartTime() > 0 ? getUtcStartTime() : getStartTime();
	}

	/**
	 * Uses the same unit-based formatting as getGoalString, including truncation to whole seconds.
	 */
	public String getTotalProgressString() {
		if (unit == ChallengeUnit.SECONDS) {
			return DateTimeUtils.formatElapsedTime((long) totalProgress, 2);
		} else {
			return StringUtils.formatDouble(totalProgress);
		}
	}

	public double getTotalProgress() {
		return totalProgress;
	}

	public void setTotalProgress(double totalProgress) {
		this.totalProgress = totalProgress;
	}

	public int getTotalParticipants() {
		return totalParticipants;
	}

	public void setTotalParticipants(int totalParticipants) {
		this.totalParticipants = totalParticipants;
	}

	public UserStats getUserStats() {
		return userStats;
	}

	/**
	 * Non-null stats mark the challenge as joined. A null argument leaves isJoined unchanged, so
	 * an earlier true value stays.
	 */
	@JsonSetter("myStats")
	public void setUserStats(UserStats userStats) {
		this.userStats = userStats;
		if (userStats != null) isJoined = true;
	}

	public String getRulesDescription() {
		return rulesDescription;
	}

	public void setRulesDescription(String rulesDescription) {
		this.rulesDescription = rulesDescription;
	}

	public boolean isHasPrize() {
		return hasPrize;
	}

	public void setHasPrize(boolean hasPrize) {
		this.hasPrize = hasPrize;
	}

	/**
	 * Returns a display string, whereas getDailyMaxCreditDouble returns the raw value. For SECONDS
	 * the value is truncated to whole seconds.
	 */
	public String getDailyMaxCredit() {
		if (unit == ChallengeUnit.SECONDS) {
			return DateTimeUtils.formatElapsedTime((long) dailyMaxCredit, 0);
		} else {
			return StringUtils.formatDouble(dailyMaxCredit);
		}
	}

	public double getDailyMaxCreditDouble() {
		return dailyMaxCredit;
	}

	public String getAllowedDevices() {
		return allowedDevices;
	}

	public String getJoinedTimezoneID() {
		return joinedTimezoneID;
	}

	/**
	 * Writes the fields as they are held in memory. A challenge read through fromCursor with miles
	 * converted to kilometres is therefore stored back in kilometres with unit "kilometers". Both
	 * the legacy and the UTC times are stored raw.
	 */
	public ContentValues getContentValues() {
		ContentValues values = new ContentValues();
		values.put(ID, id);
		values.put(NAME, name);
		values.put(SHORT_DESCRIPTION, shortDescription);
		values.put(LONG_DESCRIPTION, longDescription);
		values.put(SHORT_DESCRIPTION_HTML_STRIPPED, shortDescriptionHtmlStripped);
		values.put(LONG_DESCRIPTION_HTML_STRIPPED, longDescriptionHtmlStripped);
		values.put(GOAL, goal);
		values.put(TOTAL_PROGRESS, totalProgress);
		values.put(TOTAL_PARTICIPANTS, totalParticipants);
		// An unknown unit is stored as null.
		values.put(UNIT, unit != null ? unit.getValueInJson() : null);
		values.put(RULES_DESCRIPTION, rulesDescription);
		values.put(RULES_DESCRIPTION_HTML_STRIPPED, rulesDescriptionHtmlStripped);
		values.put(HAS_PRIZE, hasPrize);
		values.put(START_TIME, startTime);
		values.put(END_TIME, endTime);
		values.put(DAILY_MAX_CREDIT, dailyMaxCredit);
		values.put(EXTERNAL_DEVICES_NAMES, allowedDevices);
		values.put(IS_FINISHED, isFinished);
		values.put(COUNT_OF_PARTICIPATING_CLUBS, countOfParticipatingClubs);
		values.put(COUNT_OF_CLUBS_IN_PROGRESS, countOfClubsInProgress);
		values.put(UTC_START_TIME, utcStartTime);
		values.put(UTC_END_TIME, utcEndTime);

		// Written independently of userStats, so a joined row without stats keeps is_joined true
		// while its user columns are null.
		values.put(IS_JOINED, isJoined);

		// Without stats, each user column is explicitly put as null so the values clear those
		// columns instead of omitting them. JOINED_TIMEZONE comes from the stats, not from
		// joinedTimezoneID.
		if (userStats != null) {
			values.put("user_name", userStats.getName());
			values.put("user_rank", userStats.getRank());
			values.put("user_value", userStats.getValue());
			values.put("user_joinedDate", userStats.getJoinedDate());
			values.put("user_workouts", userStats.getWorkouts());
			values.put("user_groupedRank", userStats.getGroupedRank());
			values.put(JOINED_TIMEZONE, userStats.getJoinedTimezone());
		} else {
			values.putNull("user_name");
			values.putNull("user_rank");
			values.putNull("user_value");
			values.putNull("user_joinedDate");
			values.putNull("user_workouts");
			values.putNull("user_groupedRank");
			values.putNull(JOINED_TIMEZONE);
		}

		return values;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Challenge challenge = (Challenge) o;

		if (id != challenge.id) return false;
		if (Double.compare(challenge.goal, goal) != 0) return false;
		if (startTime != challenge.startTime) return false;
		if (endTime != challenge.endTime) return false;
		if (utcStartTime != challenge.utcStartTime) return false;
		if (utcEndTime != challenge.utcEndTime) return false;
		if (Double.compare(challenge.totalProgress, totalProgress) != 0) return false;
		if (totalParticipants != challenge.totalParticipants) return false;
		if (Double.compare(challenge.dailyMaxCredit, dailyMaxCredit) != 0) return false;
		if (countOfParticipatingClubs != challenge.countOfParticipatingClubs) return false;
		if (countOfClubsInProgress != challenge.countOfClubsInProgress) return false;
		if (isFinished != challenge.isFinished) return false;
		if (hasPrize != challenge.hasPrize) return false;
		if (isJoined != challenge.isJoined) return false;
		if (!Objects.equal(name, challenge.name)) return false;
		if (!Objects.equal(shortDescription, challenge.shortDescription))
			return false;
		if (!Objects.equal(longDescription, challenge.longDescription))
			return false;
		if (!Objects.equal(rulesDescription, challenge.rulesDescription))
			return false;
		if (!Objects.equal(shortDescriptionHtmlStripped, challenge.shortDescriptionHtmlStripped))
			return false;
		if (!Objects.equal(longDescriptionHtmlStripped, challenge.longDescriptionHtmlStripped))
			return false;
		if (!Objects.equal(rulesDescriptionHtmlStripped, challenge.rulesDescriptionHtmlStripped))
			return false;
		if (unit != challenge.unit) return false;
		if (!Objects.equal(allowedDevices, challenge.allowedDevices))
			return false;
		if (!Objects.equal(userStats, challenge.userStats)) return false;
		return Objects.equal(joinedTimezoneID, challenge.joinedTimezoneID);

	}

	@Override
	public int hashCode() {
		return Objects.hashCode(id, name, shortDescription,
								longDescription, rulesDescription, shortDescriptionHtmlStripped,
								longDescriptionHtmlStripped, rulesDescriptionHtmlStripped, goal, unit,
								startTime, endTime, utcStartTime, utcEndTime, totalProgress, totalParticipants, dailyMaxCredit,
								countOfParticipatingClubs, countOfClubsInProgress, isFinished, hasPrize,
								allowedDevices, isJoined, userStats, joinedTimezoneID);
	}

	/**
	 * Reads the cursor's current row. User stats are read only when is_joined is true. After that,
	 * the profile's distance metric may rewrite mile values into kilometres, so the returned
	 * object can differ from the stored row.
	 */
	public static Challenge fromCursor(Cursor cursor) {
		Challenge challenge = new Challenge();
		challenge.id = CursorUtils.getLong(cursor, ID);
		challenge.name = CursorUtils.getString(cursor, NAME);
		challenge.shortDescription = CursorUtils.getString(cursor, SHORT_DESCRIPTION);
		challenge.longDescription = CursorUtils.getString(cursor, LONG_DESCRIPTION);
		challenge.shortDescriptionHtmlStripped = CursorUtils.getString(cursor, SHORT_DESCRIPTION_HTML_STRIPPED);
		challenge.longDescriptionHtmlStripped = CursorUtils.getString(cursor, LONG_DESCRIPTION_HTML_STRIPPED);
		challenge.goal = CursorUtils.getDouble(cursor, GOAL, 0);
		String challengeUnitName = CursorUtils.getString(cursor, UNIT);
		// A null column and an unrecognised string both leave unit null, which makes the
		// formatters use formatDouble.
		challenge.unit = challengeUnitName != null ? ChallengeUnit.safeValueOf(challengeUnitName) : null;
		challenge.startTime = CursorUtils.getLong(cursor, START_TIME);
		challenge.endTime = CursorUtils.getLong(cursor, END_TIME);
		challenge.totalProgress = CursorUtils.getDouble(cursor, TOTAL_PROGRESS);
		challenge.totalParticipants = CursorUtils.getInt(cursor, TOTAL_PARTICIPANTS);
		challenge.rulesDescription = CursorUtils.getString(cursor, RULES_DESCRIPTION);
		challenge.rulesDescriptionHtmlStripped = CursorUtils.getString(cursor, RULES_DESCRIPTION_HTML_STRIPPED);
		challenge.hasPrize = CursorUtils.getBoolean(cursor, HAS_PRIZE);
		challenge.dailyMaxCredit = CursorUtils.getDouble(cursor, DAILY_MAX_CREDIT);
		challenge.allowedDevices = CursorUtils.getString(cursor, EXTERNAL_DEVICES_NAMES);
		challenge.isJoined = CursorUtils.getBoolean(cursor, IS_JOINED);
		challenge.isFinished = CursorUtils.getBoolean(cursor, IS_FINISHED);
		challenge.countOfParticipatingClubs = CursorUtils.getInt(cursor, COUNT_OF_PARTICIPATING_CLUBS);
		challenge.countOfClubsInProgress = CursorUtils.getInt(cursor, COUNT_OF_CLUBS_IN_PROGRESS);
		challenge.utcStartTime = CursorUtils.getLong(cursor, UTC_START_TIME);
		challenge.utcEndTime = CursorUtils.getLong(cursor, UTC_END_TIME);

		// For rows that are not joined, userStats stays null, so getProgressPercents returns 0 and
		// countStartItem returns 1.
		if (challenge.isJoined) {
			challenge.userStats = UserStats.fromCursor(cursor);
		}

		challenge.joinedTimezoneID = CursorUtils.getString(cursor, JOINED_TIMEZONE);
		// Reading a row requires the application instance and a user profile, because the
		// conversion below consults the profile's distance metric.
		DistanceMetric userDistanceMetric = TortevoApplication.getInstance().getUserProfile().getMetricSet
				().distanceMetric;
		// Only the miles-to-kilometres direction is handled. A KILOMETERS challenge shown to a
		// user on miles keeps its values. Goal, total progress, daily credit and the user's value
		// are converted together so that percentages stay consistent.
		if (challenge.unit == ChallengeUnit.MILES && userDistanceMetric == DistanceMetric.KM) {
			challenge.unit = ChallengeUnit.KILOMETERS;
			challenge.goal = DistanceMetric.MI.convert(challenge.goal, userDistanceMetric);
			challenge.totalProgress = DistanceMetric.MI.convert(challenge.totalProgress, userDistanceMetric);
			challenge.dailyMaxCredit = DistanceMetric.MI.convert(challenge.dailyMaxCredit, userDistanceMetric);
			// userStats is only read for joined rows, so the same guard applies before converting
			// its value.
			if (challenge.isJoined) {
				challenge.userStats.setValue(DistanceMetric.MI.convert(challenge.userStats.getValue(),
																	   userDistanceMetric));
			}
		}

		return challenge;
	}

	/**
	 * Rounds 100 × value / goal and caps the result at 100, then adjusts the edges. Value 995 of
	 * goal 1000 rounds to 100 but becomes 99 because the goal is not reached. Value 4 of goal 1000
	 * rounds to 0 but becomes 1. Value 1500 is capped at 100.
	 */
	public int getProgressPercents() {
		if (userStats == null) return 0;
		int percentage = (int) Math.round((((double) 100) * userStats.getValue()) / goal);
		percentage = Math.min(percentage, 100);
		// We don't want to see 100% on not completed challenges
		if (percentage == 100 && userStats.getValue() < goal) {
			percentage = 99;
		} else if (percentage == 0 && userStats.getValue() > 0) {
			percentage = 1;
		}
		return percentage;
	}

	/**
	 * Centres a page on the user's rank, pulls it back so it ends at the last participant, then
	 * clamps to at least 1. Rank 40, pageSize 25, 50 participants: 40 − 12 = 28, the limit 50 − 25
	 * + 1 = 26 is smaller, so the result is 26. Rank 5 gives −7, which becomes 1.
	 */
	public int countStartItem(int pageSize) {
		if (isJoined() && getUserStats() != null) {
			int start = getUserStats().getRank() - pageSize / 2;
			if (totalParticipants - pageSize + 1 < start) {
				start = totalParticipants - pageSize + 1;
			}
			return start > 0 ? start : 1;
		}
		return 1;
	}

	/**
	 * True when the end has passed in home club terms but the server flag is unset and some clubs
	 * are still in progress.
	 */
	public boolean isChallengeFinishedForCurrentHomeclubTimezoneOnly() {
		return !isChallengeCompletelyFinishedForAllClubs() && isChallengeFinishedForCurrentHomeclubTimezone();
	}

	/**
	 * The server flag alone decides when it is set. Otherwise the end must have passed and no club
	 * may still be in progress.
	 */
	public boolean isChallengeCompletelyFinishedForAllClubs() {
		return isFinished() || (isChallengeFinishedForCurrentHomeclubTimezone() && getCountOfClubsInProgress() == 0);
	}

	/**
	 * Unlike the formatting methods, here the home club offset is applied to the current time when
	 * both UTC times are present. Otherwise the raw system time is compared with the legacy end.
	 * The comparison is strict, so a current time equal to the end time is not finished.
	 */
	private boolean isChallengeFinishedForCurrentHomeclubTimezone() {
		boolean shouldConvertTimeToClubTimezone = isUtcTimeAvailable();
		long currentTime = shouldConvertTimeToClubTimezone ?
				DateTimeUtils.getCurrentTimeWithHomeClubOffset() :
				System.currentTimeMillis();

		return currentTime > getEndTimeV2();
	}

	/**
	 * Both times must be positive. A challenge with only one UTC time counts as having none for
	 * zone decisions.
	 */
	private boolean isUtcTimeAvailable() {
		return utcEndTime > 0 && utcStartTime > 0;
	}

	/**
	 * True only when the finished flag is unset and both club counts are zero.
	 */
	public boolean isOldChallenge() {
		return !isFinished && getCountOfClubsInProgress() == 0 && getCountOfParticipatingClubs() == 0;
	}

	/**
	 * Returns 0 because no file descriptors are written into the Parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Any new field must be added at
	 * the same position in both methods, or every later value is read misaligned.
	 */
	private Challenge(Parcel in) {
		id = in.readLong();
		name = in.readString();
		shortDescription = in.readString();
		longDescription = in.readString();
		shortDescriptionHtmlStripped = in.readString();
		longDescriptionHtmlStripped = in.readString();
		goal = in.readDouble();
		// The enum travels as a Serializable and is cast back to ChallengeUnit.
		unit = (ChallengeUnit) in.readSerializable();
		startTime = in.readLong();
		endTime = in.readLong();
		totalProgress = in.readDouble();
		totalParticipants = in.readInt();
		// Booleans travel as one byte. Any nonzero byte reads as true, matching the 1 or 0 that
		// writeToParcel writes.
		isJoined = in.readByte() != 0;
		userStats = in.readParcelable(UserStats.class.getClassLoader());
		rulesDescription = in.readString();
		rulesDescriptionHtmlStripped = in.readString();
		hasPrize = in.readByte() != 0;
		dailyMaxCredit = in.readDouble();
		allowedDevices = in.readString();
		joinedTimezoneID = in.readString();
		isFinished = in.readByte() != 0;
		countOfParticipatingClubs = in.readInt();
		countOfClubsInProgress = in.readInt();
		utcStartTime = in.readLong();
		utcEndTime = in.readLong();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(name);
		dest.writeString(shortDescription);
		dest.writeString(longDescription);
		dest.writeString(shortDescriptionHtmlStripped);
		dest.writeString(longDescriptionHtmlStripped);
		dest.writeDouble(goal);
		dest.writeSerializable(unit);
		dest.writeLong(startTime);
		dest.writeLong(endTime);
		dest.writeDouble(totalProgress);
		dest.writeInt(totalParticipants);
		dest.writeByte((byte) (isJoined ? 1 : 0));
		dest.writeParcelable(userStats, flags);
		dest.writeString(rulesDescription);
		dest.writeString(rulesDescriptionHtmlStripped);
		dest.writeByte((byte) (hasPrize ? 1 : 0));
		dest.writeDouble(dailyMaxCredit);
		dest.writeString(allowedDevices);
		dest.writeString(joinedTimezoneID);
		dest.writeByte((byte) (isFinished ? 1 : 0));
		dest.writeInt(countOfParticipatingClubs);
		dest.writeInt(countOfClubsInProgress);
		dest.writeLong(utcStartTime);
		dest.writeLong(utcEndTime);
	}

	/**
	 * Android looks up this public static field to rebuild instances. It delegates to the private
	 * Parcel constructor and sizes arrays for bulk reads.
	 */
	public static final Creator<Challenge> CREATOR = new Creator<Challenge>() {
		public Challenge createFromParcel(Parcel in) {return new Challenge(in);}

		public Challenge[] newArray(int size) {return new Challenge[size];}
	};
}
