/*
 * Supplies the locked-features use case interface. It resolves the concrete LockedFeaturesUseCase
 * from its provider and passes that through the module's binding method.
 */
package com.tortevo.mobile.guest_mode.ui;

import com.tortevo.mobile.guest_mode.ui.usecases.ILockedFeaturesUseCase;
import com.tortevo.mobile.guest_mode.ui.usecases.LockedFeaturesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LockedFeaturesModule_ProvideLockedFeaturesUseCaseFactory implements Factory<ILockedFeaturesUseCase> {
  private final LockedFeaturesModule module;

  private final Provider<LockedFeaturesUseCase> lockedFeaturesUseCaseProvider;

  public LockedFeaturesModule_ProvideLockedFeaturesUseCaseFactory(LockedFeaturesModule module,
      Provider<LockedFeaturesUseCase> lockedFeaturesUseCaseProvider) {  
    // Checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;  
    assert lockedFeaturesUseCaseProvider != null;
    this.lockedFeaturesUseCaseProvider = lockedFeaturesUseCaseProvider;
  }

  @Override
  public ILockedFeaturesUseCase get() {  
    // The concrete provider is resolved on every get(), and a null result throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideLockedFeaturesUseCase(lockedFeaturesUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILockedFeaturesUseCase> create(LockedFeaturesModule module,
      Provider<LockedFeaturesUseCase> lockedFeaturesUseCaseProvider) {  
    return new LockedFeaturesModule_ProvideLockedFeaturesUseCaseFactory(module, lockedFeaturesUseCaseProvider);
  }
}
