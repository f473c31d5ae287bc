/*
 * Produces the shipping form view model by resolving a Context, UserCredentials and UserProfile
 * from their providers on each get(). It passes them to
 * ShippingModule.provideRewardsShippingViewModel. That method accepts null credentials and a null
 * profile, so those providers may yield null. Only the returned view model itself must be
 * non-null.
 */
package com.tortevo.mobile.rewards_ext.ui;

import android.content.Context;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.rewards_ext.viewmodel.RewardsShippingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingModule_ProvideRewardsShippingViewModelFactory implements Factory<RewardsShippingViewModel> {
  private final ShippingModule module;
  private final Provider<Context> contextProvider;
  private final Provider<UserCredentials> userCredentialsProvider;
  private final Provider<UserProfile> userProfileProvider;

  /**
   * These assertions run only when the JVM has assertions enabled; otherwise a null provider is
   * stored and fails later, in get().
   */
  public ShippingModule_ProvideRewardsShippingViewModelFactory(ShippingModule module, Provider<Context> contextProvider, Provider<UserCredentials> userCredentialsProvider, Provider<UserProfile> userProfileProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userCredentialsProvider != null;
    this.userCredentialsProvider = userCredentialsProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public RewardsShippingViewModel get() {  
    // The providers are called in argument order (context, credentials, profile) on every call, so
    // each view model reflects what they return at that moment.
    return Preconditions.checkNotNull(
        module.provideRewardsShippingViewModel(contextProvider.get(), userCredentialsProvider.get(), userProfileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardsShippingViewModel> create(ShippingModule module, Provider<Context> contextProvider, Provider<UserCredentials> userCredentialsProvider, Provider<UserProfile> userProfileProvider) {  
    return new ShippingModule_ProvideRewardsShippingViewModelFactory(module, contextProvider, userCredentialsProvider, userProfileProvider);
  }
}
