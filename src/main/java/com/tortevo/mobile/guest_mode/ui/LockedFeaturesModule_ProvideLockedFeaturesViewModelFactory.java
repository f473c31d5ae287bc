/*
 * Builds the locked-features view model on each get() by calling the module with a resolved
 * Context and the credentials provider itself.
 */
package com.tortevo.mobile.guest_mode.ui;

import android.content.Context;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.guest_mode.ui.viewmodel.LockedFeaturesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LockedFeaturesModule_ProvideLockedFeaturesViewModelFactory implements Factory<LockedFeaturesViewModel> {
  private final LockedFeaturesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  public LockedFeaturesModule_ProvideLockedFeaturesViewModelFactory(LockedFeaturesModule module,
      Provider<Context> contextProvider,
      Provider<UserCredentials> userCredentialsProvider) {  
    // Checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert userCredentialsProvider != null;
    this.userCredentialsProvider = userCredentialsProvider;
  }

  @Override
  public LockedFeaturesViewModel get() {  
    // The context is resolved here, but the credentials provider goes in unresolved so the module
    // reads the user while building the texts; a null view model throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLockedFeaturesViewModel(contextProvider.get(), userCredentialsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LockedFeaturesViewModel> create(LockedFeaturesModule module,
      Provider<Context> contextProvider,
      Provider<UserCredentials> userCredentialsProvider) {  
    return new LockedFeaturesModule_ProvideLockedFeaturesViewModelFactory(module, contextProvider, userCredentialsProvider);
  }
}
