/*
 * Immutable value built from the club's JSON: Jackson calls create with each named property, and
 * create feeds them through the builder, which is also how other code makes instances. Every
 * reference property is @Nullable, so any of them may be absent. passLimit, resetPeriod and
 * useCustomText are primitives and fall back to 0 or false when the JSON lacks them under
 * Jackson's default settings. getAvailableDayCount is the only derived value, combining passType
 * and passLimit.
 */
package com.tortevo.mobile.guest_pass.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * A club's guest pass settings: how passes are counted, the first-visit time slots and the texts
 * shown on the setup screen.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class GuestPassClubConfig implements Parcelable {

    /**
     * How many days ahead a first visit can be picked when the pass is not counted in days.
     */
    private static final int DEFAULT_AVAILABLE_DAY_COUNT = 7;

    /**
     * Properties not listed here are dropped by ignoreUnknown; a passType string that matches no
     * constant of PassType fails deserialization under Jackson's defaults.
     */
    @JsonCreator
    public static GuestPassClubConfig create(@JsonProperty("companyUuid") String companyId,
                                             @JsonProperty("passType") PassType passType,
                                             @JsonProperty("passLimit") int passLimit,
                                             @JsonProperty("resetPeriod") int resetPeriod,
                                             @JsonProperty("timeSlots") List<String> timeSlots,
                                             @JsonProperty("liabilityTerms") String liabilityTerms,
                                             @JsonProperty("headerText") String headerText,
                                             @JsonProperty("taglineText") String taglineText,
                                             @JsonProperty("useCustomText") boolean useCustomText) {
        return new $AutoValue_GuestPassClubConfig.Builder()
                .companyId(companyId)
                .passType(passType)
                .passLimit(passLimit)
                .resetPeriod(resetPeriod)
                .timeSlots(timeSlots)
                .liabilityTerms(liabilityTerms)
                .headerText(headerText)
                .taglineText(taglineText)
                .useCustomText(useCustomText)
                .build();
    }

    @Nullable
    public abstract String companyId();

    /**
     * This is the top-level PassType of this package, a different type from
     * GuestPassConfig.PassType even though both list DAYS and VISITS.
     */
    @Nullable
    public abstract PassType passType();

    public abstract int passLimit();

    public abstract int resetPeriod();

    @Nullable
    public abstract List<String> timeSlots();

    @Nullable
    public abstract String liabilityTerms();

    @Nullable
    public abstract String headerText();

    @Nullable
    public abstract String taglineText();

    public abstract boolean useCustomText();

    /**
     * Days offered in the first-visit picker: a pass counted in days covers its limit, any other
     * pass the default week.
     */
    public int getAvailableDayCount() {
        // For example, DAYS with a limit of 3 gives 3, DAYS with a limit of 0 gives 7, and VISITS
        // or a null type gives 7 whatever the limit.
        return passType() == PassType.DAYS && passLimit() > 0 ? passLimit() : DEFAULT_AVAILABLE_DAY_COUNT;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder companyId(@Nullable String companyId);

        public abstract Builder passType(@Nullable PassType passType);

        public abstract Builder passLimit(int passLimit);

        public abstract Builder resetPeriod(int resetPeriod);

        public abstract Builder timeSlots(@Nullable List<String> timeSlots);

        public abstract Builder liabilityTerms(@Nullable String liabilityTerms);

        public abstract Builder headerText(@Nullable String headerText);

        public abstract Builder taglineText(@Nullable String taglineText);

        public abstract Builder useCustomText(boolean useCustomText);

        public abstract GuestPassClubConfig build();
    }
}
