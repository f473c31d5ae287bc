/*
 * Dagger factory producing a new AppRatingLikedView, with its own dialog, each time get() is
 * called.
 */
package com.tortevo.mobile.app_rating.ui.view;

import android.app.Activity;

import com.tortevo.mobile.app_rating.ui.presenter.IAppRatingLikedActionListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingLikedView_Factory implements Factory<AppRatingLikedView> {
  private final Provider<Activity> activityProvider;

  private final Provider<IAppRatingLikedActionListener> actionListenerProvider;

  public AppRatingLikedView_Factory(
      Provider<Activity> activityProvider,
      Provider<IAppRatingLikedActionListener> actionListenerProvider) {
    // Checked only when runtime assertions are enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert actionListenerProvider != null;
    this.actionListenerProvider = actionListenerProvider;
  }

  @Override
  public AppRatingLikedView get() {
    // Activity and listener are pulled from their providers on every get(), so each view binds to
    // whatever instances they return at that time.
    return new AppRatingLikedView(activityProvider.get(), actionListenerProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<AppRatingLikedView> create(
      Provider<Activity> activityProvider,
      Provider<IAppRatingLikedActionListener> actionListenerProvider) {
    return new AppRatingLikedView_Factory(activityProvider, actionListenerProvider);
  }
}
