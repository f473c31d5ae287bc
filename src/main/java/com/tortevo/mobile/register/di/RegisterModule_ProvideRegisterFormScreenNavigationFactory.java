/*
 * Supplies the registration navigation interface to the dependency graph. Each get call takes a
 * RegistrationNavigation from its provider, passes it through
 * RegisterModule.provideRegisterFormScreenNavigation, and returns it as an
 * IRegistrationNavigation. There is no caching at this level.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.navigation.IRegistrationNavigation;
import com.tortevo.mobile.register.navigation.RegistrationNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterFormScreenNavigationFactory implements Factory<IRegistrationNavigation> {
  private final RegisterModule module;

  private final Provider<RegistrationNavigation> registrationNavigationProvider;

  public RegisterModule_ProvideRegisterFormScreenNavigationFactory(RegisterModule module,
      Provider<RegistrationNavigation> registrationNavigationProvider) {
    // These checks run only with JVM assertions enabled; without them a null module or provider
    // surfaces as an exception in get.
    assert module != null;
    this.module = module;
    assert registrationNavigationProvider != null;
    this.registrationNavigationProvider = registrationNavigationProvider;
  }

  @Override
  public IRegistrationNavigation get() {
    // A null result from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNull(
        module.provideRegisterFormScreenNavigation(registrationNavigationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRegistrationNavigation> create(RegisterModule module,
      Provider<RegistrationNavigation> registrationNavigationProvider) {
    return new RegisterModule_ProvideRegisterFormScreenNavigationFactory(module, registrationNavigationProvider);
  }
}
