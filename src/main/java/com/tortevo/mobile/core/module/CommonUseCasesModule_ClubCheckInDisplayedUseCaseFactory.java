/*
 * Implements Dagger's Factory for IClubCheckInDisplayedUseCase. get() asks the provider for a
 * ClubCheckInDisplayedUseCase, passes it through the module's binding method and rejects a null
 * result. create builds the factory from a module and that provider.
 */
package com.tortevo.mobile.core.module;

import com.tortevo.mobile.chekin.usecases.ClubCheckInDisplayedUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUseCasesModule_ClubCheckInDisplayedUseCaseFactory implements Factory<IClubCheckInDisplayedUseCase> {
  private final CommonUseCasesModule module;
  private final Provider<ClubCheckInDisplayedUseCase> useCaseProvider;

  public CommonUseCasesModule_ClubCheckInDisplayedUseCaseFactory(CommonUseCasesModule module, Provider<ClubCheckInDisplayedUseCase> useCaseProvider) {  
    // Assertions run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public IClubCheckInDisplayedUseCase get() {  
    // The provider is queried on every get(), so whether the same instance comes back depends on
    // that provider.
    return Preconditions.checkNotNull(
        module.clubCheckInDisplayedUseCase(useCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IClubCheckInDisplayedUseCase> create(CommonUseCasesModule module, Provider<ClubCheckInDisplayedUseCase> useCaseProvider) {  
    return new CommonUseCasesModule_ClubCheckInDisplayedUseCaseFactory(module, useCaseProvider);
  }
}
