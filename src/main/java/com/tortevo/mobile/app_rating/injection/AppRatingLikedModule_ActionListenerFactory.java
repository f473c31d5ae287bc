/*
 * Dagger factory resolving the liked screen's action listener; each get() fetches a presenter from
 * the provider and lets the module expose it as the listener interface.
 */
package com.tortevo.mobile.app_rating.injection;

import com.tortevo.mobile.app_rating.ui.presenter.AppRatingLikedPresenter;
import com.tortevo.mobile.app_rating.ui.presenter.IAppRatingLikedActionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingLikedModule_ActionListenerFactory implements Factory<IAppRatingLikedActionListener> {
  private final AppRatingLikedModule module;
  private final Provider<AppRatingLikedPresenter> presenterProvider;

  /**
   * These asserts guard construction only when assertions are enabled at runtime.
   */
  public AppRatingLikedModule_ActionListenerFactory(AppRatingLikedModule module, Provider<AppRatingLikedPresenter> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public IAppRatingLikedActionListener get() {  
    // The provider is consulted before the module, and a null returned by the module ends in a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.actionListener(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppRatingLikedActionListener> create(AppRatingLikedModule module, Provider<AppRatingLikedPresenter> presenterProvider) {
    return new AppRatingLikedModule_ActionListenerFactory(module, presenterProvider);
  }
}
