/*
 * Supplies ReferFriendAdvancedTabView instances for dependency injection. Each get() takes the
 * layout resource id and pager adapter from their providers, constructs the view, then applies
 * member injection to it.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed.view;

import android.support.v4.app.FragmentStatePagerAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferFriendAdvancedTabView_Factory implements Factory<ReferFriendAdvancedTabView> {
  private final MembersInjector<ReferFriendAdvancedTabView> referFriendAdvancedTabViewMembersInjector;

  /**
   * The value is unboxed to int when passed to the constructor, so a null from this provider
   * throws NullPointerException in get().
   */
  private final Provider<Integer> layoutProvider;

  private final Provider<FragmentStatePagerAdapter> adapterProvider;

  public ReferFriendAdvancedTabView_Factory(
      MembersInjector<ReferFriendAdvancedTabView> referFriendAdvancedTabViewMembersInjector, 
      Provider<Integer> layoutProvider, 
      Provider<FragmentStatePagerAdapter> adapterProvider) {
    assert referFriendAdvancedTabViewMembersInjector != null;
    this.referFriendAdvancedTabViewMembersInjector = referFriendAdvancedTabViewMembersInjector;
    assert layoutProvider != null;
    this.layoutProvider = layoutProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ReferFriendAdvancedTabView get() {
    // Each call builds a new view; the instance returned is the one member injection ran on.
    return MembersInjectors.injectMembers(
        referFriendAdvancedTabViewMembersInjector,
        new ReferFriendAdvancedTabView(
            layoutProvider.get(), adapterProvider.get()));
  }

  /**
   * Static shorthand for the constructor, typed as the Factory interface.
   */
  public static Factory<ReferFriendAdvancedTabView> create(
      MembersInjector<ReferFriendAdvancedTabView> referFriendAdvancedTabViewMembersInjector, 
      Provider<Integer> layoutProvider, 
      Provider<FragmentStatePagerAdapter> adapterProvider) {
    return new ReferFriendAdvancedTabView_Factory(
        referFriendAdvancedTabViewMembersInjector, layoutProvider, adapterProvider);
  }
}
