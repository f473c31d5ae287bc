/*
 * Supplies IAuthorizationUseCase straight from ApplicationModule.provideAuthorizationUseCase().
 * That method takes no injected arguments, so this factory depends on the module alone.
 */
package com.tortevo.mobile;

import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAuthorizationUseCaseFactory implements Factory<IAuthorizationUseCase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAuthorizationUseCaseFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IAuthorizationUseCase get() {  
    // Each get() calls the module again. A null result raises NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideAuthorizationUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAuthorizationUseCase> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideAuthorizationUseCaseFactory(module);
  }
}
