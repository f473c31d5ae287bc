/*
 * Drives the thank-you screen shown after a club visit is rated. When a view is attached, it
 * renders the view model converted from ThanksConfig. Once the screen can take input, it starts a
 * timer that closes the screen after 2 s, or after 3.5 s when the rules say Yelp should be shown.
 * Losing interactivity cancels that timer and closes the screen at once. The user can copy the
 * config message to the clipboard, or open Yelp through the mobile link when the device can launch
 * it, otherwise the web link; opening Yelp also sends an analytics event labelled with the user
 * UUID from Arguments.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.common.usecases.IDelayedTimerUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.google.GoogleAnalyticsTracker;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules;
import com.tortevo.mobile.rate_club_visit.model.ThanksConfig;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitThanksNavigation;
import com.tortevo.mobile.rate_club_visit.usecases.ICopyMessageToClipboardUseCase;
import com.tortevo.mobile.rate_club_visit.view.IRateClubVisitThanksView;
import com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM;

import java.util.concurrent.TimeUnit;

public class RateClubVisitThanksPresenter extends BasePresenter<IRateClubVisitThanksView>
        implements IRateClubVisitThanksActionListener {
    /**
     * Equals 2 000 ms. Used when rules.shouldShowYelp(config) is false.
     */
    @VisibleForTesting
    static final long DEFAULT_VISIBLE_TIME = TimeUnit.SECONDS.toMillis(2);

    /**
     * Equals 3 000 + 500 = 3 500 ms, the longer delay used when the Yelp option is shown.
     */
    @VisibleForTesting
    static final long WITH_YELP_VISIBLE_TIME =
            TimeUnit.SECONDS.toMillis(3) +
                    500;

    @NonNull
    private final ViewModelConverter<ThanksConfig, ThanksVM> converter;
    @NonNull
    private final IRateClubVisitThanksNavigation navigation;
    @NonNull
    private final IDelayedTimerUseCase delayedTimerUseCase;
    @NonNull
    private final ThanksConfig config;
    @NonNull
    private final ICopyMessageToClipboardUseCase copyMessageToClipboardUseCase;
    @NonNull
    private final PackageManagerExtension packageManagerExtension;
    @NonNull
    private final ISystemUtils systemUtils;
    @NonNull
    private final AnalyticsTracker analyticsTracker;
    @NonNull
    private final Arguments arguments;
    @NonNull
    private final IRateClubVisitRules rules;

    public RateClubVisitThanksPresenter(
            @NonNull ViewModelConverter<ThanksConfig, ThanksVM> converter,
            @NonNull IRateClubVisitThanksNavigation navigation,
            @NonNull IDelayedTimerUseCase delayedTimerUseCase,
            @NonNull ThanksConfig config,
            @NonNull ICopyMessageToClipboardUseCase copyMessageToClipboardUseCase,
            @NonNull PackageManagerExtension packageManagerExtension,
            @NonNull ISystemUtils systemUtils,
            @NonNull AnalyticsTracker analyticsTracker,
            @NonNull Arguments arguments,
            @NonNull IRateClubVisitRules rules) {
        this.converter = converter;
        this.navigation = navigation;
        this.delayedTimerUseCase = delayedTimerUseCase;
        this.config = config;
        this.copyMessageToClipboardUseCase = copyMessageToClipboardUseCase;
        this.packageManagerExtension = packageManagerExtension;
        this.systemUtils = systemUtils;
        this.analyticsTracker = analyticsTracker;
        this.arguments = arguments;
        this.rules = rules;
    }

    @Override
    public void setView(IRateClubVisitThanksView view) {
        // The base class takes the view first; the view is then filled at once from the fixed
        // config. The same view model is rebuilt on every setView call.
        super.setView(view);
        view.display(converter.convert(config));
    }

    public void onAvailableForUserInteraction() {
        // Example: if shouldShowYelp returns true, the timer calls navigation.goBack after 3 500
        // ms; otherwise it does so after 2 000 ms.
        long delay = rules.shouldShowYelp(config) ? WITH_YELP_VISIBLE_TIME : DEFAULT_VISIBLE_TIME;
        delayedTimerUseCase.execute(navigation::goBack, delay);
    }

    public void onUnavailableForUserInteraction() {
        // Cancelling before going back stops a pending timer from calling goBack a second time.
        delayedTimerUseCase.cancel();
        navigation.goBack();
    }

    @Override
    public void copyMessageToClipboard() {
        // Copies config.message() as given, then asks the currently attached view to show a
        // confirmation.
        copyMessageToClipboardUseCase.copyTextToClipboard(config.message());
        IRateClubVisitThanksView view = getView();
        view.showCopiedToClipboardMessage();
    }

    @Override
    public void gotoYelp() {
        // Uses the mobile URL when packageManagerExtension reports it can be launched on this
        // device. Otherwise it falls back to the web URL.
        String url = packageManagerExtension.canLaunchUri(config.yelpMobileUrl()) ?
                config.yelpMobileUrl() : config.yelpWebUrl();
        navigation.gotoYelp(url);
        // The event is sent only after navigation has been requested, and for either URL choice.
        trackYelpOpened();
    }

    private void trackYelpOpened() {
        // Treats currentTime() as milliseconds and converts it to whole seconds by truncation, so
        // 12 345 ms becomes 12. The same number is sent both as the generic "Share Time" param
        // and, as a string, as the Google Analytics "Value".
        long timestamp = TimeUnit.MILLISECONDS.toSeconds(systemUtils.currentTime());
        String userUuid = arguments.userUuid();
        // The "Label" param, carrying the user UUID, and the "Value" param are attached only for
        // the Google Analytics tracker. "Share Time" is attached for all trackers.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("Feedback Positive", "Shared To Yelp")
                .addParam("Share Time", timestamp)
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Label", userUuid)
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Value", String.valueOf(timestamp));
        analyticsTracker.trackEvent(analyticsEvent);
    }

    /**
     * Immutable value whose implementation AutoValue supplies. build() throws if userUuid was
     * never set, and the builder rejects a null UUID.
     */
    @AutoValue
    public static abstract class Arguments {
        @NonNull
        public abstract String userUuid();

        @NonNull
        public static Builder builder() {
            return new AutoValue_RateClubVisitThanksPresenter_Arguments.Builder();
        }

        @AutoValue.Builder
        public static abstract class Builder {
            @NonNull
            public abstract Builder userUuid(@NonNull String userUuid);

            @NonNull
            public abstract Arguments build();
        }
    }
}
