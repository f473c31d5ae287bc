/*
 * Supplies the dashboard authorization screen's dependencies. It holds the navigation and layout
 * resource given at construction and hands them back unchanged. Most other methods return their
 * argument as a wider interface, so one concrete object serves several types: a single
 * DashboardView is both the AuthorizationView and the IComponentView. The companion factory
 * classes call these methods with instances or providers they resolve. Only two methods build new
 * objects: a task-backed use case for the last check-in time, and a stats use case over the
 * application.
 */
package com.tortevo.mobile.dashboard;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.presentation.presenter.AuthorizationPresenter;
import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.dashboard.navigation.DashboardNavigation;
import com.tortevo.mobile.dashboard.navigation.IDashboardNavigation;
import com.tortevo.mobile.dashboard.presenter.DashboardAuthorizationPresenter;
import com.tortevo.mobile.dashboard.task.LoadAndSaveLastCheckinTimeTask;
import com.tortevo.mobile.dashboard.usecases.DashboardStatsUseCase;
import com.tortevo.mobile.dashboard.usecases.IDashboardStatsUseCase;
import com.tortevo.mobile.dashboard.view.DashboardView;
import com.tortevo.mobile.inject.qualifiers.Layout;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;

import javax.inject.Provider;

public class DashboardAuthorizationModule {

	/**
	 * Set once in the constructor and returned as is by provideNavigation, so every caller gets
	 * this same instance.
	 */
	final IAuthorizationNavigation authorizationNavigation;
	@LayoutRes final int layoutRes;

	public DashboardAuthorizationModule(IAuthorizationNavigation authorizationNavigation, @LayoutRes int layoutRes) {
		this.authorizationNavigation = authorizationNavigation;
		this.layoutRes = layoutRes;
	}

	IAuthorizationNavigation provideNavigation() {
		return authorizationNavigation;
	}

	@LayoutRes @Layout int layoutRes() {
		return layoutRes;
	}

	/**
	 * Hands back the DashboardView as its AuthorizationView supertype. No wrapper object is
	 * created.
	 */
	AuthorizationView provideAuthorizationView(DashboardView dashboardView) {
		return dashboardView;
	}

	AuthorizationPresenter provideAuthorizationPresenter(DashboardAuthorizationPresenter dashboardPresenter) {
		return dashboardPresenter;
	}

	/**
	 * Returns a new use case on every call. The provider itself is passed on, not a task instance.
	 */
	public ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void> provideGetLastCheckinTimeUseCase(@NonNull TasksObservable tasksObservable,
																											   @NonNull Provider<LoadAndSaveLastCheckinTimeTask> taskProvider) {
		// The task's simple class name is the key handed to TaskDataObservableUseCase. The lambda
		// ignores its Void input and calls taskProvider.get() only when it runs, so no task is
		// resolved while the use case is being built.
		return new TaskDataObservableUseCase<>(tasksObservable, LoadAndSaveLastCheckinTimeTask.class.getSimpleName(), null,
				aVoid -> taskProvider.get());
	}

	/**
	 * Builds a new DashboardStatsUseCase each time, over the given application.
	 */
	IDashboardStatsUseCase provideDashboardStatsUseCase(@NonNull TortevoApplication application) {
		return new DashboardStatsUseCase(application);
	}

	/**
	 * Returns the same DashboardView that provideAuthorizationView receives, exposed here as
	 * IComponentView.
	 */
	IComponentView providePopupViewHandler(DashboardView authorizationView) {
		return authorizationView;
	}

	IDashboardNavigation provideDashboardNavigation(DashboardNavigation dashboardNavigation) {
		return dashboardNavigation;
	}
}
