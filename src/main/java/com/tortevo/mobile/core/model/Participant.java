/*
 * Participant is one challenge entry parsed from JSON: rank, name, workout count, a numeric value,
 * profile visibility, home club and picture. It formats the value for a challenge unit, decides
 * whether the current user may open the profile, and builds an avatar URL. challengeId is not in
 * the JSON and is set by the caller. Equality uses the id ignoring case, or the visible fields
 * when there is no id.
 */
package com.tortevo.mobile.core.model;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.StringUtils;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Accessors(prefix = {""})
public class Participant {

    public static final String ID = "id";
    public static final String RANK = "rank";
    public static final String NAME = "name";
    public static final String VALUE = "value";
    public static final String WORKOUTS = "workouts";
    public static final String GROUPED_RANK = "groupedRank";
    public static final String IS_PUBLIC_PROFILE = "publicProfile";
    public static final String HOME_CLUB_UUID = "homeClubUuid";
    public static final String PROFILE_PICTURE = "profilePicture";
    public static final String CHALLENGE_ID = "challengeId";

    // The %s is filled by getAvatarUrl with a numeric picture id; the base URL is read once, when
    // the class loads.
    public static final String URL_PARTICIPANT_LOGO = TortevoUrl.getBase() + "/img/avatars/avatar%s-lg.png";

    @JsonProperty(ID)
    @Getter @Setter
    private String id;

    @JsonProperty(RANK)
    @Getter @Setter
    private int rank;

    @JsonProperty(NAME)
    @Getter @Setter
    private String name;

    @JsonProperty(WORKOUTS)
    @Getter @Setter
    private int workouts;

    @JsonProperty(VALUE)
    @Getter @Setter
    private double value;

    @JsonProperty(GROUPED_RANK)
    @Getter @Setter
    private int groupedRank;

    // No Lombok here; the accessors below are named setPublicProfile and getPublicProfile.
    @JsonProperty(IS_PUBLIC_PROFILE)
    private boolean publicProfile;

    @JsonProperty(HOME_CLUB_UUID)
    @Getter @Setter
    private String homeClubUuid;

    @JsonProperty(PROFILE_PICTURE)
    @Getter
    @Setter
    private String profilePicture;

    // Ignored by Jackson, so it stays 0 until a caller sets it.
    @JsonIgnore
    @Getter @Setter
    private long challengeId;

    public void setPublicProfile(boolean isPublicProfile) {
        publicProfile = isPublicProfile;
    }

    public boolean getPublicProfile() {
        return publicProfile;
    }

    // For SECONDS the value is truncated to whole seconds and passed to
    // DateTimeUtils.formatElapsedTime with 3. For KILOMETERS it is treated as DistanceMetric.MI
    // and converted to the distance metric in the app user's profile, which must already be
    // loaded. Any other unit gets plain formatDouble.
    public String getFormattedValue(Challenge.ChallengeUnit unit) {
        String formatted;
        if (unit == Challenge.ChallengeUnit.SECONDS) {
            formatted = DateTimeUtils.formatElapsedTime((long)value, 3);
        } else if (unit == Challenge.ChallengeUnit.KILOMETERS) {
            final DistanceMetric userDistanceMetric = TortevoApplication.getInstance().getUserProfile().getMetricSet().distanceMetric;
            formatted = StringUtils.formatDouble(DistanceMetric.MI.convert(value, userDistanceMetric));
        } else {
            formatted = StringUtils.formatDouble(value);
        }
        return formatted;
    }

    public boolean canViewProfile(String appUserUuid, String userHomeClubId) {
        // && binds tighter than ||: the app user's own entry is always viewable, and any other
        // entry must be public, have a real id (not empty and not the string "null") and share the
        // viewer's home club. A null appUserUuid throws when the first part is false.
        return publicProfile && !TextUtils.isEmpty(id) && !id.equals("null")
                && !TextUtils.isEmpty(homeClubUuid) && homeClubUuid.equals(userHomeClubId)
                || appUserUuid.equals(id);
    }

    public static String getAvatarUrl(String profilePicture) {
        // The string "null" counts as missing and gives null. A numeric value becomes an avatar
        // URL, e.g. "7" gives base + "/img/avatars/avatar7-lg.png"; any other value is returned
        // unchanged.
        if (!TextUtils.isEmpty(profilePicture) && !profilePicture.equals("null")) {
            if (StringUtils.isNumeric(profilePicture)) {
                profilePicture = String.format(URL_PARTICIPANT_LOGO, profilePicture);
            }
        } else {
            profilePicture = null;
        }
        return profilePicture;
    }

    @Override
    public boolean equals(Object object) {
        boolean result = false;
        if (object instanceof Participant) {
            final Participant other = (Participant) object;
            if (id != null) {
                result = id.equalsIgnoreCase(other.getId());
            } else {
                if (rank == other.getRank() && name.equals(other.getName()) && workouts == other.getWorkouts() && value == other.getValue()) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Hashes the id when present; otherwise adds rank, the name hash, workouts and the hash of
        // value.
        return id != null ? id.hashCode() : rank + name.hashCode() + workouts + Double.valueOf(value).hashCode();
    }
}
