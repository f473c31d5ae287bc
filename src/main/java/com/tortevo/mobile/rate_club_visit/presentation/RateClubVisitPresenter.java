/*
 * Drives the first step of rating a club visit. When a view is attached, it shows the intro built
 * from the optional feature titles and logs a display event that carries the minutes since the
 * last check-in. A strictly positive rate is shown, logged and routed by the rules object to
 * either the positive or the negative feedback screen; zero or less only shows the empty rate.
 * Becoming interactive stores the dialog-shown time, and closing logs a dismissal before going
 * back. Each analytics event uses the user uuid as its Google Analytics label.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.google.GoogleAnalyticsTracker;
import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitNavigation;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateDialogShownTimeUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUserCheckInUseCase;
import com.tortevo.mobile.rate_club_visit.view.IRateClubVisitView;
import com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM;

import java.util.concurrent.TimeUnit;

public class RateClubVisitPresenter extends BasePresenter<IRateClubVisitView> implements IRateClubVisitActionListener {
    @NonNull
    private final IRateClubVisitNavigation navigation;

    @NonNull
    private final IRateClubVisitRules rules;

    @NonNull
    private final ViewModelConverter<RateClubVisitFeature, IntroVM> converter;

    @NonNull
    private final IUpdateDialogShownTimeUseCase updateDialogShownTimeUseCase;

    @NonNull
    private final IUserCheckInUseCase userCheckInUseCase;

    @NonNull
    private final AnalyticsTracker analyticsTracker;

    @NonNull
    private final Arguments arguments;

    /**
     * Immutable inputs for the presenter, built through AutoValue; titles may be null and is
     * passed unchanged to the converter.
     */
    @AutoValue
    public static abstract class Arguments {

        @NonNull
        public abstract String userUuid();
        @Nullable
        public abstract RateClubVisitFeature titles();

        @NonNull
        public static Builder builder() {
            return new AutoValue_RateClubVisitPresenter_Arguments.Builder();
        }

        @AutoValue.Builder
        public static abstract class Builder {
            /**
             * Presetting userUuid lets build() succeed when a caller never sets it, because
             * AutoValue's builder rejects an unset non-null property; titles is nullable and is
             * preset to null.
             */
            public Builder() {
                // Initialize default argument values
                userUuid("");
                titles(null);
            }

            @NonNull
            public abstract Builder userUuid(@NonNull String userUuid);

            @NonNull
            public abstract Builder titles(@Nullable RateClubVisitFeature titles);

            @NonNull
            public abstract Arguments build();
        }
    }

    public RateClubVisitPresenter(@NonNull IRateClubVisitNavigation navigation,
                                  @NonNull IRateClubVisitRules rules,
                                  @NonNull AnalyticsTracker analyticsTracker,
                                  @NonNull Arguments arguments,
                                  @NonNull IUpdateDialogShownTimeUseCase updateDialogShownTimeUseCase,
                                  @NonNull IUserCheckInUseCase userCheckInUseCase,
                                  @NonNull ViewModelConverter<RateClubVisitFeature, IntroVM> converter) {
        this.navigation = navigation;
        this.rules = rules;
        this.analyticsTracker = analyticsTracker;
        this.arguments = arguments;
        this.updateDialogShownTimeUseCase = updateDialogShownTimeUseCase;
        this.userCheckInUseCase = userCheckInUseCase;
        this.converter = converter;
    }

    @Override
    public void setView(IRateClubVisitView view) {
        // The base presenter receives the view first. The intro is then shown on the passed view
        // and the display event is logged, so both happen on every attach rather than once per
        // presenter.
        super.setView(view);
        RateClubVisitFeature title = arguments.titles();
        view.display(converter.convert(title));
        trackDisplayed();
    }

    @Override
    public void rateSelected(int rate) {
        // Only strictly positive values count as a rating: 3 is shown, logged and navigated, while
        // 0 or a negative value only shows the empty state, with no event and no navigation. This
        // uses the inherited view field, so a view must already be attached.
        if (rate > 0) {
            view.displayRate(rate);
            trackRateSelected(rate);
            openFeedbackScreen(rate);
        } else {
            view.displayEmptyRate();
        }
    }

    /**
     * Save timestamp when we have shown dialog to the user.
     */
    @Override
    public void onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction();
        updateDialogShownTimeUseCase.updateDialogShownTime();
    }

    private void openFeedbackScreen(int rate) {

        // The rules object alone decides the threshold; the raw rate is passed on to whichever
        // screen it picks.
        if (rules.isRatePositive(rate)) {
            navigation.goToPositiveFeedbackScreen(rate);
        } else {
            navigation.goToNegativeFeedbackScreen(rate);
        }
    }

    private void trackRateSelected(int rate) {
        // Value is the rate as a string: a rate of 4 sends Rating Value 4 and Value "4".
        AnalyticsEvent event = new AnalyticsEvent("Feedback Intro", "Rated The Experience")
                .addParam("Rating Value", rate)
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Label", arguments.userUuid())
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Value", String.valueOf(rate));
        analyticsTracker.trackEvent(event);
    }

    public void requestClosing() {
        // Logs first and then navigates, so the dismissal event is sent before the screen is left.
        trackScreenClosed();
        navigation.goBack();
    }

    private void trackScreenClosed() {
        AnalyticsEvent event = new AnalyticsEvent("Feedback Intro", "Intro Screen Dismissed")
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Label", arguments.userUuid())
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Value", "1");
        analyticsTracker.trackEvent(event);
    }

    /**
     * Package-visible so tests can fire the display event directly; setView also calls it on every
     * attach.
     */
    @VisibleForTesting
    void trackDisplayed() {
        long msFromLastCheckIn = userCheckInUseCase.getTimeFromLastCheckIn();
        // toMinutes truncates, so 150000 ms gives 2 minutes and anything under 60000 ms gives 0.
        // The same whole-minute number fills both the Time From Check-In param and the Google
        // Value.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(msFromLastCheckIn);

        AnalyticsEvent event = new AnalyticsEvent("Feedback Intro", "Displayed Modal")
                .addParam("Time From Check-In", minutes)
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Label", arguments.userUuid())
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Value", String.valueOf(minutes));
        analyticsTracker.trackEvent(event);
    }
}
