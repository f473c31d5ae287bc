/*
 * Dagger factory that builds a new LifeFitnessClient on each get, using the Context the provider
 * returns at that moment; the assert checks the provider only when assertions are enabled.
 */
package com.tortevo.mobile.lfcodes;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifeFitnessClient_Factory implements Factory<LifeFitnessClient> {
  private final Provider<Context> contextProvider;

  public LifeFitnessClient_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LifeFitnessClient get() {  
    return new LifeFitnessClient(contextProvider.get());
  }

  public static Factory<LifeFitnessClient> create(Provider<Context> contextProvider) {  
    return new LifeFitnessClient_Factory(contextProvider);
  }
}
