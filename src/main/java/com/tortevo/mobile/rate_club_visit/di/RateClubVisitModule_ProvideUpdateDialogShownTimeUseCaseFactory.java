/*
 * Supplies the dialog-shown-time use case under its interface type. get() takes a concrete
 * UpdateDialogShownTimeUseCase from its provider and returns it through the module's binding
 * method, which hands back the same object. The lifetime and sharing of that object follow the
 * provider, not this class.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.usecases.IUpdateDialogShownTimeUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.UpdateDialogShownTimeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateClubVisitModule_ProvideUpdateDialogShownTimeUseCaseFactory
    implements Factory<IUpdateDialogShownTimeUseCase> {
  private final RateClubVisitModule module;
  private final Provider<UpdateDialogShownTimeUseCase> useCaseProvider;

  public RateClubVisitModule_ProvideUpdateDialogShownTimeUseCaseFactory(
      RateClubVisitModule module, Provider<UpdateDialogShownTimeUseCase> useCaseProvider) {
    // Enforced only with assertions enabled.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IUpdateDialogShownTimeUseCase get() {
    // Throws NullPointerException with the message below if the binding yields null.
    return Preconditions.checkNotNull(
        module.provideUpdateDialogShownTimeUseCase(useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUpdateDialogShownTimeUseCase> create(
      RateClubVisitModule module, Provider<UpdateDialogShownTimeUseCase> useCaseProvider) {
    return new RateClubVisitModule_ProvideUpdateDialogShownTimeUseCaseFactory(
        module, useCaseProvider);
  }
}
