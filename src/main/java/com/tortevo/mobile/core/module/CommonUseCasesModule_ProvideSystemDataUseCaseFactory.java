/*
 * Implements Dagger's Factory for ISystemDataUseCase by calling provideSystemDataUseCase on each
 * get(), which builds a new SystemDataUseCase every time.
 */
package com.tortevo.mobile.core.module;

import com.tortevo.mobile.core.usecases.ISystemDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonUseCasesModule_ProvideSystemDataUseCaseFactory implements Factory<ISystemDataUseCase> {
  private final CommonUseCasesModule module;

  public CommonUseCasesModule_ProvideSystemDataUseCaseFactory(CommonUseCasesModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ISystemDataUseCase get() {  
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideSystemDataUseCase(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISystemDataUseCase> create(CommonUseCasesModule module) {  
    return new CommonUseCasesModule_ProvideSystemDataUseCaseFactory(module);
  }
}
