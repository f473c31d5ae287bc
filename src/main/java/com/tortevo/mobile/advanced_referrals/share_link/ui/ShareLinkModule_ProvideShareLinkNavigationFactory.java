/*
 * Wraps ShareLinkModule.provideShareLinkNavigation as a Dagger Factory that hands out
 * IShareLinkNavigation with no other dependencies.
 */
package com.tortevo.mobile.advanced_referrals.share_link.ui;

import com.tortevo.mobile.advanced_referrals.share_link.navigation.IShareLinkNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareLinkModule_ProvideShareLinkNavigationFactory implements Factory<IShareLinkNavigation> {
  private final ShareLinkModule module;

  public ShareLinkModule_ProvideShareLinkNavigationFactory(ShareLinkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IShareLinkNavigation get() {  
    // Each get() asks the module again, and a null result is rejected with NullPointerException
    // rather than injected.
    return Preconditions.checkNotNull(
        module.provideShareLinkNavigation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IShareLinkNavigation> create(ShareLinkModule module) {  
    return new ShareLinkModule_ProvideShareLinkNavigationFactory(module);
  }
}
