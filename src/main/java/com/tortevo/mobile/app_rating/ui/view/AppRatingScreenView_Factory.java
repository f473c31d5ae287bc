/*
 * Builds AppRatingScreenView instances for dependency injection, reading an Activity from the held
 * provider on each get call.
 */
package com.tortevo.mobile.app_rating.ui.view;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppRatingScreenView_Factory implements Factory<AppRatingScreenView> {
  private final Provider<Activity> activityProvider;

  public AppRatingScreenView_Factory(Provider<Activity> activityProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppRatingScreenView get() {
    // A new view is built on every call and nothing is cached, so each view is bound to whatever
    // Activity the provider returns at that moment.
    return new AppRatingScreenView(activityProvider.get());
  }

  public static Factory<AppRatingScreenView> create(
      Provider<Activity> activityProvider) {
    return new AppRatingScreenView_Factory(activityProvider);
  }
}
