/*
 * Dagger factory that builds a new CopyMessageToClipboardUseCase on each get(). It takes the
 * Context from the provider at that moment, not when the factory is constructed.
 */
package com.tortevo.mobile.rate_club_visit.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyMessageToClipboardUseCase_Factory implements Factory<CopyMessageToClipboardUseCase> {
  private final Provider<Context> contextProvider;
  
  public CopyMessageToClipboardUseCase_Factory(Provider<Context> contextProvider) {  
    // The assert runs only when Java assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public CopyMessageToClipboardUseCase get() {  
    return new CopyMessageToClipboardUseCase(contextProvider.get());
  }

  public static Factory<CopyMessageToClipboardUseCase> create(Provider<Context> contextProvider) {
    return new CopyMessageToClipboardUseCase_Factory(contextProvider);
  }
}
