/*
 * Implements Dagger's Factory for UserCredentials. Each get() reads the unit-test flag and the
 * application from their providers and delegates to provideUserCredentials.
 */
package com.tortevo.mobile.core.module;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsModule_ProvideUserCredentialsFactory implements Factory<UserCredentials> {
  private final CredentialsModule module;
  private final Provider<Boolean> isUnitTestProvider;
  private final Provider<TortevoApplication> applicationProvider;

  public CredentialsModule_ProvideUserCredentialsFactory(CredentialsModule module, Provider<Boolean> isUnitTestProvider, Provider<TortevoApplication> applicationProvider) {  
    assert module != null;
    this.module = module;
    assert isUnitTestProvider != null;
    this.isUnitTestProvider = isUnitTestProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  @Nullable
  @SuppressWarnings("unchecked")
  public UserCredentials get() {  
    // Unlike the other factories here, this one has no null check, matching the @Nullable provider
    // method, so null credentials reach the caller as null. The Boolean from the provider is
    // auto-unboxed, so a null flag would throw NullPointerException.
    return module.provideUserCredentials(isUnitTestProvider.get(), applicationProvider.get());
  }

  public static Factory<UserCredentials> create(CredentialsModule module, Provider<Boolean> isUnitTestProvider, Provider<TortevoApplication> applicationProvider) {  
    return new CredentialsModule_ProvideUserCredentialsFactory(module, isUnitTestProvider, applicationProvider);
  }
}
