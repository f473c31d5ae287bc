/*
 * Supplies IGuestPassExpiredUseCase by asking its provider for a GuestPassExpiredUseCase and
 * passing it through the module's binding.
 */
package com.tortevo.mobile.guest_pass.expired.di;

import com.tortevo.mobile.guest_pass.expired.usecases.GuestPassExpiredUseCase;
import com.tortevo.mobile.guest_pass.expired.usecases.IGuestPassExpiredUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestPassExpiredModule_ProvideUseCaseFactory implements Factory<IGuestPassExpiredUseCase> {
  private final GuestPassExpiredModule module;

  private final Provider<GuestPassExpiredUseCase> useCaseProvider;

  public GuestPassExpiredModule_ProvideUseCaseFactory(
      GuestPassExpiredModule module,
      Provider<GuestPassExpiredUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IGuestPassExpiredUseCase get() {
    // The module returns its argument, so a null here can only come from the provider; that case
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUseCase(useCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGuestPassExpiredUseCase> create(
      GuestPassExpiredModule module,
      Provider<GuestPassExpiredUseCase> useCaseProvider) {
    return new GuestPassExpiredModule_ProvideUseCaseFactory(module, useCaseProvider);
  }
}
