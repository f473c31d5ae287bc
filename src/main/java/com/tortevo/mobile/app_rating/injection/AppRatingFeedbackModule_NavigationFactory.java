/*
 * Dagger factory handing out the navigation stored in the feedback module; it keeps no state of
 * its own beyond the module reference.
 */
package com.tortevo.mobile.app_rating.injection;

import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingFeedbackNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRatingFeedbackModule_NavigationFactory implements Factory<IAppRatingFeedbackNavigation> {
  private final AppRatingFeedbackModule module;

  public AppRatingFeedbackModule_NavigationFactory(AppRatingFeedbackModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public IAppRatingFeedbackNavigation get() {  
    // Every call returns the module's single stored reference, and a null stored at module
    // construction surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(
        module.navigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppRatingFeedbackNavigation> create(AppRatingFeedbackModule module) {
    return new AppRatingFeedbackModule_NavigationFactory(module);
  }
}
