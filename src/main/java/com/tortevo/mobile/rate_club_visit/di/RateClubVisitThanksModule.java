/*
 * Holds the values a thanks screen is opened with: navigation, whether the rating was positive, an
 * optional message and two optional Yelp links. It turns them into the objects its factories hand
 * out. presenterArguments packs the rating values into a ThanksConfig, and converter and
 * provideCopyMessageToClipboardUseCase expose concrete classes under their interfaces. arguments
 * derives the presenter's user id from the credentials. The fields are final and set once, so
 * every object built from one module instance sees the same values.
 */
package com.tortevo.mobile.rate_club_visit.di;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.rate_club_visit.conversion.ThanksVMConverter;
import com.tortevo.mobile.rate_club_visit.model.ThanksConfig;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitThanksNavigation;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitThanksPresenter;
import com.tortevo.mobile.rate_club_visit.usecases.CopyMessageToClipboardUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.ICopyMessageToClipboardUseCase;
import com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM;

@ActivityScope
public class RateClubVisitThanksModule {

    @NonNull
    private final IRateClubVisitThanksNavigation navigation;
    private final boolean isPositive;
    @Nullable
    private final String message;
    @Nullable
    private final String yelpMobileUrl;
    @Nullable
    private final String yelpWebUrl;

    public RateClubVisitThanksModule(@NonNull final IRateClubVisitThanksNavigation navigation,
                                     final boolean isPositive,
                                     @Nullable final String message,
                                     @Nullable final String yelpMobileUrl,
                                     @Nullable final String yelpWebUrl) {
        this.navigation = navigation;
        this.isPositive = isPositive;
        this.message = message;
        this.yelpMobileUrl = yelpMobileUrl;
        this.yelpWebUrl = yelpWebUrl;
    }

    @NonNull
    IRateClubVisitThanksNavigation navigation() {
        return navigation;
    }

    @NonNull
    ThanksConfig presenterArguments() {
        // Builds a new ThanksConfig on each call from the constructor values; the three strings
        // may be null and are passed through unchanged.
        return ThanksConfig.builder().positive(isPositive).message(message)
                .yelpMobileUrl(yelpMobileUrl)
                .yelpWebUrl(yelpWebUrl)
                .build();
    }

    @NonNull
    ViewModelConverter<ThanksConfig, ThanksVM> converter(@NonNull ThanksVMConverter converter) {
        // Returns the injected converter itself, so ThanksVMConverter serves wherever the generic
        // ThanksConfig-to-ThanksVM converter type is requested.
        return converter;
    }

    @NonNull
    ThanksVM defaultVm() {
        // Starts from a ThanksVM with only its builder defaults; none of the constructor values
        // are applied here.
        return ThanksVM.builder().build();
    }

    @NonNull
    ICopyMessageToClipboardUseCase provideCopyMessageToClipboardUseCase(final CopyMessageToClipboardUseCase useCase) {
        return useCase;
    }

    @NonNull
    RateClubVisitThanksPresenter.Arguments arguments(@Nullable final UserCredentials credentials) {
        // When credentials is null the user id falls back to an empty string, so this branch never
        // hands null to the builder.
        return RateClubVisitThanksPresenter.Arguments.builder()
                .userUuid(credentials != null ? credentials.getUuid() : "").build();
    }
}
