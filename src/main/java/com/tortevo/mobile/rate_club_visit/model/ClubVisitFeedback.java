package com.tortevo.mobile.rate_club_visit.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

/**
 * The member's rating of a club visit as it moves between the rate, feedback and reasons screens:
 * the star rate, the written message and the selected reasons. Parcelable, so it travels as an
 * intent extra.
 */
@AutoValue
public abstract class ClubVisitFeedback implements Parcelable {

    /**
     * No range check is made on rate; any int is accepted.
     */
    public abstract int rate();

    @NonNull
    public abstract String message();

    @NonNull
    public abstract List<String> reasons();

    /**
     * A new feedback starts with no message and no reasons.
     */
    @NonNull
    public static Builder builder() {
        // Presets message and reasons, so build() fails only when rate was never set.
        return new $AutoValue_ClubVisitFeedback.Builder()
                .message("")
                .reasons(Collections.<String>emptyList());
    }

    /**
     * A builder holding the values of the given feedback, for a changed copy.
     */
    @NonNull
    public static Builder from(@NonNull ClubVisitFeedback source) {
        // Starts from all three source values; set only what changes, e.g.
        // from(f).rate(4).build().
        return new $AutoValue_ClubVisitFeedback.Builder(source);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @NonNull
        public abstract Builder rate(int rate);

        @NonNull
        public abstract Builder message(@NonNull String message);

        @NonNull
        public abstract Builder reasons(@NonNull List<String> reasons);

        @NonNull
        public abstract ClubVisitFeedback build();
    }
}
