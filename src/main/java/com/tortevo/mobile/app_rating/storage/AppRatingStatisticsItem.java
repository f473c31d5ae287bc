/*
 * Immutable value type for one statistics row: a user UUID, an int type tag, a name and a string
 * value. AutoValue supplies the implementation and the builder, which reject any null or unset
 * property.
 */
package com.tortevo.mobile.app_rating.storage;

import android.support.annotation.IntDef;
import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AppRatingStatisticsItem {

    /* Constants */

    public static final String USER_UUID = "user_uuid";
    public static final String TYPE = "type";
    public static final String NAME = "name";
    public static final String VALUE = "value";

    /* Interfaces */

    @IntDef({Type.PARAMETER, Type.EVENT})
    public @interface Type {
        // These are the allowed values for type(); the IntDef lets Android lint flag other ints
        // passed where @Type is expected.
        @Type int PARAMETER = 0, EVENT = 1;
    }

    @AutoValue.Builder
    public interface Builder {
        @NonNull
        Builder userUuid(@NonNull String userUuid);

        @NonNull
        Builder type(@Type int type);

        @NonNull
        Builder name(@NonNull String name);

        @NonNull
        Builder value(@NonNull String value);

        @NonNull
        AppRatingStatisticsItem build();
    }

    /* Methods */

    @NonNull
    public static Builder builder() {
        return new AutoValue_AppRatingStatisticsItem.Builder();
    }

    @NonNull
    public abstract String userUuid();

    @Type
    public abstract int type();

    @NonNull
    public abstract String name();

    @NonNull
    public abstract String value();

}
