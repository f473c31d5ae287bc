/*
 * Supplies IClubMemberUseCase by handing a ClubMemberUseCase from its provider to the module on
 * each get() and refusing a null result.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.usecases.ClubMemberUseCase;
import com.tortevo.mobile.register.usecases.IClubMemberUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbcRegistrationModule_ProvideClubMemberUseCaseFactory implements Factory<IClubMemberUseCase> {
  private final AbcRegistrationModule module;
  private final Provider<ClubMemberUseCase> clubMemberUseCaseProvider;

  public AbcRegistrationModule_ProvideClubMemberUseCaseFactory(AbcRegistrationModule module, Provider<ClubMemberUseCase> clubMemberUseCaseProvider) {  
    // Checked only with assertions enabled; without them a null provider surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert clubMemberUseCaseProvider != null;
    this.clubMemberUseCaseProvider = clubMemberUseCaseProvider;
  }

  @Override
  public IClubMemberUseCase get() {  
    // The provider is queried on every call and no result is kept. A null from the module raises
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.provideClubMemberUseCase(clubMemberUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IClubMemberUseCase> create(AbcRegistrationModule module, Provider<ClubMemberUseCase> clubMemberUseCaseProvider) {  
    return new AbcRegistrationModule_ProvideClubMemberUseCaseFactory(module, clubMemberUseCaseProvider);
  }
}
