/*
 * Exposes a StandardizedRegistrationView under the RegistrationPageView type. get() asks the view
 * provider for an instance, lets the module's provideRegistrationView decide what to return, and
 * insists that the result is non-null. Callers get a Factory through create() or the public
 * constructor; both take the same two arguments.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.view.RegistrationPageView;
import com.tortevo.mobile.register.view.StandardizedRegistrationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandardizedRegistrationModule_ProvideRegistrationViewFactory
    implements Factory<RegistrationPageView> {
  private final StandardizedRegistrationModule module;

  /**
   * Provider of the concrete view; consulted only inside get(), once per call.
   */
  private final Provider<StandardizedRegistrationView> standardizedRegistrationViewProvider;

  public StandardizedRegistrationModule_ProvideRegistrationViewFactory(
      StandardizedRegistrationModule module,
      Provider<StandardizedRegistrationView> standardizedRegistrationViewProvider) {
    assert module != null;
    this.module = module;
    assert standardizedRegistrationViewProvider != null;
    this.standardizedRegistrationViewProvider = standardizedRegistrationViewProvider;
  }

  @Override
  public RegistrationPageView get() {
    // A null from the module fails fast with NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideRegistrationView(standardizedRegistrationViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationPageView> create(
      StandardizedRegistrationModule module,
      Provider<StandardizedRegistrationView> standardizedRegistrationViewProvider) {
    return new StandardizedRegistrationModule_ProvideRegistrationViewFactory(
        module, standardizedRegistrationViewProvider);
  }
}
