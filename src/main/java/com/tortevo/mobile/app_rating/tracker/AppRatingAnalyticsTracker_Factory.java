/*
 * Dependency-injection factory that builds a new AppRatingAnalyticsTracker on each get call,
 * pulling the processor, formatter and Resources from their providers at that moment.
 */
package com.tortevo.mobile.app_rating.tracker;

import android.content.res.Resources;

import com.tortevo.mobile.app_rating.formatter.IAppRatingEventsFormatter;
import com.tortevo.mobile.app_rating.processor.IAppRatingProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingAnalyticsTracker_Factory
    implements Factory<AppRatingAnalyticsTracker> {
  private final Provider<IAppRatingProcessor> processorProvider;

  private final Provider<IAppRatingEventsFormatter> formatterProvider;

  private final Provider<Resources> resProvider;

  public AppRatingAnalyticsTracker_Factory(
      Provider<IAppRatingProcessor> processorProvider,
      Provider<IAppRatingEventsFormatter> formatterProvider,
      Provider<Resources> resProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider surfaces
    // later as a NullPointerException in get.
    assert processorProvider != null;
    this.processorProvider = processorProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
    assert resProvider != null;
    this.resProvider = resProvider;
  }

  @Override
  public AppRatingAnalyticsTracker get() {
    return new AppRatingAnalyticsTracker(
        processorProvider.get(), formatterProvider.get(), resProvider.get());
  }

  /**
   * Static entry point that returns the same factory as the constructor, typed as the Factory
   * interface.
   */
  public static Factory<AppRatingAnalyticsTracker> create(
      Provider<IAppRatingProcessor> processorProvider,
      Provider<IAppRatingEventsFormatter> formatterProvider,
      Provider<Resources> resProvider) {
    return new AppRatingAnalyticsTracker_Factory(processorProvider, formatterProvider, resProvider);
  }
}
