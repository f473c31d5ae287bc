/*
 * Adapts ShareLinkModule's layout resource method to Dagger's Factory interface, so the Integer
 * layout id can be requested on demand.
 */
package com.tortevo.mobile.advanced_referrals.share_link.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareLinkModule_ProvideLayoutResourceFactory implements Factory<Integer> {
  private final ShareLinkModule module;

  public ShareLinkModule_ProvideLayoutResourceFactory(ShareLinkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {  
    // Each get() calls the module again, and a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideLayoutResource(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(ShareLinkModule module) {  
    return new ShareLinkModule_ProvideLayoutResourceFactory(module);
  }
}
