/*
 * Dependency-injection factory that constructs a new AppRatingEventsController on each get call
 * from the application context, event bus manager and package manager extension providers.
 */
package com.tortevo.mobile.app_rating.ui;

import android.content.Context;

import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.util.PackageManagerExtension;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingEventsController_Factory
    implements Factory<AppRatingEventsController> {
  private final Provider<Context> appContextProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<PackageManagerExtension> packageManagerExtensionProvider;

  public AppRatingEventsController_Factory(
      Provider<Context> appContextProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<PackageManagerExtension> packageManagerExtensionProvider) {
    // Provider checks run only when Java assertions are enabled; with them off, a null provider
    // fails later, inside get.
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert eventBusManagerProvider != null;
    this.eventBusManagerProvider = eventBusManagerProvider;
    assert packageManagerExtensionProvider != null;
    this.packageManagerExtensionProvider = packageManagerExtensionProvider;
  }

  @Override
  public AppRatingEventsController get() {
    // Providers are queried on every call, so the providers, not this factory, decide whether the
    // dependencies are shared or fresh.
    return new AppRatingEventsController(
        appContextProvider.get(),
        eventBusManagerProvider.get(),
        packageManagerExtensionProvider.get());
  }

  /**
   * Static creator that returns the factory through its Factory interface type.
   */
  public static Factory<AppRatingEventsController> create(
      Provider<Context> appContextProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<PackageManagerExtension> packageManagerExtensionProvider) {
    return new AppRatingEventsController_Factory(
        appContextProvider, eventBusManagerProvider, packageManagerExtensionProvider);
  }
}
