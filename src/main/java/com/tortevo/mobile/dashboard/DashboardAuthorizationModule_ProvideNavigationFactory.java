/*
 * Exposes the navigation given to the module's constructor as Factory<IAuthorizationNavigation>.
 * Every get returns that same stored object, and throws a NullPointerException if the module was
 * built with null.
 */
package com.tortevo.mobile.dashboard;

import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardAuthorizationModule_ProvideNavigationFactory  implements Factory<IAuthorizationNavigation> {
  private final DashboardAuthorizationModule module;

  public DashboardAuthorizationModule_ProvideNavigationFactory(DashboardAuthorizationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public IAuthorizationNavigation get() {  
    return Preconditions.checkNotNull(module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAuthorizationNavigation> create(DashboardAuthorizationModule module) {  
    return new DashboardAuthorizationModule_ProvideNavigationFactory(module);
  }
}
