/*
 * Supplies the objects the rate-club-visit presenter is built from: the navigation passed to the
 * constructor, presenter arguments built from the signed-in user and the stored feature entry,
 * concrete use cases and a converter exposed under their interfaces, and an empty intro view
 * model. The matching factory classes in this package call these methods on one module instance,
 * so the navigation they return is always the object given to the constructor.
 */
package com.tortevo.mobile.rate_club_visit.di;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.rate_club_visit.conversion.IntroVMConverter;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitNavigation;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitPresenter;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateDialogShownTimeUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUserCheckInUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.UpdateDialogShownTimeUseCase;
import com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM;

@ActivityScope
public class RateClubVisitModule {

    @NonNull
    private final IRateClubVisitNavigation navigation;

    public RateClubVisitModule(@NonNull IRateClubVisitNavigation navigation) {
        this.navigation = navigation;
    }

    @NonNull
    IRateClubVisitNavigation navigation() {
        return navigation;
    }

    @NonNull
    RateClubVisitPresenter.Arguments arguments(@Nullable UserCredentials credentials, @NonNull IFeaturesRepository featuresRepository) {
        // A missing entry gives null, which is passed unchanged to titles. An entry of another
        // type stored under this id throws ClassCastException.
        RateClubVisitFeature feature = (RateClubVisitFeature) featuresRepository.findFeatureById("rateClubVisit");

        // With no credentials, the user id falls back to an empty string.
        return RateClubVisitPresenter.Arguments.builder()
                .userUuid(credentials != null ? credentials.getUuid() : "")
                .titles(feature)
                .build();
    }

    /**
     * Binds the concrete use case to its interface by returning the same object, with no wrapping.
     */
    @NonNull
    IUpdateDialogShownTimeUseCase provideUpdateDialogShownTimeUseCase(@NonNull UpdateDialogShownTimeUseCase useCase) {
        return useCase;
    }

    @NonNull
    IUserCheckInUseCase userCheckInUseCase(@NonNull RateClubVisitUseCase useCase) {
        return useCase;
    }

    /**
     * A view model built with no values set on its builder.
     */
    @NonNull
    IntroVM defaultVM() {
        return IntroVM.builder().build();
    }

    @NonNull
    ViewModelConverter<RateClubVisitFeature, IntroVM> converter(@NonNull IntroVMConverter converter) {
        return converter;
    }
}
