/*
 * Dagger factory that yields the rating rules under their interface. Its get method asks the
 * provider for the concrete RateClubVisitRules and passes it through the module's binding method,
 * and create builds the factory from the module and that provider.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules;
import com.tortevo.mobile.rate_club_visit.common.RateClubVisitRules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateClubVisitCommonModule_RateClubVisitUtilsFactory
        implements Factory<IRateClubVisitRules> {
    private final RateClubVisitCommonModule module;

    private final Provider<RateClubVisitRules> rateClubVisitUtilsProvider;

    public RateClubVisitCommonModule_RateClubVisitUtilsFactory(
            RateClubVisitCommonModule module,
            Provider<RateClubVisitRules> rateClubVisitUtilsProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null module or
        // provider fails later, inside get.
        assert module != null;
        this.module = module;
        assert rateClubVisitUtilsProvider != null;
        this.rateClubVisitUtilsProvider = rateClubVisitUtilsProvider;
    }

    @Override
    public IRateClubVisitRules get() {
        // A null from the module method raises NullPointerException with this message instead of
        // reaching callers.
        return Preconditions.checkNotNull(
                module.rateClubVisitUtils(rateClubVisitUtilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IRateClubVisitRules> create(
            RateClubVisitCommonModule module,
            Provider<RateClubVisitRules> rateClubVisitUtilsProvider) {
        return new RateClubVisitCommonModule_RateClubVisitUtilsFactory(
                module, rateClubVisitUtilsProvider);
    }
}
