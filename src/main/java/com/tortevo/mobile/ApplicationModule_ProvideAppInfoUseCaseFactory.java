/*
 * Adapts the concrete AppInfoUseCase into the IAppInfoUseCase interface binding. get() obtains the
 * concrete object from its provider and returns whatever ApplicationModule.provideAppInfoUseCase
 * makes of it. Dependents asking for the interface therefore go through the module rather than
 * straight to the provider.
 */
package com.tortevo.mobile;

import com.tortevo.mobile.core.usecases.AppInfoUseCase;
import com.tortevo.mobile.core.usecases.IAppInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppInfoUseCaseFactory implements Factory<IAppInfoUseCase> {
  private final ApplicationModule module;
  private final Provider<AppInfoUseCase> appInfoUseCaseProvider;

  public ApplicationModule_ProvideAppInfoUseCaseFactory(ApplicationModule module, Provider<AppInfoUseCase> appInfoUseCaseProvider) {  
    assert module != null;
    this.module = module;
    assert appInfoUseCaseProvider != null;
    this.appInfoUseCaseProvider = appInfoUseCaseProvider;
  }

  @Override
  public IAppInfoUseCase get() {  
    // Non-null is enforced: a null from the module throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideAppInfoUseCase(appInfoUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppInfoUseCase> create(ApplicationModule module, Provider<AppInfoUseCase> appInfoUseCaseProvider) {  
    return new ApplicationModule_ProvideAppInfoUseCaseFactory(module, appInfoUseCaseProvider);
  }
}
