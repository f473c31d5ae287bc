/*
 * Dagger factory for EnterXidView. get constructs a new view from the input plugin, view model and
 * error plugin providers, in the constructor's order, then applies the members injector to it.
 * create builds the factory from the same four dependencies. Here the plugin provider comes first,
 * matching this view's constructor rather than AbcRegistrationView's.
 */
package com.tortevo.mobile.register.view;

import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterXidView_Factory implements Factory<EnterXidView> {
  private final MembersInjector<EnterXidView> enterXidViewMembersInjector;

  private final Provider<PreformatInputPlugin> preformatInputPluginProvider;

  private final Provider<RegistrationViewModel> defaultViewModelProvider;

  private final Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider;

  public EnterXidView_Factory(
      MembersInjector<EnterXidView> enterXidViewMembersInjector,
      Provider<PreformatInputPlugin> preformatInputPluginProvider,
      Provider<RegistrationViewModel> defaultViewModelProvider,
      Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider) {
    // These asserts are active only when assertions are enabled. Otherwise a null dependency is
    // kept and surfaces only when get calls it.
    assert enterXidViewMembersInjector != null;
    this.enterXidViewMembersInjector = enterXidViewMembersInjector;
    assert preformatInputPluginProvider != null;
    this.preformatInputPluginProvider = preformatInputPluginProvider;
    assert defaultViewModelProvider != null;
    this.defaultViewModelProvider = defaultViewModelProvider;
    assert signUpErrorViewPluginProvider != null;
    this.signUpErrorViewPluginProvider = signUpErrorViewPluginProvider;
  }

  @Override
  public EnterXidView get() {
    // Each get queries every provider again and builds a new view, with its dependencies shared
    // only as far as the providers' scoping makes them.
    return MembersInjectors.injectMembers(
        enterXidViewMembersInjector,
        new EnterXidView(
            preformatInputPluginProvider.get(),
            defaultViewModelProvider.get(),
            signUpErrorViewPluginProvider.get()));
  }

  public static Factory<EnterXidView> create(
      MembersInjector<EnterXidView> enterXidViewMembersInjector,
      Provider<PreformatInputPlugin> preformatInputPluginProvider,
      Provider<RegistrationViewModel> defaultViewModelProvider,
      Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider) {
    return new EnterXidView_Factory(
        enterXidViewMembersInjector,
        preformatInputPluginProvider,
        defaultViewModelProvider,
        signUpErrorViewPluginProvider);
  }
}
