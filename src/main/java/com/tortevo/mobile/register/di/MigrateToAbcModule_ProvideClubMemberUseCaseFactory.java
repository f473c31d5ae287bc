/*
 * Supplies IClubMemberUseCase. Each get() fetches a MigrateToAbcMemberUseCase from its provider
 * and hands it to MigrateToAbcModule.provideClubMemberUseCase. It throws NullPointerException with
 * the fixed message if the result is null.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.usecases.IClubMemberUseCase;
import com.tortevo.mobile.register.usecases.MigrateToAbcMemberUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrateToAbcModule_ProvideClubMemberUseCaseFactory implements Factory<IClubMemberUseCase> {
  private final MigrateToAbcModule module;
  private final Provider<MigrateToAbcMemberUseCase> clubMemberUseCaseProvider;

  public MigrateToAbcModule_ProvideClubMemberUseCaseFactory(MigrateToAbcModule module, Provider<MigrateToAbcMemberUseCase> clubMemberUseCaseProvider) {
    // Asserts are skipped unless assertions are enabled, so a null provider would only fail on the
    // first get().
    assert module != null;
    this.module = module;
    assert clubMemberUseCaseProvider != null;
    this.clubMemberUseCaseProvider = clubMemberUseCaseProvider;
  }

  @Override 
  public IClubMemberUseCase get() {  
    return Preconditions.checkNotNull(
        module.provideClubMemberUseCase(clubMemberUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, reached through a static method.
   */
  public static Factory<IClubMemberUseCase> create(MigrateToAbcModule module, Provider<MigrateToAbcMemberUseCase> clubMemberUseCaseProvider) {  
    return new MigrateToAbcModule_ProvideClubMemberUseCaseFactory(module, clubMemberUseCaseProvider);
  }
}
