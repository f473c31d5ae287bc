/*
 * Abstract pairing of a feature with its optional stats; create() returns the value class, which
 * rejects a null feature and keeps null stats.
 */
package com.tortevo.mobile.dashboard.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.features.Feature;

public abstract class FeatureWithStats {

    @NonNull
    public abstract Feature feature();

    @Nullable
    public abstract Object stats();

    public static FeatureWithStats create(@NonNull Feature feature, @Nullable Object stats) {
        return new AutoValue_FeatureWithStats(feature, stats);
    }
}
