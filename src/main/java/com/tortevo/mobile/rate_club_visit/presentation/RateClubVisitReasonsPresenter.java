/*
 * Presents the negative-feedback step, where a user picks reasons and writes a message after a low
 * club-visit rating. It holds the current ClubVisitFeedback and shows it through the converter
 * when a view attaches. When the user changes to another non-positive rate, the held feedback is
 * replaced. A change to a positive rate instead logs an event and hands the updated feedback to
 * the feedback screen. Submitting copies the held feedback, adds the chosen reasons and message,
 * and passes it into the inherited submit flow, whose completion hook logs and opens the thanks
 * screen.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.google.GoogleAnalyticsTracker;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitReasonsNavigation;
import com.tortevo.mobile.rate_club_visit.task.SendClubVisitRateTask;
import com.tortevo.mobile.rate_club_visit.view.IRateClubVisitReasonsView;
import com.tortevo.mobile.rate_club_visit.viewmodel.ReasonsVM;

import java.util.List;

@ActivityScope
public class RateClubVisitReasonsPresenter extends BaseRateClubVisitSendFeedbackPresenter<IRateClubVisitReasonsView> implements IRateClubVisitReasonsActionListener {

    @NonNull
    private final IRateClubVisitRules rules;

    @NonNull
    private final IRateClubVisitReasonsNavigation navigation;

    @NonNull
    private final ViewModelConverter<ClubVisitFeedback, ReasonsVM> converter;

    /**
     * Not final: rateChanged swaps in a copy with the new rate for non-positive rates, and submit
     * builds on whatever is held at that moment.
     */
    @NonNull
    private ClubVisitFeedback clubVisitFeedback;

    @NonNull
    private final Arguments arguments;

    @AutoValue
    public static abstract class Arguments {

        @NonNull
        public abstract String userUuid();

        @NonNull
        public static Builder builder() {
            return new AutoValue_RateClubVisitReasonsPresenter_Arguments.Builder();
        }

        @AutoValue.Builder
        public static abstract class Builder {
            @NonNull
            public abstract Builder userUuid(@NonNull String userUuid);

            @NonNull
            public abstract Arguments build();
        }
    }

    public RateClubVisitReasonsPresenter(@NonNull IRateClubVisitReasonsNavigation navigation,
                                         @NonNull IRateClubVisitRules rules,
                                         @NonNull ViewModelConverter<ClubVisitFeedback, ReasonsVM> converter,
                                         @NonNull ExecutableObservableUseCase<SendClubVisitRateTask.Arguments, Void> sendFeedbackUseCase,
                                         @NonNull ClubVisitFeedback clubVisitFeedback,
                                         @NonNull AnalyticsTracker analyticsTracker,
                                         @NonNull Arguments arguments) {
        super(rules, sendFeedbackUseCase, analyticsTracker);
        // Kept here as well as passed to the base class, because rateChanged consults it directly.
        this.rules = rules;
        this.navigation = navigation;
        this.converter = converter;
        this.clubVisitFeedback = clubVisitFeedback;
        this.arguments = arguments;
    }

    @Override
    public void submit(List<String> selectedReasons, String message) {
        // Builds a copy rather than changing the held feedback, so the stored value keeps its
        // earlier reasons and message; the rate used is the latest non-positive one stored by
        // rateChanged.
        ClubVisitFeedback feedback = ClubVisitFeedback.from(clubVisitFeedback)
                .reasons(selectedReasons)
                .message(message)
                .build();

        submit(feedback);
    }

    @Override
    public void setView(IRateClubVisitReasonsView view) {
        super.setView(view);
        display(clubVisitFeedback);
    }

    @Override
    public void rateChanged(int rate) {
        // The new rate is applied to a copy first, so the positive branch can forward it without
        // touching the stored feedback.
        ClubVisitFeedback newFeedback = ClubVisitFeedback.from(clubVisitFeedback)
                .rate(rate)
                .build();

        // If the rules treat 4 as positive, choosing 4 leaves this screen's state unchanged and
        // navigates away, while choosing 2 stores the copy and redraws the view.
        if (rules.isRatePositive(rate)) {
            trackChangedRatingToPositive(rate);
            navigation.goToFeedbackScreen(newFeedback);
        } else {
            setClubVisitFeedback(newFeedback);
            display(newFeedback);
        }
    }

    private void trackChangedRatingToPositive(int rate) {
        AnalyticsEvent event = new AnalyticsEvent("Feedback Negative", "Changed Rating To Positive")
                .addParam("Rating Value", rate)
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Label", arguments.userUuid())
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Value", String.valueOf(rate));
        analyticsTracker.trackEvent(event);
    }

    @Override
    public void selectedReasonsUpdated(int selectedCount) {
        trackReasonSelected(selectedCount);
    }

    @Override
    public void onKeyboardAppears() {
        getView().scrollContentDown();
    }

    @Override
    public void onKeyboardDisappears() {
        getView().scrollContentUp();
    }

    private void trackReasonSelected(int selectedReasonsCount) {
        // Fired on every selection change with the current count: three ticked reasons send
        // Reasons Count 3 and Value "3".
        AnalyticsEvent event = new AnalyticsEvent("Feedback Negative", "Reason Selected")
                .addParam("Reasons Count", selectedReasonsCount)
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Label", arguments.userUuid())
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Value", String.valueOf(selectedReasonsCount));
        analyticsTracker.trackEvent(event);
    }

    private void setClubVisitFeedback(@NonNull ClubVisitFeedback clubVisitFeedback) {
        this.clubVisitFeedback = clubVisitFeedback;
    }

    private void display(@NonNull ClubVisitFeedback feedback) {
        // Converts the whole feedback into a new ReasonsVM, then tells the view its data changed
        // so the shown content is redrawn.
        getView().display(converter.convert(feedback));
        getView().notifyDataSetChanged();
    }

    @Override
    protected boolean hideProgressAfterFeedbackSent() {
        // Returns true unconditionally for the base class's post-send hook.
        return true;
    }

    @Override
    protected void onFeedbackSubmitted(boolean successfully) {
        // The successfully flag is not read here, so the same event and the thanks-screen
        // navigation follow whatever outcome the base class reports. The false and 0 arguments are
        // fixed for this screen.
        trackFeedbackSubmitted(false, 0, arguments.userUuid());
        navigation.goToThanksScreen();
    }

    public void requestClosing() {
        // Logs before leaving; the dismissal event always sends Value "1".
        trackScreenClosed();
        navigation.goBack();
    }

    private void trackScreenClosed() {
        AnalyticsEvent event = new AnalyticsEvent("Feedback Negative", "Comment Screen Dismissed")
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Label", arguments.userUuid())
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Value", "1");
        analyticsTracker.trackEvent(event);
    }

}
