/*
 * Supplies the parts of the reasons screen: the navigation and feedback object passed in at
 * construction, a converter from that feedback to the reasons view model, presenter arguments
 * keyed by the signed-in user, and the reason strings read from the stored feature entry.
 * RateClubVisitReasonsAdapter is exposed as both the item-list adapter and the state manager, and
 * the presenter is exposed as the action listener, so view, adapter and presenter reach each other
 * through these interface types.
 */
package com.tortevo.mobile.rate_club_visit.di;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.rate_club_visit.conversion.ReasonsVMConverter;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitReasonsNavigation;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsActionListener;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsStateManager;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitReasonsPresenter;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitReasonItemView;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitReasonsAdapter;
import com.tortevo.mobile.rate_club_visit.viewmodel.ReasonsVM;

import java.util.Collections;
import java.util.List;

@ActivityScope
public class RateClubVisitReasonsModule {

    @NonNull
    private final IRateClubVisitReasonsNavigation navigation;
    @NonNull
    private final ClubVisitFeedback clubVisitFeedback;

    /**
     * Both arguments are kept for the module's lifetime and returned as they are by navigation()
     * and clubVisitFeedback(). Neither is null-checked here.
     */
    public RateClubVisitReasonsModule(@NonNull IRateClubVisitReasonsNavigation navigation, @NonNull ClubVisitFeedback clubVisitFeedback) {
        this.navigation = navigation;
        this.clubVisitFeedback = clubVisitFeedback;
    }

    @NonNull
    IRateClubVisitReasonsNavigation navigation() {
        return navigation;
    }

    @NonNull
    ViewModelConverter<ClubVisitFeedback, ReasonsVM> converter(@NonNull ReasonsVMConverter converter) {
        return converter;
    }

    ClubVisitFeedback clubVisitFeedback() {
        return clubVisitFeedback;
    }

    /**
     * The adapter class returned here is also returned by provideAdapter. Whether the two
     * interfaces share one object depends on how the adapter is provided.
     */
    IRateClubVisitReasonsStateManager provideRateClubVisitReasonsStateManager(RateClubVisitReasonsAdapter reasonsAdapter) {
        return reasonsAdapter;
    }

    MVPAdapter2<String, RateClubVisitReasonItemView> provideAdapter(RateClubVisitReasonsAdapter reasonsAdapter) {
        return reasonsAdapter;
    }

    IRateClubVisitReasonsActionListener provideActionListener(RateClubVisitReasonsPresenter presenter) {
        return presenter;
    }

    @NonNull
    RateClubVisitReasonsPresenter.Arguments arguments(@Nullable UserCredentials credentials) {
        // With no credentials, the user id falls back to an empty string.
        return RateClubVisitReasonsPresenter.Arguments.builder()
                .userUuid(credentials != null ? credentials.getUuid() : "")
                .build();
    }

    @Nullable
    List<String> reasons(@NonNull IFeaturesRepository featuresRepository) {
        RateClubVisitFeature feature = (RateClubVisitFeature) featuresRepository.findFeatureById("rateClubVisit");
        // A missing feature entry gives an empty list. When the entry exists, its reasons() value
        // is returned directly; an entry of another type under this id throws ClassCastException
        // at the cast.
        return feature == null ? Collections.emptyList() : feature.reasons();
    }
}
