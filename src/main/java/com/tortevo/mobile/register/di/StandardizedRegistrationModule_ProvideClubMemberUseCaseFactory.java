/*
 * Supplies IStandardizedRegistrationUseCase to the dependency graph. Each get call takes a
 * StandardizedRegistrationUseCase from its provider and passes it through
 * StandardizedRegistrationModule.provideClubMemberUseCase, which returns the same object under the
 * interface type. Instance reuse depends on the provider, since nothing is stored here.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.usecases.IStandardizedRegistrationUseCase;
import com.tortevo.mobile.register.usecases.StandardizedRegistrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandardizedRegistrationModule_ProvideClubMemberUseCaseFactory implements Factory<IStandardizedRegistrationUseCase> {
  private final StandardizedRegistrationModule module;

  private final Provider<StandardizedRegistrationUseCase> standardizedRegistrationUseCaseProvider;

  public StandardizedRegistrationModule_ProvideClubMemberUseCaseFactory(
      StandardizedRegistrationModule module,
      Provider<StandardizedRegistrationUseCase> standardizedRegistrationUseCaseProvider) {
    // Active only with JVM assertions enabled; otherwise nulls are stored and fail in get.
    assert module != null;
    this.module = module;
    assert standardizedRegistrationUseCaseProvider != null;
    this.standardizedRegistrationUseCaseProvider = standardizedRegistrationUseCaseProvider;
  }

  @Override
  public IStandardizedRegistrationUseCase get() {
    // Rejects a null result with a NullPointerException carrying the message below, so injection
    // never receives null here.
    return Preconditions.checkNotNull(
        module.provideClubMemberUseCase(standardizedRegistrationUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IStandardizedRegistrationUseCase> create(
      StandardizedRegistrationModule module,
      Provider<StandardizedRegistrationUseCase> standardizedRegistrationUseCaseProvider) {
    return new StandardizedRegistrationModule_ProvideClubMemberUseCaseFactory(module, standardizedRegistrationUseCaseProvider);
  }
}
