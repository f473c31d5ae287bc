/*
 * Shared base for presenters that send club visit feedback: subclasses call submit(), which runs
 * the send use case, and the inner observer reports success back through
 * onFeedbackSubmitted(true). The observer is attached when the view becomes available and detached
 * when it becomes unavailable. Subclasses decide through hideProgressAfterFeedbackSent whether
 * progress ends with a successful send or stays up for follow-up work.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.google.GoogleAnalyticsTracker;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver;
import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;
import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.task.SendClubVisitRateTask;

import java.util.Collections;

public abstract class BaseRateClubVisitSendFeedbackPresenter<V extends IComponentView> extends BasePresenter<V> {

	@NonNull
	protected final IRateClubVisitRules rules;
	@NonNull
	protected final ExecutableObservableUseCase<SendClubVisitRateTask.Arguments, Void> sendFeedbackUseCase;
	@NonNull
	protected final AnalyticsTracker analyticsTracker;

	/**
	 * Drives progress for the send request; errorOccured records whether the current run failed so
	 * onFinished can still end progress after an error.
	 */
	private final @NonNull UseCaseSubscriber<Void> sendFeedbackObserver = new BaseProgressObserver<Void>(this, null) {

		private boolean errorOccured;

		@Override
		public void onStarted() {
			super.onStarted();
			// Cleared at every start so a previous failure does not force progress off on a later
			// run.
			errorOccured = false;
		}

		@Override
		public void onData(Void data) {
			super.onData(data);
			// Only a successful data event reaches the subclass; errors do not call
			// onFeedbackSubmitted.
			onFeedbackSubmitted(true);
		}

		@Override
		public void onError(final Throwable error) {
			super.onError(error);
			errorOccured = true;
		}

		@Override
		public void onFinished() {
			// Skipping super.onFinished leaves progress shown after a successful send when the
			// subclass returns false, letting a follow-up request continue under it.
			if (hideProgressAfterFeedbackSent() || errorOccured) {
				super.onFinished();
			}
		}
	};

	public BaseRateClubVisitSendFeedbackPresenter(@NonNull IRateClubVisitRules rules,
												   @NonNull ExecutableObservableUseCase<SendClubVisitRateTask.Arguments, Void> sendFeedbackUseCase,
												   @NonNull AnalyticsTracker analyticsTracker) {
		this.rules = rules;
		this.sendFeedbackUseCase = sendFeedbackUseCase;
		this.analyticsTracker = analyticsTracker;
	}

	@Override
	public void onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction();
        // Uses the same 0 that submit passes to execute.
        sendFeedbackUseCase.subscribe(sendFeedbackObserver, 0);
	}

	@Override
	public void onViewIsUnavailableForInteraction() {
		super.onViewIsUnavailableForInteraction();
		sendFeedbackObserver.unsubscribe();
	}

	protected void submit(@NonNull ClubVisitFeedback clubVisitFeedback) {
		// For a positive rate the reasons are replaced with an empty list, so only negative
		// feedback sends them.
		final boolean ratePositive = rules.isRatePositive(clubVisitFeedback.rate());
		SendClubVisitRateTask.Arguments args = SendClubVisitRateTask.Arguments.builder()
				.message(clubVisitFeedback.message())
				.reasons(ratePositive ? Collections.<String>emptyList() : clubVisitFeedback.reasons())
				.rate(clubVisitFeedback.rate())
				.build();
		sendFeedbackUseCase.execute(args, 0);
	}

	protected void trackFeedbackSubmitted(final boolean isRatePositive, int length, @NonNull String userUuid) {
		String category = isRatePositive ? "Feedback Positive" : "Feedback Negative";
		// Sends the comment length as a generic parameter and, for the Google tracker only, the
		// user UUID as label and the length as value text.
		AnalyticsEvent event = new AnalyticsEvent(category, "Feedback Provided")
				.addParam("Comment Length", length)
				.addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Label", userUuid)
				.addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Value", String.valueOf(length));
		analyticsTracker.trackEvent(event);
	}

	protected abstract void onFeedbackSubmitted(boolean successfullySubmitted);

	protected abstract boolean hideProgressAfterFeedbackSent();
}
