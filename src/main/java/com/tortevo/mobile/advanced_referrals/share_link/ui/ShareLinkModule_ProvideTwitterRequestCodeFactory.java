/*
 * Exposes ShareLinkModule's Twitter request code as an Integer factory; ShareLinkUseCase receives
 * such an Integer and passes it to startActivityForResult.
 */
package com.tortevo.mobile.advanced_referrals.share_link.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareLinkModule_ProvideTwitterRequestCodeFactory implements Factory<Integer> {
  private final ShareLinkModule module;

  public ShareLinkModule_ProvideTwitterRequestCodeFactory(ShareLinkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {  
    return Preconditions.checkNotNull(
        module.provideTwitterRequestCode(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(ShareLinkModule module) {  
    return new ShareLinkModule_ProvideTwitterRequestCodeFactory(module);
  }
}
