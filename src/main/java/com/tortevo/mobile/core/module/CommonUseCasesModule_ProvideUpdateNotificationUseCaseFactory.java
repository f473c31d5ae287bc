/*
 * Implements Dagger's Factory for IUpdateNotificationsUseCase. get() fetches an
 * UpdateNotificationsUseCase from the provider, passes it to provideUpdateNotificationUseCase and
 * rejects a null result. create builds the factory from a module and that provider.
 */
package com.tortevo.mobile.core.module;

import com.tortevo.mobile.rate_club_visit.usecases.IUpdateNotificationsUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.UpdateNotificationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUseCasesModule_ProvideUpdateNotificationUseCaseFactory implements Factory<IUpdateNotificationsUseCase> {
  private final CommonUseCasesModule module;
  private final Provider<UpdateNotificationsUseCase> useCaseProvider;

  public CommonUseCasesModule_ProvideUpdateNotificationUseCaseFactory(CommonUseCasesModule module, Provider<UpdateNotificationsUseCase> useCaseProvider) {  
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public IUpdateNotificationsUseCase get() {  
    // The provider is queried on each get(); a null it returns ends as a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideUpdateNotificationUseCase(useCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUpdateNotificationsUseCase> create(CommonUseCasesModule module, Provider<UpdateNotificationsUseCase> useCaseProvider) {  
    return new CommonUseCasesModule_ProvideUpdateNotificationUseCaseFactory(module, useCaseProvider);
  }
}
