/*
 * Dagger factory that returns the navigation held by the liked-screen module, holding nothing but
 * that module reference.
 */
package com.tortevo.mobile.app_rating.injection;

import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingLikedNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRatingLikedModule_NavigationFactory implements Factory<IAppRatingLikedNavigation> {
  private final AppRatingLikedModule module;

  public AppRatingLikedModule_NavigationFactory(AppRatingLikedModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public IAppRatingLikedNavigation get() {  
    // Repeated calls hand back the same stored navigation; a null one fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.navigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppRatingLikedNavigation> create(AppRatingLikedModule module) {
    return new AppRatingLikedModule_NavigationFactory(module);
  }
}
