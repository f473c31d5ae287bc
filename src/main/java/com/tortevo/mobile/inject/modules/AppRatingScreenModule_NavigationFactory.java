package com.tortevo.mobile.inject.modules;

import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingScreenNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;

@SuppressWarnings("unchecked")
@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class AppRatingScreenModule_NavigationFactory
    implements Factory<IAppRatingScreenNavigation> {
  private final AppRatingScreenModule module;

  public AppRatingScreenModule_NavigationFactory(AppRatingScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IAppRatingScreenNavigation get() {
    return Preconditions.checkNotNull(
        module.navigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppRatingScreenNavigation> create(AppRatingScreenModule module) {
    return new AppRatingScreenModule_NavigationFactory(module);
  }
}
