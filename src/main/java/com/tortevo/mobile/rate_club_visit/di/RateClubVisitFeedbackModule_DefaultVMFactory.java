/*
 * Dagger factory for the screen's starting view model. Its get method pulls the
 * ClubVisitFeedback-to-FeedbackVM converter from its provider and has the module convert the
 * feedback given to the module's constructor, rejecting a null result. The create method builds
 * the factory from the module and the converter provider.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.viewmodel.FeedbackVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateClubVisitFeedbackModule_DefaultVMFactory implements Factory<FeedbackVM> {
    private final RateClubVisitFeedbackModule module;

    private final Provider<ViewModelConverter<ClubVisitFeedback, FeedbackVM>> converterProvider;

    public RateClubVisitFeedbackModule_DefaultVMFactory(
            RateClubVisitFeedbackModule module,
            Provider<ViewModelConverter<ClubVisitFeedback, FeedbackVM>> converterProvider) {
        assert module != null;
        this.module = module;
        assert converterProvider != null;
        this.converterProvider = converterProvider;
    }

    @Override
    public FeedbackVM get() {
        // The conversion is repeated on each get, so callers receive whatever the converter
        // returns for the same starting feedback each time.
        return Preconditions.checkNotNull(module.defaultVM(converterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeedbackVM> create(
            RateClubVisitFeedbackModule module,
            Provider<ViewModelConverter<ClubVisitFeedback, FeedbackVM>> converterProvider) {
        return new RateClubVisitFeedbackModule_DefaultVMFactory(module, converterProvider);
    }
}
