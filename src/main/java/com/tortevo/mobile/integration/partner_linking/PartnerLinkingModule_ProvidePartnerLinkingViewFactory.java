/*
 * Dagger factory around providePartnerLinkingView. Each get() calls the module again, so it yields
 * a new view every time, and a null result would throw a NullPointerException with the message
 * shown.
 */
package com.tortevo.mobile.integration.partner_linking;

import com.tortevo.mobile.integration.partner_linking.view.PartnerLinkingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerLinkingModule_ProvidePartnerLinkingViewFactory implements Factory<PartnerLinkingView> {
  private final PartnerLinkingModule module;

  public PartnerLinkingModule_ProvidePartnerLinkingViewFactory(PartnerLinkingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PartnerLinkingView get() {
    return Preconditions.checkNotNull(
        module.providePartnerLinkingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PartnerLinkingView> create(PartnerLinkingModule module) {
    return new PartnerLinkingModule_ProvidePartnerLinkingViewFactory(module);
  }
}
