/*
 * Dagger factory that resolves the feedback action listener: get() first asks the presenter
 * provider for a presenter, then lets the module map it to the listener interface, and rejects a
 * null result.
 */
package com.tortevo.mobile.app_rating.injection;

import com.tortevo.mobile.app_rating.ui.presenter.AppRatingFeedbackPresenter;
import com.tortevo.mobile.app_rating.ui.presenter.IAppRatingFeedbackActionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingFeedbackModule_ActionListenerFactory implements Factory<IAppRatingFeedbackActionListener> {
  private final AppRatingFeedbackModule module;
  private final Provider<AppRatingFeedbackPresenter> presenterProvider;

  /**
   * These asserts only run when Java assertions are enabled; otherwise null arguments pass through
   * and fail later in get().
   */
  public AppRatingFeedbackModule_ActionListenerFactory(AppRatingFeedbackModule module, Provider<AppRatingFeedbackPresenter> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public IAppRatingFeedbackActionListener get() {  
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.actionListener(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppRatingFeedbackActionListener> create(AppRatingFeedbackModule module, Provider<AppRatingFeedbackPresenter> presenterProvider) {
    return new AppRatingFeedbackModule_ActionListenerFactory(module, presenterProvider);
  }
}
