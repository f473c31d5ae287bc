/*
 * Dagger Factory for the module's Facebook use case binding. get() resolves the activity, fragment
 * and Facebook API from their providers and asks the module to build the use case, rejecting a
 * null result. This class keeps no instance, so each get() builds a new FacebookUseCase; the
 * @FragmentScope on the module method is not applied here.
 */
package com.tortevo.mobile.advanced_referrals.share_link.ui;

import android.app.Activity;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;

import com.tortevo.mobile.core.social.client.FacebookApi;
import com.tortevo.mobile.core.social.utils.IFacebookUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareLinkModule_ProvideFacebookUseCaseFactory
    implements Factory<IFacebookUseCase> {
  private final ShareLinkModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<FacebookApi> facebookApiProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  public ShareLinkModule_ProvideFacebookUseCaseFactory(
      ShareLinkModule module,
      Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider,
      Provider<FacebookApi> facebookApiProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    // Java asserts, checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert facebookApiProvider != null;
    this.facebookApiProvider = facebookApiProvider;
    assert networkInfoProvider != null;
    this.networkInfoProvider = networkInfoProvider;
  }

  @Override
  public IFacebookUseCase get() {
    // The network info provider is passed through unresolved, so FacebookUseCase can read
    // NetworkInfo when it needs it rather than once here; the other three values are fixed when
    // the use case is built.
    return Preconditions.checkNotNull(
        module.provideFacebookUseCase(
            activityProvider.get(),
            fragmentProvider.get(),
            facebookApiProvider.get(),
            networkInfoProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point; it only forwards to the constructor.
   */
  public static Factory<IFacebookUseCase> create(
      ShareLinkModule module,
      Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider,
      Provider<FacebookApi> facebookApiProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    return new ShareLinkModule_ProvideFacebookUseCaseFactory(
        module, activityProvider, fragmentProvider, facebookApiProvider, networkInfoProvider);
  }
}
