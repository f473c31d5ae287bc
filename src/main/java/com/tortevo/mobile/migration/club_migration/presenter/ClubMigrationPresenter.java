/*
 * Drives the home-club migration screen: the user picks a club in ClubMigrationView,
 * migrateToSelectedClub hands that club's UUID to the use case, and the use case starts a relogin
 * task. Progress and outcome arrive as ReloginTask started and finished events on the main thread.
 * On success the presenter refreshes profile data and moves on to the dashboard, an expired member
 * ID shows a support email, and other failures go to the shared network error handling. setView
 * must run before setToolbarView, because setToolbarView reads the selected club from the view.
 */
package com.tortevo.mobile.migration.club_migration.presenter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.delegate.StartDashboardDelegate;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.presentation.presenter.BaseNetworkPresenter;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.login.model.MigrationStatus;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.task.ReloginTask;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.migration.club_migration.IClubMigrationNavigation;
import com.tortevo.mobile.migration.club_migration.usecases.IClubMigrationUseCase;
import com.tortevo.mobile.migration.club_migration.view.ClubMigrationView;
import com.tortevo.mobile.migration.club_migration.view.IClubMigrationToolbarView;

public class ClubMigrationPresenter extends BaseNetworkPresenter<ClubMigrationView> implements ReloginTask.Listener, ClubMigrationActionBarListener,
		ClubMigrationActionListener {

	@NonNull
	private final IClubMigrationUseCase useCase;
	@NonNull
	private final IAuthorizationUseCase authorizationUseCase;
	@NonNull
	private final IClubMigrationNavigation navigation;
	@NonNull
	private final IAuthorizationNavigation authNavigation;
	@NonNull
	private final StartDashboardDelegate startDashboardDelegate;
	@NonNull
	private final EventBusManager eventBusManager;

	/**
	 * Null until setToolbarView runs; onHomeClubSelected checks for that, so a selection made
	 * earlier does not touch the toolbar.
	 */
	private IClubMigrationToolbarView toolbarView;

	public ClubMigrationPresenter(@NonNull IClubMigrationUseCase useCase,
								  @NonNull IAuthorizationUseCase authorizationUseCase,
								  @NonNull IClubMigrationNavigation navigation,
								  @NonNull IAuthorizationNavigation authNavigation,
								  @NonNull StartDashboardDelegate startDashboardDelegate,
								  @NonNull EventBusManager eventBusManager) {
		this.useCase = useCase;
		this.authorizationUseCase = authorizationUseCase;
		this.navigation = navigation;
		this.authNavigation = authNavigation;
		this.startDashboardDelegate = startDashboardDelegate;
		this.eventBusManager = eventBusManager;
	}

	@Override
	public void setView(@NonNull ClubMigrationView view) {
		super.setView(view);
		view.initHomeClubList();
	}

	public void setToolbarView(@NonNull IClubMigrationToolbarView toolbarView){
		this.toolbarView = toolbarView;

		// Covers a club that was picked before the toolbar was attached, which onHomeClubSelected
		// could not reflect at that time.
		if (getView().getSelectedClub() != null) {
			toolbarView.invalidateOptionMenu(true);
		}
	}

	@Override
	public void migrateToSelectedClub() {
		Company company = getView().getSelectedClub();
		// Without a selected club or its UUID, no task is started and nothing is shown.
		if (company == null || company.getUuid() == null) {
			return;
		}

		// 1 means the task was not started because there is no connection
		int connectionError = useCase.migrateToNewHomeClub(company.getUuid());
		// Any other return value is not acted on here.
		if (connectionError == 1) {
			getView().showConnectionError(null);
		}
	}

	@Override
	public void navigateUp() {
		authNavigation.goBack();
	}

	@Override
	public void onHomeClubSelected(Company homeClub) {
		if (toolbarView != null) {
			toolbarView.invalidateOptionMenu(true);
		}
	}

	@Override
	public void sendMemberIdExpiredEmail() {
		navigation.goToMemberExpiredEmailScreen(useCase.getLoginFailureSupportEmail());
	}

	@Override
	public void setNotAuthenticated() {
		authorizationUseCase.setNotAuthenticated();
		authNavigation.goToWelcomeScreen();
	}

	@Override
	public void onEventMainThread(ReloginTask.StartedEvent event) {
		getView().showProgress();
	}

	@Override
	public void onEventMainThread(ReloginTask.FinishedEvent event) {
		// Cleared before progress is hidden and before branching, so every outcome, success
		// included, takes this step.
		eventBusManager.removeStickyEvent(event);

		getView().hideProgress();

		// Example: a non-success result whose status is MEMBER_ID_EXPIRED shows the support email;
		// any other non-success result is passed on with its TaskExecutionResult.
		if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
			handleMigrationSuccess();
		} else {
			if (event.getMigrationStatus() == MigrationStatus.MEMBER_ID_EXPIRED) {
				handleMemberIdExpired();
			} else {
				handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
			}
		}
	}

	private void handleMigrationSuccess() {
		// The profile and stats update is requested before navigation leaves this screen.
		authorizationUseCase.updateUserProfileAndDashboardStats();
		startDashboardDelegate.goToDashboardOrInAppTourIfAppropriate();
	}

	private void handleMemberIdExpired() {
		String email = useCase.getLoginFailureSupportEmail();
		getView().showContactSupportError(email);
	}
}
