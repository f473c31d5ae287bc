/*
 * Adapts the popup view handler binding to Factory<IComponentView>. Each get resolves a
 * DashboardView from the provider and returns it through providePopupViewHandler without change.
 * So the handler is the same kind of object that the authorization view factory hands out, and
 * instance sharing depends on the provider.
 */
package com.tortevo.mobile.dashboard;

import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.dashboard.view.DashboardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardAuthorizationModule_ProvidePopupViewHandlerFactory  implements Factory<IComponentView> {
  private final DashboardAuthorizationModule module;
  private final Provider<DashboardView> authorizationViewProvider;

  public DashboardAuthorizationModule_ProvidePopupViewHandlerFactory(DashboardAuthorizationModule module, Provider<DashboardView> authorizationViewProvider) {  
    assert module != null;
    this.module = module;
    assert authorizationViewProvider != null;
    this.authorizationViewProvider = authorizationViewProvider;
  }

  @Override 
  public IComponentView get() {  
    // The view is resolved lazily on each call. A null result raises a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.providePopupViewHandler(authorizationViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IComponentView> create(DashboardAuthorizationModule module, Provider<DashboardView> authorizationViewProvider) {  
    return new DashboardAuthorizationModule_ProvidePopupViewHandlerFactory(module, authorizationViewProvider);
  }
}
