/*
 * Implements Dagger's Factory for AuthorizationView by delegating each get() to
 * provideAuthorizationView, so every call yields a new view.
 */
package com.tortevo.mobile.core.module;

import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizationModule_ProvideAuthorizationViewFactory implements Factory<AuthorizationView> {
  private final AuthorizationModule module;

  public AuthorizationModule_ProvideAuthorizationViewFactory(AuthorizationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public AuthorizationView get() {  
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAuthorizationView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationView> create(AuthorizationModule module) {  
    return new AuthorizationModule_ProvideAuthorizationViewFactory(module);
  }
}
