/*
 * Builds a new AbcFirstPageRegistrationView for Dagger each time get() is called. It pulls the
 * view model and both plugins from their providers, passes them to the constructor, then runs the
 * members injector on the new instance and returns it. create is a static entry point that only
 * wraps the constructor.
 */
package com.tortevo.mobile.register.view;

import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AbcFirstPageRegistrationView_Factory implements Factory<AbcFirstPageRegistrationView> {
  private final MembersInjector<AbcFirstPageRegistrationView> abcFirstPageRegistrationViewMembersInjector;

  private final Provider<RegistrationViewModel> defaultViewModelProvider;

  private final Provider<PreformatInputPlugin> preformatInputPluginProvider;

  private final Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider;

  public AbcFirstPageRegistrationView_Factory(
      MembersInjector<AbcFirstPageRegistrationView> abcFirstPageRegistrationViewMembersInjector,
      Provider<RegistrationViewModel> defaultViewModelProvider,
      Provider<PreformatInputPlugin> preformatInputPluginProvider,
      Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider) {
    // These asserts check something only when the JVM runs with assertions enabled; otherwise a
    // null provider goes unnoticed until get() is called.
    assert abcFirstPageRegistrationViewMembersInjector != null;
    this.abcFirstPageRegistrationViewMembersInjector = abcFirstPageRegistrationViewMembersInjector;
    assert defaultViewModelProvider != null;
    this.defaultViewModelProvider = defaultViewModelProvider;
    assert preformatInputPluginProvider != null;
    this.preformatInputPluginProvider = preformatInputPluginProvider;
    assert signUpErrorViewPluginProvider != null;
    this.signUpErrorViewPluginProvider = signUpErrorViewPluginProvider;
  }

  @Override
  public AbcFirstPageRegistrationView get() {
    // The providers are called in constructor-argument order and no instance is cached here, so
    // any reuse depends on the providers themselves.
    return MembersInjectors.injectMembers(
        abcFirstPageRegistrationViewMembersInjector,
        new AbcFirstPageRegistrationView(
            defaultViewModelProvider.get(),
            preformatInputPluginProvider.get(),
            signUpErrorViewPluginProvider.get()));
  }

  public static Factory<AbcFirstPageRegistrationView> create(
      MembersInjector<AbcFirstPageRegistrationView> abcFirstPageRegistrationViewMembersInjector,
      Provider<RegistrationViewModel> defaultViewModelProvider,
      Provider<PreformatInputPlugin> preformatInputPluginProvider,
      Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider) {
    // Returns the factory under its Factory interface, with the same four dependencies as the
    // constructor.
    return new AbcFirstPageRegistrationView_Factory(
        abcFirstPageRegistrationViewMembersInjector,
        defaultViewModelProvider,
        preformatInputPluginProvider,
        signUpErrorViewPluginProvider);
  }
}
