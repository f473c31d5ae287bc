/*
 * Implements Dagger's Factory for IAuthorizationNavigation by returning the navigation the module
 * was built with on every get().
 */
package com.tortevo.mobile.core.module;

import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizationModule_ProvideNavigationFactory implements Factory<IAuthorizationNavigation> {
  private final AuthorizationModule module;

  public AuthorizationModule_ProvideNavigationFactory(AuthorizationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public IAuthorizationNavigation get() {  
    // Throws NullPointerException with this message if the module was constructed with null
    // navigation.
    return Preconditions.checkNotNull(
        module.provideNavigation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAuthorizationNavigation> create(AuthorizationModule module) {  
    return new AuthorizationModule_ProvideNavigationFactory(module);
  }
}
