/*
 * Creates NotificationCenterPresenter instances for Dagger. It holds one provider per constructor
 * argument plus a members injector. Each get() pulls a value from every provider, builds a new
 * presenter, applies the members injector to it and returns it. The factory keeps no instance of
 * its own, so each get() call constructs a new presenter.
 */
package com.tortevo.mobile.notificationcenter.ui.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.notificationcenter.model.Notification;
import com.tortevo.mobile.notificationcenter.ui.navigation.INotificationCenterNavigation;
import com.tortevo.mobile.notificationcenter.usecases.INotificationsListUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class NotificationCenterPresenter_Factory implements Factory<NotificationCenterPresenter> {
  /**
   * Applied to the finished presenter after construction, for any members injection it or its base
   * classes need.
   */
  private final MembersInjector<NotificationCenterPresenter> notificationCenterPresenterMembersInjector;

  private final Provider<INotificationsListUseCase> notificationsUseCaseProvider;

  private final Provider<IFeaturesUseCase> featuresUseCaseProvider;

  /**
   * Supplies the use case the base load-data presenter loads notifications with.
   */
  private final Provider<ILoadDataObservableUseCase<List<Notification>>>
      loadNotificationsUseCaseProvider;

  /**
   * Supplies the navigation the presenter opens feature screens through.
   */
  private final Provider<INotificationCenterNavigation> navigationProvider;

  /**
   * Supplies the tracker for feature-open events.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Supplies the Arguments that carry the presenter's feature name.
   */
  private final Provider<NotificationCenterPresenter.Arguments> argumentsProvider;

  public NotificationCenterPresenter_Factory(
      MembersInjector<NotificationCenterPresenter> notificationCenterPresenterMembersInjector,
      Provider<INotificationsListUseCase> notificationsUseCaseProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<ILoadDataObservableUseCase<List<Notification>>> loadNotificationsUseCaseProvider,
      Provider<INotificationCenterNavigation> navigationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NotificationCenterPresenter.Arguments> argumentsProvider) {
    // These asserts run only when Java assertions are enabled; without them a null provider is
    // stored unchecked.
    assert notificationCenterPresenterMembersInjector != null;
    this.notificationCenterPresenterMembersInjector = notificationCenterPresenterMembersInjector;
    assert notificationsUseCaseProvider != null;
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
    assert featuresUseCaseProvider != null;
    this.featuresUseCaseProvider = featuresUseCaseProvider;
    assert loadNotificationsUseCaseProvider != null;
    this.loadNotificationsUseCaseProvider = loadNotificationsUseCaseProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public NotificationCenterPresenter get() {
    // Provider values are passed in constructor parameter order, and each provider is read once
    // per get(). An exception from any provider or from the members injector propagates, and no
    // presenter is returned.
    return MembersInjectors.injectMembers(
        notificationCenterPresenterMembersInjector,
        new NotificationCenterPresenter(
            notificationsUseCaseProvider.get(),
            featuresUseCaseProvider.get(),
            loadNotificationsUseCaseProvider.get(),
            navigationProvider.get(),
            analyticsTrackerProvider.get(),
            argumentsProvider.get()));
  }

  /**
   * Static alternative to the constructor, with the same parameters in the same order.
   */
  public static Factory<NotificationCenterPresenter> create(
      MembersInjector<NotificationCenterPresenter> notificationCenterPresenterMembersInjector,
      Provider<INotificationsListUseCase> notificationsUseCaseProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<ILoadDataObservableUseCase<List<Notification>>> loadNotificationsUseCaseProvider,
      Provider<INotificationCenterNavigation> navigationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NotificationCenterPresenter.Arguments> argumentsProvider) {
    return new NotificationCenterPresenter_Factory(
        notificationCenterPresenterMembersInjector,
        notificationsUseCaseProvider,
        featuresUseCaseProvider,
        loadNotificationsUseCaseProvider,
        navigationProvider,
        analyticsTrackerProvider,
        argumentsProvider);
  }
}
