/*
 * Creates the PreferencesUserProfileRepository binding by passing the Context from its provider to
 * ApplicationModule.profileUseCase. This repository type is what
 * ApplicationModule_ProfileObservableFactory consumes through its provider.
 */
package com.tortevo.mobile;

import android.content.Context;

import com.tortevo.mobile.core.storage.repository.PreferencesUserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProfileUseCaseFactory implements Factory<PreferencesUserProfileRepository> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProfileUseCaseFactory(ApplicationModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesUserProfileRepository get() {  
    // Context is fetched on every call and nothing is memoised, so repeat calls reach the module
    // each time. A null repository throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.profileUseCase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesUserProfileRepository> create(ApplicationModule module, Provider<Context> contextProvider) {  
    return new ApplicationModule_ProfileUseCaseFactory(module, contextProvider);
  }
}
