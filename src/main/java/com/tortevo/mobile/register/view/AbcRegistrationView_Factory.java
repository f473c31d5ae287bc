/*
 * Creates AbcRegistrationView instances for Dagger. get builds a new view from the three providers
 * in the constructor's order (view model, input plugin, error plugin) and then runs the members
 * injector on it before returning it. create is the static entry point that assembles the factory
 * from the injector and providers.
 */
package com.tortevo.mobile.register.view;

import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AbcRegistrationView_Factory implements Factory<AbcRegistrationView> {
  private final MembersInjector<AbcRegistrationView> abcRegistrationViewMembersInjector;

  private final Provider<RegistrationViewModel> defaultViewModelProvider;

  private final Provider<PreformatInputPlugin> preformatInputPluginProvider;

  private final Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider;

  public AbcRegistrationView_Factory(
      MembersInjector<AbcRegistrationView> abcRegistrationViewMembersInjector,
      Provider<RegistrationViewModel> defaultViewModelProvider,
      Provider<PreformatInputPlugin> preformatInputPluginProvider,
      Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider) {
    // Java asserts run only when assertions are enabled. With them off, a null argument is stored
    // here and fails only later, in get.
    assert abcRegistrationViewMembersInjector != null;
    this.abcRegistrationViewMembersInjector = abcRegistrationViewMembersInjector;
    assert defaultViewModelProvider != null;
    this.defaultViewModelProvider = defaultViewModelProvider;
    assert preformatInputPluginProvider != null;
    this.preformatInputPluginProvider = preformatInputPluginProvider;
    assert signUpErrorViewPluginProvider != null;
    this.signUpErrorViewPluginProvider = signUpErrorViewPluginProvider;
  }

  @Override
  public AbcRegistrationView get() {
    // Every call asks each provider again, so whether views share a view model or plugins depends
    // on how those providers are scoped.
    return MembersInjectors.injectMembers(
        abcRegistrationViewMembersInjector,
        new AbcRegistrationView(
            defaultViewModelProvider.get(),
            preformatInputPluginProvider.get(),
            signUpErrorViewPluginProvider.get()));
  }

  public static Factory<AbcRegistrationView> create(
      MembersInjector<AbcRegistrationView> abcRegistrationViewMembersInjector,
      Provider<RegistrationViewModel> defaultViewModelProvider,
      Provider<PreformatInputPlugin> preformatInputPluginProvider,
      Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider) {
    return new AbcRegistrationView_Factory(
        abcRegistrationViewMembersInjector,
        defaultViewModelProvider,
        preformatInputPluginProvider,
        signUpErrorViewPluginProvider);
  }
}
