/*
 * Builds ShareLinkUseCase for Dagger by resolving its five providers on each get() and passing the
 * values to the constructor in order: fragment, context, data adapter, package-manager extension
 * and Twitter request code. The static create method does the same as calling the constructor.
 */
package com.tortevo.mobile.advanced_referrals.share_link.usecases;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.util.IPackageManagerExtension;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareLinkUseCase_Factory implements Factory<ShareLinkUseCase> {
  private final Provider<Fragment> fragmentProvider;
  private final Provider<Context> contextProvider;
  private final Provider<IDataAdapter<ReferralDynamicMessages>> dataAdapterProvider;
  private final Provider<IPackageManagerExtension> packageManagerExtensionProvider;
  /**
   * Boxed Integer provider; get() unboxes it into the constructor's int parameter, so a null code
   * would throw NullPointerException there.
   */
  private final Provider<Integer> twitterRequestCodeProvider;

  public ShareLinkUseCase_Factory(
      Provider<Fragment> fragmentProvider,
      Provider<Context> contextProvider,
      Provider<IDataAdapter<ReferralDynamicMessages>> dataAdapterProvider,
      Provider<IPackageManagerExtension> packageManagerExtensionProvider,
      Provider<Integer> twitterRequestCodeProvider) {  
    // These asserts check only when Java assertions are enabled; without them a null provider is
    // stored and only fails when get() dereferences it.
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataAdapterProvider != null;
    this.dataAdapterProvider = dataAdapterProvider;
    assert packageManagerExtensionProvider != null;
    this.packageManagerExtensionProvider = packageManagerExtensionProvider;
    assert twitterRequestCodeProvider != null;
    this.twitterRequestCodeProvider = twitterRequestCodeProvider;
  }

  @Override
  public ShareLinkUseCase get() {  
    // A constructor call can't yield null, so no Preconditions check is needed; this factory
    // creates a new ShareLinkUseCase on every call, and the @FragmentScope reuse is not applied
    // here.
    return new ShareLinkUseCase(
        fragmentProvider.get(),
        contextProvider.get(),
        dataAdapterProvider.get(),
        packageManagerExtensionProvider.get(),
        twitterRequestCodeProvider.get());
  }

  public static Factory<ShareLinkUseCase> create(
      Provider<Fragment> fragmentProvider,
      Provider<Context> contextProvider,
      Provider<IDataAdapter<ReferralDynamicMessages>> dataAdapterProvider,
      Provider<IPackageManagerExtension> packageManagerExtensionProvider,
      Provider<Integer> twitterRequestCodeProvider) {  
    return new ShareLinkUseCase_Factory(
        fragmentProvider,
        contextProvider,
        dataAdapterProvider,
        packageManagerExtensionProvider,
        twitterRequestCodeProvider);
  }
}
