/*
 * Dagger factory for AutoLoginView: each get() builds a new view with the no-argument constructor,
 * then runs the members injector on it, so injected fields are set before the view is returned.
 */
package com.tortevo.mobile.login.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AutoLoginView_Factory implements Factory<AutoLoginView> {
  private final MembersInjector<AutoLoginView> autoLoginViewMembersInjector;

  public AutoLoginView_Factory(MembersInjector<AutoLoginView> autoLoginViewMembersInjector) {
    // The injector must be non-null; this check only fires when assertions are enabled.
    assert autoLoginViewMembersInjector != null;
    this.autoLoginViewMembersInjector = autoLoginViewMembersInjector;
  }

  @Override
  public AutoLoginView get() {
    return MembersInjectors.injectMembers(
        autoLoginViewMembersInjector, new AutoLoginView());
  }

  public static Factory<AutoLoginView> create(
      MembersInjector<AutoLoginView> autoLoginViewMembersInjector) {
    return new AutoLoginView_Factory(autoLoginViewMembersInjector);
  }
}
