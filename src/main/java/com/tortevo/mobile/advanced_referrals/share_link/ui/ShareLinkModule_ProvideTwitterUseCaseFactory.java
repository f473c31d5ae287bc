/*
 * Assembles ITwitterUseCase by fetching an Activity and a TwitterApi from their providers and
 * passing them, with the NetworkInfo provider itself, to ShareLinkModule.provideTwitterUseCase.
 * All dependencies are read when get() runs, not at construction.
 */
package com.tortevo.mobile.advanced_referrals.share_link.ui;

import android.net.NetworkInfo;

import com.tortevo.mobile.core.social.client.TwitterApi;
import com.tortevo.mobile.core.social.utils.ITwitterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareLinkModule_ProvideTwitterUseCaseFactory implements Factory<ITwitterUseCase> {
  private final ShareLinkModule module;
  private final Provider<android.app.Activity> activityProvider;
  private final Provider<TwitterApi> twitterApiProvider;
  /**
   * Passed to the module as the Provider itself, not a resolved NetworkInfo, so get() never calls
   * it; whether and when it is read is up to the module.
   */
  private final Provider<NetworkInfo> networkInfoProvider;

  public ShareLinkModule_ProvideTwitterUseCaseFactory(
      ShareLinkModule module,
      Provider<android.app.Activity> activityProvider,
      Provider<TwitterApi> twitterApiProvider,
      Provider<NetworkInfo> networkInfoProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert twitterApiProvider != null;
    this.twitterApiProvider = twitterApiProvider;
    assert networkInfoProvider != null;
    this.networkInfoProvider = networkInfoProvider;
  }

  @Override
  public ITwitterUseCase get() {  
    // Activity and TwitterApi are resolved once per get() call; a null ITwitterUseCase from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTwitterUseCase(
            activityProvider.get(), twitterApiProvider.get(), networkInfoProvider), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITwitterUseCase> create(
      ShareLinkModule module,
      Provider<android.app.Activity> activityProvider,
      Provider<TwitterApi> twitterApiProvider,
      Provider<NetworkInfo> networkInfoProvider) {  
    return new ShareLinkModule_ProvideTwitterUseCaseFactory(
        module, activityProvider, twitterApiProvider, networkInfoProvider);
  }
}
