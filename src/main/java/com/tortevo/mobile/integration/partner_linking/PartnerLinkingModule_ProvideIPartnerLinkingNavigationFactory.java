/*
 * Dagger factory that hands out the navigation held by a PartnerLinkingModule. get() returns that
 * same object each time and throws a NullPointerException with the message shown if the module's
 * navigation is null.
 */
package com.tortevo.mobile.integration.partner_linking;

import com.tortevo.mobile.integration.partner_linking.navigation.IPartnerLinkingNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerLinkingModule_ProvideIPartnerLinkingNavigationFactory implements Factory<IPartnerLinkingNavigation> {
  private final PartnerLinkingModule module;

  public PartnerLinkingModule_ProvideIPartnerLinkingNavigationFactory(
      PartnerLinkingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IPartnerLinkingNavigation get() {
    return Preconditions.checkNotNull(
        module.provideIPartnerLinkingNavigation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPartnerLinkingNavigation> create(PartnerLinkingModule module) {
    return new PartnerLinkingModule_ProvideIPartnerLinkingNavigationFactory(module);
  }
}
