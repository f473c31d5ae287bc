/*
 * Returns the features stored under the AppTour group; which features come back, and in what
 * order, is up to the repository.
 */
package com.tortevo.mobile.core.usecases;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;

import java.util.List;

public class AppTourUseCase implements IAppTourUseCase {

    @NonNull
    final IFeaturesRepository featuresRepository;

    public AppTourUseCase(@NonNull IFeaturesRepository featuresRepository) {
        this.featuresRepository = featuresRepository;
    }

    @Override
    public List<Feature> getEnabledAppTourPages() {
        return featuresRepository.getFeaturesByGroup("AppTour");
    }
}
