/*
 * Dagger factory that creates a new feedback dialog view on each get() call, resolving the
 * activity and action listener providers at that moment.
 */
package com.tortevo.mobile.app_rating.ui.view;

import android.app.Activity;

import com.tortevo.mobile.app_rating.ui.presenter.IAppRatingFeedbackActionListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingFeedbackView_Factory implements Factory<AppRatingFeedbackView> {
  private final Provider<Activity> activityProvider;

  private final Provider<IAppRatingFeedbackActionListener> actionListenerProvider;

  public AppRatingFeedbackView_Factory(
      Provider<Activity> activityProvider,
      Provider<IAppRatingFeedbackActionListener> actionListenerProvider) {
    // These checks apply only when assertions are enabled at runtime; otherwise null providers are
    // stored unchecked.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert actionListenerProvider != null;
    this.actionListenerProvider = actionListenerProvider;
  }

  @Override
  public AppRatingFeedbackView get() {
    // Each call inflates a fresh dialog, and dismiss() only affects the dialog of the instance it
    // is called on.
    return new AppRatingFeedbackView(activityProvider.get(), actionListenerProvider.get());
  }

  public static Factory<AppRatingFeedbackView> create(
      Provider<Activity> activityProvider,
      Provider<IAppRatingFeedbackActionListener> actionListenerProvider) {
    return new AppRatingFeedbackView_Factory(activityProvider, actionListenerProvider);
  }
}
