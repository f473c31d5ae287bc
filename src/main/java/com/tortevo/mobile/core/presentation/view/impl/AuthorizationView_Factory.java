/*
 * Provides a new AuthorizationView on each get call, creating it with the no-argument constructor
 * and then running the members injector on it.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import com.tortevo.mobile.core.presentation.view.listeners.IAuthorizationActionsListener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuthorizationView_Factory<L extends IAuthorizationActionsListener> implements Factory<AuthorizationView<L>> {
  private final MembersInjector<AuthorizationView<L>> authorizationViewMembersInjector;

  public AuthorizationView_Factory(MembersInjector<AuthorizationView<L>> authorizationViewMembersInjector) {  
    // Checked only when assertions are enabled; otherwise a null injector is stored as it is.
    assert authorizationViewMembersInjector != null;
    this.authorizationViewMembersInjector = authorizationViewMembersInjector;
  }

  @Override
  public AuthorizationView<L> get() {  
    return MembersInjectors.injectMembers(authorizationViewMembersInjector, new AuthorizationView<L>());
  }

  /**
   * Static entry point that wraps the injector in a new factory.
   */
  public static <L extends com.tortevo.mobile.core.presentation.view.listeners.IAuthorizationActionsListener> Factory<AuthorizationView<L>> create(MembersInjector<AuthorizationView<L>> authorizationViewMembersInjector) {    
    return new AuthorizationView_Factory<>(authorizationViewMembersInjector);
  }
}
