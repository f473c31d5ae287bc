/*
 * Contract for querying feature state by a feature type or id string, plus the app tour page list
 * and the branch flag; only isScreenAvailableFor requires a non-null key.
 */
package com.tortevo.mobile.core.usecases;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.features.Feature;

import java.util.List;

public interface IFeaturesUseCase {

    boolean isScreenAvailableFor(@NonNull String featureTypeOrId);

    boolean isFeatureVisibleOnDashboardOrMenu(@Nullable String featureTypeOrId);

    boolean isFeatureLocked(@Nullable String featureTypeOrId);

    @Nullable
    String getAnalyticsAction(@Nullable String featureTypeOrId);

    List<Feature> getEnabledAppTourPages();

    boolean isBranchEnabled();
}
