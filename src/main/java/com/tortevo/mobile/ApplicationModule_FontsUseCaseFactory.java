/*
 * Supplies IFontsUseCase by handing a FontsUseCase from its provider to
 * ApplicationModule.fontsUseCase and returning the module's answer. No result is cached here, so
 * each get() fetches from the provider and calls the module again.
 */
package com.tortevo.mobile;

import com.tortevo.mobile.core.fonts.FontsUseCase;
import com.tortevo.mobile.core.fonts.IFontsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_FontsUseCaseFactory implements Factory<IFontsUseCase> {
  private final ApplicationModule module;
  private final Provider<FontsUseCase> fontsUseCaseProvider;

  public ApplicationModule_FontsUseCaseFactory(ApplicationModule module, Provider<FontsUseCase> fontsUseCaseProvider) {  
    // These asserts only fire when the JVM runs with assertions enabled. Without them a null is
    // stored and surfaces as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert fontsUseCaseProvider != null;
    this.fontsUseCaseProvider = fontsUseCaseProvider;
  }

  @Override
  public IFontsUseCase get() {  
    return Preconditions.checkNotNull(
        module.fontsUseCase(fontsUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFontsUseCase> create(ApplicationModule module, Provider<FontsUseCase> fontsUseCaseProvider) {  
    return new ApplicationModule_FontsUseCaseFactory(module, fontsUseCaseProvider);
  }
}
