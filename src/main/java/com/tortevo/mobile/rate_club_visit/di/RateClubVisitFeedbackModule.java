/*
 * Holds the per-activity bindings for the rating feedback screen. These cover the navigation and
 * starting feedback handed to its constructor, and the converter that turns feedback into a view
 * model. They also cover presenter arguments built from the user's credentials and a use case that
 * loads a partner's external details. The default view model is derived by converting the starting
 * feedback, so it depends on the converter binding.
 */
package com.tortevo.mobile.rate_club_visit.di;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.rate_club_visit.conversion.FeedbackVMConverter;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.model.ExternalDetails;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitFeedbackNavigation;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitFeedbackPresenter;
import com.tortevo.mobile.rate_club_visit.task.LoadPartnerExternalDetailsTask;
import com.tortevo.mobile.rate_club_visit.viewmodel.FeedbackVM;

@ActivityScope
public class RateClubVisitFeedbackModule {

    private static final String YELP_PARTNER_ALIAS = "yelp";

    @NonNull
    private final IRateClubVisitFeedbackNavigation navigation;
    @NonNull
    private final ClubVisitFeedback initialFeedback;

    /**
     * Both values come from the caller that builds the module, so they stay fixed for the life of
     * this instance and are returned as is by navigation and clubVisitFeedback.
     */
    public RateClubVisitFeedbackModule(@NonNull IRateClubVisitFeedbackNavigation navigation,
                                       @NonNull ClubVisitFeedback initialFeedback) {
        this.navigation = navigation;
        this.initialFeedback = initialFeedback;
    }

    @NonNull
    IRateClubVisitFeedbackNavigation navigation() {
        return navigation;
    }

    @NonNull
    ViewModelConverter<ClubVisitFeedback, FeedbackVM> converter(@NonNull FeedbackVMConverter converter) {
        return converter;
    }

    @NonNull
    ClubVisitFeedback clubVisitFeedback() {
        return initialFeedback;
    }

    @NonNull
    FeedbackVM defaultVM(@NonNull ViewModelConverter<ClubVisitFeedback, FeedbackVM> converter) {
        // Converts the stored feedback on every call, using the converter bound by the converter
        // method above, which is FeedbackVMConverter.
        return converter.convert(initialFeedback);
    }

    @NonNull
    RateClubVisitFeedbackPresenter.Arguments arguments(@Nullable UserCredentials credentials) {
        // When credentials are null, the user UUID falls back to an empty string instead of
        // dereferencing null.
        return RateClubVisitFeedbackPresenter.Arguments.builder()
                .userUuid(credentials != null ? credentials.getUuid() : "")
                .build();
    }

    @NonNull
    ExecutableObservableUseCase<Void, ExternalDetails> clubYelpIdUseCase(@NonNull TasksObservable tasksObservable) {
        // The name string is the task class's simple name with the partner alias appended, and
        // each execution creates a task for that same alias; the Void input is ignored.
        return new TaskDataObservableUseCase<>(tasksObservable,
                LoadPartnerExternalDetailsTask.class.getSimpleName() + YELP_PARTNER_ALIAS, null,
                (Void input) -> new LoadPartnerExternalDetailsTask(YELP_PARTNER_ALIAS));
    }

}
