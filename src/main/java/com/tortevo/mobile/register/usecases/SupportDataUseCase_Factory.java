/*
 * Dagger factory for SupportDataUseCase. Each get() asks the context provider for a Context and
 * passes it to the constructor, with no member injection afterward; create() only wraps the
 * constructor.
 */
package com.tortevo.mobile.register.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportDataUseCase_Factory implements Factory<SupportDataUseCase> {
  private final Provider<Context> contextProvider;

  public SupportDataUseCase_Factory(Provider<Context> contextProvider) {
    // This check runs only when Java assertions are enabled; a null provider otherwise throws at
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportDataUseCase get() {
    return new SupportDataUseCase(
        contextProvider.get());
  }

  public static Factory<SupportDataUseCase> create(Provider<Context> contextProvider) {
    return new SupportDataUseCase_Factory(contextProvider);
  }
}
