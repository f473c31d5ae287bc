/*
 * Answers feature questions for the UI by sending each query to a different source: screen
 * availability to the intent lookup helper, dashboard or menu visibility to the brand config, lock
 * state and tour pages to the features repository, analytics names to the Features server-code
 * lookup, and the branch flag to an app boolean resource. Nothing is cached here, so every call
 * reflects the current state of those sources.
 */
package com.tortevo.mobile.core.usecases;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.core.util.TextUtils;

import java.util.List;

public class FeaturesUseCase implements IFeaturesUseCase {
    @NonNull
    private Context context;
    @NonNull
    private final BrandConfig brandConfig;
    @NonNull
    private final IFeaturesRepository featuresRepository;

    public FeaturesUseCase(@NonNull Context context, @NonNull BrandConfig brandConfig, @NonNull IFeaturesRepository featuresRepository) {
        this.context = context;
        this.brandConfig = brandConfig;
        this.featuresRepository = featuresRepository;
    }

    @Override
    public boolean isScreenAvailableFor(@NonNull String featureTypeOrId) {
        return FeatureIntentHelper.getIntentByFeatureTypeOrId(context, featureTypeOrId) != null;
    }

    @Override
    public boolean isFeatureVisibleOnDashboardOrMenu(@Nullable String featureTypeOrId) {
        return brandConfig.isDashboardOrMenuFeatureVisible(featureTypeOrId);
    }

    /**
     * Null or empty keys return false without touching the repository, and a key with no stored
     * feature also counts as unlocked, so only a found feature in the locking state returns true.
     */
    @Override
    public boolean isFeatureLocked(@Nullable String featureTypeOrId) {
        if (!TextUtils.isEmpty(featureTypeOrId)) {
            Feature feature = featuresRepository.findFeatureById(featureTypeOrId);
            // state type 1 marks a locked feature
            return feature != null && feature.state().type() == 1;
        }
        return false;
    }

    /**
     * Returns null when byServerCode finds no entry for the key.
     */
    @Override
    @Nullable
    public String getAnalyticsAction(@Nullable String featureTypeOrId) {
        Features features = Features.byServerCode(featureTypeOrId);
        return features == null ? null : features.getAnalyticsAction();
    }

    /**
     * The pages are whatever the repository holds under the fixed AppTour group, with no further
     * filtering here.
     */
    @Override
    public List<Feature> getEnabledAppTourPages() {
        return featuresRepository.getFeaturesByGroup("AppTour");
    }

    @Override
    public boolean isBranchEnabled() {
        return context.getResources().getBoolean(R.bool.use_branch);
    }
}
