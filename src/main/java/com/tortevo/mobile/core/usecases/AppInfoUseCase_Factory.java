/*
 * Dagger factory that builds a new AppInfoUseCase on each get call from the Context its provider
 * supplies at that time.
 */
package com.tortevo.mobile.core.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInfoUseCase_Factory implements Factory<AppInfoUseCase> {

  private final Provider<Context> contextProvider;

  public AppInfoUseCase_Factory(Provider<Context> contextProvider) {
    // Java assert runs only when assertions are enabled; otherwise a null provider passes here.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppInfoUseCase get() {
    return new AppInfoUseCase(contextProvider.get());
  }

  public static Factory<AppInfoUseCase> create(Provider<Context> contextProvider) {
    return new AppInfoUseCase_Factory(contextProvider);
  }
}
