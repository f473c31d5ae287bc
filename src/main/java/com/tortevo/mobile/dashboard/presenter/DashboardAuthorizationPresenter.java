/*
 * Adds the club-visit rating flow to the authorization presenter for the dashboard. Each time the
 * view becomes interactive, it subscribes an observer to the last check-in time request and starts
 * that request only when the rating use case asks for it. It then decides whether to mark the
 * dashboard check-in as displayed. When the request delivers, notifications are refreshed and the
 * rating screen opens if it is due; a ShowRateClubVisitDialogEvent triggers the same check. The
 * observer is detached when the view stops being interactive.
 */
package com.tortevo.mobile.dashboard.presenter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.presentation.presenter.AuthorizationPresenter;
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver;
import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.rate_club_visit.task.event.ShowRateClubVisitDialogEvent;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateNotificationsUseCase;

@ActivityScope
public class DashboardAuthorizationPresenter extends AuthorizationPresenter<AuthorizationView>
		implements ShowRateClubVisitDialogEvent.Listener
{
	/**
	 * Kept as a field so the same observer is subscribed on resume and unsubscribed on pause.
	 * onData ignores the Void payload and treats the delivery only as a signal.
	 */
	@NonNull
	private final UseCaseSubscriber<Void> getLastCheckinTimeObserver = new BaseErrorObserver<Void>(this, null) {

		@Override
		public void onStarted() {}

		@Override
		public void onData(Void data) {
			// Update notifications
			updateNotificationsUseCase.execute();
			// Check if the rate club visit dialog should be displayed
			showRateClubVisitDialogIfNeeded();
		}

	};

	protected final ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void> getLastCheckinTimeUseCase;

	@NonNull
	private final IRateClubVisitUseCase rateClubVisitUseCase;
	@NonNull
	private final IClubCheckInDisplayedUseCase clubCheckInDisplayedUseCase;

	@NonNull
	private final IUpdateNotificationsUseCase updateNotificationsUseCase;

	public DashboardAuthorizationPresenter(IAuthorizationNavigation navigation, IAuthorizationUseCase authenticationUseCase,
										   ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void> getLastCheckinTimeUseCase,
										   @NonNull IRateClubVisitUseCase rateClubVisitUseCase,
										   @NonNull IClubCheckInDisplayedUseCase clubCheckInDisplayedUseCase,
										   @NonNull IUpdateNotificationsUseCase updateNotificationsUseCase) {
		super(navigation, authenticationUseCase);
		this.getLastCheckinTimeUseCase = getLastCheckinTimeUseCase;
		this.rateClubVisitUseCase = rateClubVisitUseCase;
		this.clubCheckInDisplayedUseCase = clubCheckInDisplayedUseCase;
		this.updateNotificationsUseCase = updateNotificationsUseCase;
	}

	@Override
	public void onViewIsAvailableForInteraction() {
		super.onViewIsAvailableForInteraction();

		// Paired with the unsubscribe in onViewIsUnavailableForInteraction, so the observer is
		// attached only while the view can interact.
		getLastCheckinTimeUseCase.subscribe(getLastCheckinTimeObserver, 0);

		if (rateClubVisitUseCase.shouldRequestLastCheckInTime()) {
			getLastCheckinTimeUseCase.execute(null, 0);
		}

		// The dialog check runs now as well, without waiting for the request. The dashboard's own
		// presenter opens a prompt that is due on this same resume, so it is only asked here.
		final boolean rateClubVisitPromptDisplayed = rateClubVisitUseCase.shouldDisplayFeature();
		// Example: if shouldDisplayFeature returns true, nothing is marked, even when
		// shouldUpdateDashboardCheckInTime is true; if it returns false and the update is
		// requested, the check-in is marked.
		updateDashboardCheckInTimeIfNeeded(rateClubVisitPromptDisplayed);
	}

	@Override
	public void onViewIsUnavailableForInteraction() {
		super.onViewIsUnavailableForInteraction();

		getLastCheckinTimeObserver.unsubscribe();
	}

	@Override
	public void onEventMainThread(ShowRateClubVisitDialogEvent event) {
		// Reruns the same check used after the last check-in time arrives, so an event can open
		// the rating screen at any time.
		showRateClubVisitDialogIfNeeded();
	}

	/**
	 * Marks the dashboard check-in as displayed only when no rating prompt is due and the rating
	 * use case asks for the update.
	 */
	private void updateDashboardCheckInTimeIfNeeded(boolean promptDisplayed) {
		if (!promptDisplayed && rateClubVisitUseCase.shouldUpdateDashboardCheckInTime()) {
			clubCheckInDisplayedUseCase.setDashboardCheckInDisplayed();
		}
	}

	/**
	 * Queries shouldDisplayFeature anew on each call instead of reusing an earlier answer, so the
	 * result reflects the use case's state at that moment; navigation comes from the superclass.
	 */
	private boolean showRateClubVisitDialogIfNeeded() {
		final boolean shouldDisplay = rateClubVisitUseCase.shouldDisplayFeature();
		if (shouldDisplay) {
			navigation.goToRateClubVisit();
		}
		return shouldDisplay;
	}
}
