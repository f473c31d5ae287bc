/*
 * Dagger factory that builds a fresh AppRatingRequestView on each get() call from an activity
 * provider and an action listener provider.
 */
package com.tortevo.mobile.app_rating.ui.view;

import android.app.Activity;

import com.tortevo.mobile.app_rating.ui.presenter.IAppRatingRequestActionListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingRequestView_Factory implements Factory<AppRatingRequestView> {
  private final Provider<Activity> activityProvider;

  private final Provider<IAppRatingRequestActionListener> actionListenerProvider;

  public AppRatingRequestView_Factory(
      Provider<Activity> activityProvider,
      Provider<IAppRatingRequestActionListener> actionListenerProvider) {
    // These null checks run only when assertions are enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert actionListenerProvider != null;
    this.actionListenerProvider = actionListenerProvider;
  }

  @Override
  public AppRatingRequestView get() {
    // Both providers are resolved at call time, and every resulting view inflates its own layout
    // and dialog.
    return new AppRatingRequestView(activityProvider.get(), actionListenerProvider.get());
  }

  /**
   * Static helper equivalent to calling the constructor with the same providers.
   */
  public static Factory<AppRatingRequestView> create(
      Provider<Activity> activityProvider,
      Provider<IAppRatingRequestActionListener> actionListenerProvider) {
    return new AppRatingRequestView_Factory(activityProvider, actionListenerProvider);
  }
}
