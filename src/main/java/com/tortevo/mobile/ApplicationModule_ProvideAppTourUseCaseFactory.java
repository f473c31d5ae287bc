/*
 * Binds IAppTourUseCase by routing an AppTourUseCase from its provider through
 * ApplicationModule.provideAppTourUseCase. The factory owns no instance, so the lifetime of the
 * returned object is set by the provider and the module.
 */
package com.tortevo.mobile;

import com.tortevo.mobile.core.usecases.AppTourUseCase;
import com.tortevo.mobile.core.usecases.IAppTourUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppTourUseCaseFactory implements Factory<IAppTourUseCase> {
  private final ApplicationModule module;
  /**
   * Source of the concrete use case; it is consulted once per get(), before the module method is
   * called.
   */
  private final Provider<AppTourUseCase> appTourUseCaseProvider;

  public ApplicationModule_ProvideAppTourUseCaseFactory(ApplicationModule module, Provider<AppTourUseCase> appTourUseCaseProvider) {  
    assert module != null;
    this.module = module;
    assert appTourUseCaseProvider != null;
    this.appTourUseCaseProvider = appTourUseCaseProvider;
  }

  @Override
  public IAppTourUseCase get() {  
    // The module's result is returned only if it is non-null; otherwise NullPointerException is
    // thrown.
    return Preconditions.checkNotNull(
        module.provideAppTourUseCase(appTourUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppTourUseCase> create(ApplicationModule module, Provider<AppTourUseCase> appTourUseCaseProvider) {  
    return new ApplicationModule_ProvideAppTourUseCaseFactory(module, appTourUseCaseProvider);
  }
}
