/*
 * Builds a TwitterApi by handing a TwitterClient from its provider to ApiModule.provideTwitterApi,
 * and refuses to return null.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.core.social.client.TwitterApi;
import com.tortevo.mobile.core.social.client.TwitterClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideTwitterApiFactory implements Factory<TwitterApi> {
  private final ApiModule module;

  /**
   * Named twitterClientProvider rather than clientProvider, so edits copied from the sibling
   * factories must rename it in each place it is used.
   */
  private final Provider<TwitterClient> twitterClientProvider;

  public ApiModule_ProvideTwitterApiFactory(
      ApiModule module, Provider<TwitterClient> twitterClientProvider) {
    assert module != null;
    this.module = module;
    assert twitterClientProvider != null;
    this.twitterClientProvider = twitterClientProvider;
  }

  @Override
  public TwitterApi get() {
    // A fresh client is requested on each call. A null TwitterApi from the module raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTwitterApi(twitterClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TwitterApi> create(
      ApiModule module, Provider<TwitterClient> twitterClientProvider) {
    return new ApiModule_ProvideTwitterApiFactory(module, twitterClientProvider);
  }
}
