/*
 * Builds StandardizedRegistrationView instances through Dagger in two steps. First the constructor
 * receives a view model and a preformat plugin from their providers. Then the members injector
 * fills the view's injected fields on that same object before it is returned. Each get() yields a
 * new view, and create() is the static way to wire in the three providers.
 */
package com.tortevo.mobile.register.view;

import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StandardizedRegistrationView_Factory implements Factory<StandardizedRegistrationView> {
  private final MembersInjector<StandardizedRegistrationView> standardizedRegistrationViewMembersInjector;
  private final Provider<RegistrationViewModel> defaultViewModelProvider;
  private final Provider<PreformatInputPlugin> preformatInputPluginProvider;

  public StandardizedRegistrationView_Factory(MembersInjector<StandardizedRegistrationView> standardizedRegistrationViewMembersInjector, Provider<RegistrationViewModel> defaultViewModelProvider, Provider<PreformatInputPlugin> preformatInputPluginProvider) {
    // These asserts run only when assertions are enabled, so with them off a null argument is
    // stored and only surfaces when get() uses it.
    assert standardizedRegistrationViewMembersInjector != null;
    this.standardizedRegistrationViewMembersInjector = standardizedRegistrationViewMembersInjector;
    assert defaultViewModelProvider != null;
    this.defaultViewModelProvider = defaultViewModelProvider;
    assert preformatInputPluginProvider != null;
    this.preformatInputPluginProvider = preformatInputPluginProvider;
  }

  @Override
  public StandardizedRegistrationView get() {
    // Constructor arguments are resolved first and field injection runs afterwards, so injected
    // fields are not yet set while the constructor executes.
    return MembersInjectors.injectMembers(standardizedRegistrationViewMembersInjector, new StandardizedRegistrationView(defaultViewModelProvider.get(), preformatInputPluginProvider.get()));
  }

  public static Factory<StandardizedRegistrationView> create(MembersInjector<StandardizedRegistrationView> standardizedRegistrationViewMembersInjector, Provider<RegistrationViewModel> defaultViewModelProvider, Provider<PreformatInputPlugin> preformatInputPluginProvider) {
    return new StandardizedRegistrationView_Factory(standardizedRegistrationViewMembersInjector, defaultViewModelProvider, preformatInputPluginProvider);
  }
}
