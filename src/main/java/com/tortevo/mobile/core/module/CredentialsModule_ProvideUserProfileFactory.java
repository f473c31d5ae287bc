/*
 * Supplies a UserProfile by passing the application taken from applicationProvider to
 * CredentialsModule.provideUserProfile. The constructor only stores the module and the provider,
 * and the lookup runs again on each get() call.
 */
package com.tortevo.mobile.core.module;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsModule_ProvideUserProfileFactory implements Factory<UserProfile> {
  private final CredentialsModule module;

  private final Provider<TortevoApplication> applicationProvider;

  public CredentialsModule_ProvideUserProfileFactory(CredentialsModule module, Provider<TortevoApplication> applicationProvider) {  
    // These null checks are Java assertions, which run only when assertions are enabled; otherwise
    // a null argument is stored here and surfaces only when get() uses it.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override 
  @Nullable
  public UserProfile get() {  
    UserProfile provided = module.provideUserProfile(applicationProvider.get());
    return provided;
  }

  public static Factory<UserProfile> create(CredentialsModule module, Provider<TortevoApplication> applicationProvider) {  
    return new CredentialsModule_ProvideUserProfileFactory(module, applicationProvider);
  }
}
