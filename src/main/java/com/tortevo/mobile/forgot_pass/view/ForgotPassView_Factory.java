/*
 * Dagger factory that creates a new ForgotPassView on each get() call and runs the members
 * injector on it before returning. Injected fields are therefore filled before any caller receives
 * the view. create() is a static shortcut for the constructor.
 */
package com.tortevo.mobile.forgot_pass.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ForgotPassView_Factory implements Factory<ForgotPassView> {
  private final MembersInjector<ForgotPassView> forgotPassViewMembersInjector;

  public ForgotPassView_Factory(MembersInjector<ForgotPassView> forgotPassViewMembersInjector) {
    assert forgotPassViewMembersInjector != null;
    this.forgotPassViewMembersInjector = forgotPassViewMembersInjector;
  }

  @Override
  public ForgotPassView get() {
    return MembersInjectors.injectMembers(forgotPassViewMembersInjector, new ForgotPassView());
  }

  public static Factory<ForgotPassView> create(
      MembersInjector<ForgotPassView> forgotPassViewMembersInjector) {
    return new ForgotPassView_Factory(forgotPassViewMembersInjector);
  }
}
