/*
 * Dagger factory that exposes FeedbackVMConverter as the generic ViewModelConverter from
 * ClubVisitFeedback to FeedbackVM. Its get method obtains the concrete converter from its
 * provider, passes it through the module's binding method and rejects a null result. The default
 * view model factory relies on this binding to convert the starting feedback.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.rate_club_visit.conversion.FeedbackVMConverter;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.viewmodel.FeedbackVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateClubVisitFeedbackModule_ConverterFactory
        implements Factory<ViewModelConverter<ClubVisitFeedback, FeedbackVM>> {
    private final RateClubVisitFeedbackModule module;

    private final Provider<FeedbackVMConverter> converterProvider;

    public RateClubVisitFeedbackModule_ConverterFactory(
            RateClubVisitFeedbackModule module,
            Provider<FeedbackVMConverter> converterProvider) {
        assert module != null;
        this.module = module;
        assert converterProvider != null;
        // The assert checks run only with assertions enabled, so a null provider otherwise
        // surfaces as NullPointerException on the first get.
        this.converterProvider = converterProvider;
    }

    @Override
    public ViewModelConverter<ClubVisitFeedback, FeedbackVM> get() {
        return Preconditions.checkNotNull(module.converter(converterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ViewModelConverter<ClubVisitFeedback, FeedbackVM>> create(
            RateClubVisitFeedbackModule module,
            Provider<FeedbackVMConverter> converterProvider) {
        return new RateClubVisitFeedbackModule_ConverterFactory(module, converterProvider);
    }
}
