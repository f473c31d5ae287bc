/*
 * Runs the comment step of rating a club visit: it shows the current feedback, lets the user
 * change the rate or submit a message, and then routes to the reasons or thanks screen. The
 * feedback in clubVisitFeedback is replaced with new builder-made copies. Submitting goes through
 * the base class's send use case; on success a positive rate starts a second use case for external
 * links, and both branches end in trackAndGoToThanksScreen. Observers for both use cases are
 * attached and detached with view availability.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.google.GoogleAnalyticsTracker;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;
import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.model.ExternalDetails;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitFeedbackNavigation;
import com.tortevo.mobile.rate_club_visit.task.SendClubVisitRateTask;
import com.tortevo.mobile.rate_club_visit.view.IRateClubVisitFeedbackView;
import com.tortevo.mobile.rate_club_visit.viewmodel.FeedbackVM;

/**
 * Presenter for rate club visit.
 */
public class RateClubVisitFeedbackPresenter extends BaseRateClubVisitSendFeedbackPresenter<IRateClubVisitFeedbackView> implements IRateClubVisitFeedbackActionListener {

    @NonNull
    private final Arguments arguments;
    /**
     * Same rules instance that the constructor also hands to the superclass.
     */
    @NonNull
    private final IRateClubVisitRules rules;
    @NonNull
    private final IRateClubVisitFeedbackNavigation navigation;
    @NonNull
    private final ViewModelConverter<ClubVisitFeedback, FeedbackVM> converter;
    @NonNull
    protected final ExecutableObservableUseCase<Void, ExternalDetails> clubYelpIdUseCase;
    /**
     * Current feedback; rateSelected and submit swap in updated copies, while a
     * positive-to-negative change leaves it untouched and hands the new copy to the reasons
     * screen.
     */
    @NonNull
    private ClubVisitFeedback clubVisitFeedback;

    public RateClubVisitFeedbackPresenter(@NonNull IRateClubVisitFeedbackNavigation navigation,
                                          @NonNull IRateClubVisitRules rules,
                                          @NonNull ViewModelConverter<ClubVisitFeedback, FeedbackVM> converter,
                                          @NonNull ExecutableObservableUseCase<SendClubVisitRateTask.Arguments, Void> sendFeedbackUseCase,
                                          @NonNull ExecutableObservableUseCase<Void, ExternalDetails> clubYelpIdUseCase,
                                          @NonNull ClubVisitFeedback clubVisitFeedback,
                                          @NonNull AnalyticsTracker analyticsTracker,
                                          @NonNull Arguments arguments) {
        super(rules, sendFeedbackUseCase, analyticsTracker);
        this.rules = rules;
        this.navigation = navigation;
        this.converter = converter;
        this.clubVisitFeedback = clubVisitFeedback;
        this.arguments = arguments;
        this.clubYelpIdUseCase = clubYelpIdUseCase;
    }
    @Override
    public void setView(IRateClubVisitFeedbackView view) {
        super.setView(view);
        // Renders the feedback as soon as a view is set, so the screen opens showing the rate
        // passed in.
        display(clubVisitFeedback);
    }

    @Override
    protected void onFeedbackSubmitted(boolean successfullySubmitted) {
        final boolean ratePositive = rules.isRatePositive(clubVisitFeedback.rate());
        // A positive rate after a successful send fetches links first and navigates from
        // clubYelpIdObserver; otherwise, including a false flag, thanks opens at once with
        // isRatePositive false and no links.
        if (ratePositive && successfullySubmitted) {
            clubYelpIdUseCase.execute(null, 0);
        } else {
            trackAndGoToThanksScreen(false, null);
        }
    }

    private void trackAndGoToThanksScreen(boolean isRatePositive, @Nullable ExternalDetails externalDetails) {
        trackFeedbackSubmitted(isRatePositive, clubVisitFeedback.message().length(), arguments.userUuid());
        // Links default to empty strings when details are null, because goToThanksScreen takes
        // non-null strings.
        String yelpAppLink = "";
        String yelpBrowserLink = "";
        if (externalDetails != null) {
            yelpAppLink = externalDetails.mobileUrl();
            yelpBrowserLink = externalDetails.webUrl();
        }
        navigation.goToThanksScreen(isRatePositive, clubVisitFeedback.message(), yelpAppLink, yelpBrowserLink);
    }

    @Override
    public void rateSelected(int rate) {
        // Builds the candidate feedback first; whether it is stored depends on the rate transition
        // below.
        ClubVisitFeedback newClubVisitFeedback = ClubVisitFeedback.from(clubVisitFeedback)
                .rate(rate)
                .build();
        // transition from positive to negative feedback
        boolean ratePositive = rules.isRatePositive(clubVisitFeedback.rate());
        boolean rateNegative = !rules.isRatePositive(rate);
        // Only a positive-to-negative change leaves this screen; e.g. if the rules count 4 as
        // positive and 2 as negative, 4 to 2 opens the reasons screen, while 2 to 4 or 4 to 5 just
        // redisplays here.
        if (ratePositive && rateNegative) {
            trackChangedRatingToNegative(rate);
            navigation.goToReasonsScreen(newClubVisitFeedback);
        } else {
            setClubVisitFeedback(newClubVisitFeedback);
            display(clubVisitFeedback);
        }
    }

    private void trackChangedRatingToNegative(int rate) {
        // Recorded under the positive category since the user started from a positive rate.
        AnalyticsEvent event = new AnalyticsEvent("Feedback Positive", "Changed Rating To Negative")
                .addParam("Rating Value", rate)
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Label", arguments.userUuid())
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Value", String.valueOf(rate));
        analyticsTracker.trackEvent(event);
    }

    @Override
    public void submit(@NonNull String message) {
        ClubVisitFeedback clubVisitFeedback = ClubVisitFeedback.from(this.clubVisitFeedback)
                .message(message)
                .build();
        // Stores the message before sending so the later thanks navigation and length tracking
        // read the submitted text.
        setClubVisitFeedback(clubVisitFeedback);
        submit(this.clubVisitFeedback);
    }

    /**
     * Keeps progress showing after a successful send, since a positive rate continues into the
     * link lookup.
     */
    @Override
    protected boolean hideProgressAfterFeedbackSent() {
        return false;
    }

    private final @NonNull
    UseCaseSubscriber<ExternalDetails> clubYelpIdObserver = new BaseProgressObserver<ExternalDetails>(this, null) {

        // Overrides the base start handling without calling super, so nothing happens when the
        // lookup starts.
        @Override
        public void onStarted() {
        }

        @Override
        public void onData(ExternalDetails data) {
            super.onData(data);

            trackAndGoToThanksScreen(true, data);
        }

        // A failed lookup still completes the flow as positive, only without links; super.onError
        // is not called.
        @Override
        public void onError(Throwable error) {
            trackAndGoToThanksScreen(true, null);
        }
    };

    @Override
    public void onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction();
        // Attached after the base class attaches the send observer, with the same 0 that
        // onFeedbackSubmitted passes to execute.
        clubYelpIdUseCase.subscribe(clubYelpIdObserver, 0);
    }

    @Override
    public void onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction();
        clubYelpIdObserver.unsubscribe();
    }

    private void setClubVisitFeedback(@NonNull ClubVisitFeedback clubVisitFeedback) {
        this.clubVisitFeedback = clubVisitFeedback;
    }

    private void display(@NonNull ClubVisitFeedback clubVisitFeedback) {
        // Converts domain feedback to a FeedbackVM for the view; requires setView to have run.
        view.display(converter.convert(clubVisitFeedback));
    }

    public void requestClosing() {
        // Closing is tracked under the positive or negative category according to the current rate
        // before navigating back.
        final boolean ratePositive = rules.isRatePositive(clubVisitFeedback.rate());
        trackScreenClosed(ratePositive);
        navigation.goBack();
    }

    private void trackScreenClosed(final boolean isRatePositive) {
        String category = isRatePositive ? "Feedback Positive" : "Feedback Negative";
        // The Google tracker gets the user UUID as label and a constant value of 1.
        AnalyticsEvent event = new AnalyticsEvent(category, "Comment Screen Dismissed")
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Label", arguments.userUuid())
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Value", "1");
        analyticsTracker.trackEvent(event);
    }

    /**
     * Builder-made arguments; build() throws IllegalStateException when userUuid is not set.
     */
    public abstract static class Arguments {
        @NonNull
        public static Arguments.Builder builder() {
            return new AutoValue_RateClubVisitFeedbackPresenter_Arguments.Builder();
        }

        public abstract @NonNull
        String userUuid();

        public abstract static class Builder {
            @NonNull
            public abstract Arguments.Builder userUuid(@NonNull String userUuid);

            @NonNull
            public abstract Arguments build();
        }
    }
}
