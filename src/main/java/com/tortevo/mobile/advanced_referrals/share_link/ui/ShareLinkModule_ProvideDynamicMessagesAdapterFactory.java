/*
 * Dagger Factory exposing ShareLinkModule's data adapter binding, returning the module's stored
 * adapter on each get().
 */
package com.tortevo.mobile.advanced_referrals.share_link.ui;

import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareLinkModule_ProvideDynamicMessagesAdapterFactory
    implements Factory<IDataAdapter<ReferralDynamicMessages>> {
  private final ShareLinkModule module;

  public ShareLinkModule_ProvideDynamicMessagesAdapterFactory(ShareLinkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IDataAdapter<ReferralDynamicMessages> get() {
    // The provider method is not @Nullable, so a null adapter from the module throws
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideDynamicMessagesAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataAdapter<ReferralDynamicMessages>> create(ShareLinkModule module) {
    return new ShareLinkModule_ProvideDynamicMessagesAdapterFactory(module);
  }
}
