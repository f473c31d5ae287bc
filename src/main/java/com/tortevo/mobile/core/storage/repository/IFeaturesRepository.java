/*
 * Declares read access to features: the full list, lists filtered by one group or by several
 * groups, a lookup by id that may return null, and an enabled check by id.
 */
package com.tortevo.mobile.core.storage.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.features.Feature;

import java.util.List;

public interface IFeaturesRepository {

    @NonNull
    List<Feature> getFeatures();

    @NonNull
    List<Feature> getFeaturesByGroup(@NonNull String group);

    @NonNull
    List<Feature> getFeaturesByGroups(@NonNull List<String> groups);

    @Nullable
    Feature findFeatureById(@NonNull String id);

    boolean isFeatureEnabled(@NonNull String id);
}
