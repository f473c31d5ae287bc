/*
 * Exposes CopyMessageToClipboardUseCase under the ICopyMessageToClipboardUseCase interface. get()
 * pulls the concrete use case from its provider and passes it through the module, which returns it
 * unchanged.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.usecases.CopyMessageToClipboardUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.ICopyMessageToClipboardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateClubVisitThanksModule_ProvideCopyMessageToClipboardUseCaseFactory implements Factory<ICopyMessageToClipboardUseCase> {
  private final RateClubVisitThanksModule module;
  private final Provider<CopyMessageToClipboardUseCase> useCaseProvider;

  public RateClubVisitThanksModule_ProvideCopyMessageToClipboardUseCaseFactory(RateClubVisitThanksModule module, Provider<CopyMessageToClipboardUseCase> useCaseProvider) {  
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ICopyMessageToClipboardUseCase get() {  
    // The provider is queried on each call, and the module method adds no behaviour, so this check
    // fails only when the provider yields null, raising a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCopyMessageToClipboardUseCase(useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory bound to the given module and use-case provider; nothing is resolved until
   * get() is called.
   */
  public static Factory<ICopyMessageToClipboardUseCase> create(RateClubVisitThanksModule module, Provider<CopyMessageToClipboardUseCase> useCaseProvider) {  
    return new RateClubVisitThanksModule_ProvideCopyMessageToClipboardUseCaseFactory(module, useCaseProvider);
  }

}
