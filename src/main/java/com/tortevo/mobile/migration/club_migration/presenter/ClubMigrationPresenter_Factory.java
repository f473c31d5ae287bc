/*
 * Builds ClubMigrationPresenter instances for dependency injection. The factory keeps one provider
 * per presenter constructor argument, plus a members injector. Each get() call pulls a value from
 * every provider and constructs a new presenter with them in constructor order. It then runs the
 * members injector on that presenter before returning it. create is a static shortcut over the
 * constructor, with the same argument order.
 */
package com.tortevo.mobile.migration.club_migration.presenter;

import com.tortevo.mobile.core.delegate.StartDashboardDelegate;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.migration.club_migration.IClubMigrationNavigation;
import com.tortevo.mobile.migration.club_migration.usecases.IClubMigrationUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClubMigrationPresenter_Factory implements Factory<ClubMigrationPresenter> {
	/**
	 * Applied after construction, for any presenter members injected outside the constructor.
	 */
	private final MembersInjector<ClubMigrationPresenter> clubMigrationPresenterMembersInjector;
	private final Provider<IClubMigrationUseCase> useCaseProvider;
	private final Provider<IAuthorizationUseCase> authorizationUseCaseProvider;
	private final Provider<IClubMigrationNavigation> navigationProvider;
	private final Provider<IAuthorizationNavigation> authNavigationProvider;
	private final Provider<StartDashboardDelegate> startDashboardDelegateProvider;
	private final Provider<EventBusManager> eventBusManagerProvider;

	public ClubMigrationPresenter_Factory(
			MembersInjector<ClubMigrationPresenter> clubMigrationPresenterMembersInjector,
			Provider<IClubMigrationUseCase> useCaseProvider,
			Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
			Provider<IClubMigrationNavigation> navigationProvider,
			Provider<IAuthorizationNavigation> authNavigationProvider,
			Provider<StartDashboardDelegate> startDashboardDelegateProvider,
			Provider<EventBusManager> eventBusManagerProvider) {
		// These null checks only run when Java assertions are enabled; otherwise a null provider
		// is stored and throws a NullPointerException once get() calls it.
		assert clubMigrationPresenterMembersInjector != null;
		this.clubMigrationPresenterMembersInjector = clubMigrationPresenterMembersInjector;
		assert useCaseProvider != null;
		this.useCaseProvider = useCaseProvider;
		assert authorizationUseCaseProvider != null;
		this.authorizationUseCaseProvider = authorizationUseCaseProvider;
		assert navigationProvider != null;
		this.navigationProvider = navigationProvider;
		assert authNavigationProvider != null;
		this.authNavigationProvider = authNavigationProvider;
		assert startDashboardDelegateProvider != null;
		this.startDashboardDelegateProvider = startDashboardDelegateProvider;
		assert eventBusManagerProvider != null;
		this.eventBusManagerProvider = eventBusManagerProvider;
	}

	@Override
	public ClubMigrationPresenter get() {
		// injectMembers applies the injector to the new instance and returns that same instance,
		// so the caller gets a presenter with both constructor and member dependencies set;
		// nothing is cached, so two get() calls yield two presenters.
		return MembersInjectors.injectMembers(
				clubMigrationPresenterMembersInjector,
				new ClubMigrationPresenter(
						useCaseProvider.get(),
						authorizationUseCaseProvider.get(),
						navigationProvider.get(),
						authNavigationProvider.get(),
						startDashboardDelegateProvider.get(),
						eventBusManagerProvider.get()));
	}

	public static Factory<ClubMigrationPresenter> create(
			MembersInjector<ClubMigrationPresenter> clubMigrationPresenterMembersInjector,
			Provider<IClubMigrationUseCase> useCaseProvider,
			Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
			Provider<IClubMigrationNavigation> navigationProvider,
			Provider<IAuthorizationNavigation> authNavigationProvider,
			Provider<StartDashboardDelegate> startDashboardDelegateProvider,
			Provider<EventBusManager> eventBusManagerProvider) {
		// Returns the factory typed as Factory, so callers depend only on get().
		return new ClubMigrationPresenter_Factory(
				clubMigrationPresenterMembersInjector,
				useCaseProvider,
				authorizationUseCaseProvider,
				navigationProvider,
				authNavigationProvider,
				startDashboardDelegateProvider,
				eventBusManagerProvider);
	}
}
