/*
 * Turns a BarcodeUseCase from its provider into the IBarcodeUseCase binding through
 * ApplicationModule.provideBarcodeUseCase. It does no work of its own beyond the lookup and a null
 * check.
 */
package com.tortevo.mobile;

import com.tortevo.mobile.core.usecases.BarcodeUseCase;
import com.tortevo.mobile.core.usecases.IBarcodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBarcodeUseCaseFactory implements Factory<IBarcodeUseCase> {
  private final ApplicationModule module;
  /**
   * Supplies the concrete BarcodeUseCase; it is asked once per get().
   */
  private final Provider<BarcodeUseCase> useCaseProvider;

  public ApplicationModule_ProvideBarcodeUseCaseFactory(ApplicationModule module, Provider<BarcodeUseCase> useCaseProvider) {  
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IBarcodeUseCase get() {  
    // The provider is called first, then the module. If the module yields null,
    // NullPointerException with the message below is thrown here.
    return Preconditions.checkNotNull(
        module.provideBarcodeUseCase(useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBarcodeUseCase> create(ApplicationModule module, Provider<BarcodeUseCase> useCaseProvider) {  
    return new ApplicationModule_ProvideBarcodeUseCaseFactory(module, useCaseProvider);
  }
}
