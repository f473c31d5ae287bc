/*
 * Dagger factory for the rating feature settings, which it looks up in the features repository
 * through the module's titles method.
 */
package com.tortevo.mobile.rate_club_visit.di;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateClubVisitCommonModule_TitlesFactory
        implements Factory<RateClubVisitFeature> {
    private final RateClubVisitCommonModule module;

    private final Provider<IFeaturesRepository> featuresRepositoryProvider;

    public RateClubVisitCommonModule_TitlesFactory(
            RateClubVisitCommonModule module,
            Provider<IFeaturesRepository> featuresRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert featuresRepositoryProvider != null;
        this.featuresRepositoryProvider = featuresRepositoryProvider;
    }

    @Override
    @Nullable
    public RateClubVisitFeature get() {
        // This result is not null-checked because the binding is @Nullable, so injection sites
        // must accept a missing feature. Each call repeats the lookup through the provided
        // repository, and a stored object of another type still throws ClassCastException inside
        // titles.
        return module.titles(featuresRepositoryProvider.get());
    }

    public static Factory<RateClubVisitFeature> create(
            RateClubVisitCommonModule module,
            Provider<IFeaturesRepository> featuresRepositoryProvider) {
        return new RateClubVisitCommonModule_TitlesFactory(module, featuresRepositoryProvider);
    }
}
