/*
 * Provides ILocalisationUseCase from ApplicationModule.provideLocalisationUseCase(), which takes
 * no injected arguments.
 */
package com.tortevo.mobile;

import com.tortevo.mobile.register.usecases.ILocalisationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The only state is the module, and it is final, so the factory cannot change once built.
 */
public final class ApplicationModule_ProvideLocalisationUseCaseFactory implements Factory<ILocalisationUseCase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLocalisationUseCaseFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ILocalisationUseCase get() {  
    // Each get() calls the module again. A null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideLocalisationUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILocalisationUseCase> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideLocalisationUseCaseFactory(module);
  }
}
