/*
 * Dagger factory whose get() builds a new Dashboard2ContentPresenter on each call, runs the
 * supplied members injector on it and returns it; create() is the static way to obtain the
 * factory.
 */
package com.tortevo.mobile.dashboard2.content.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Dashboard2ContentPresenter_Factory implements Factory<Dashboard2ContentPresenter> {
  private final MembersInjector<Dashboard2ContentPresenter> dashboard2ContentPresenterMembersInjector;

  public Dashboard2ContentPresenter_Factory(MembersInjector<Dashboard2ContentPresenter> dashboard2ContentPresenterMembersInjector) {  
    // The assert runs only when Java assertions are enabled; otherwise a null injector is stored
    // as is.
    assert dashboard2ContentPresenterMembersInjector != null;
    this.dashboard2ContentPresenterMembersInjector = dashboard2ContentPresenterMembersInjector;
  }

  @Override
  public Dashboard2ContentPresenter get() {  
    return MembersInjectors.injectMembers(dashboard2ContentPresenterMembersInjector, new Dashboard2ContentPresenter());
  }

  public static Factory<Dashboard2ContentPresenter> create(MembersInjector<Dashboard2ContentPresenter> dashboard2ContentPresenterMembersInjector) {  
      return new Dashboard2ContentPresenter_Factory(dashboard2ContentPresenterMembersInjector);
  }
}
