/*
 * Dagger factory for ShareLinkView: each get() reads the layout id from its provider, constructs a
 * new view with it, and then runs member injection on that instance.
 */
package com.tortevo.mobile.advanced_referrals.share_link.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShareLinkView_Factory implements Factory<ShareLinkView> {
  private final MembersInjector<ShareLinkView> shareLinkViewMembersInjector;
  private final Provider<Integer> layoutProvider;

  public ShareLinkView_Factory(
      MembersInjector<ShareLinkView> shareLinkViewMembersInjector,
      Provider<Integer> layoutProvider) {
    // These checks run only when JVM assertions are enabled.
    assert shareLinkViewMembersInjector != null;
    this.shareLinkViewMembersInjector = shareLinkViewMembersInjector;
    assert layoutProvider != null;
    this.layoutProvider = layoutProvider;
  }

  @Override
  public ShareLinkView get() {
    // Construction happens first, so members are injected into a view that already has its layout
    // id.
    return MembersInjectors.injectMembers(
        shareLinkViewMembersInjector, new ShareLinkView(layoutProvider.get()));
  }

  /**
   * Creates a factory directly from the injector and the layout provider.
   */
  public static Factory<ShareLinkView> create(
      MembersInjector<ShareLinkView> shareLinkViewMembersInjector,
      Provider<Integer> layoutProvider) {
    return new ShareLinkView_Factory(shareLinkViewMembersInjector, layoutProvider);
  }
}
