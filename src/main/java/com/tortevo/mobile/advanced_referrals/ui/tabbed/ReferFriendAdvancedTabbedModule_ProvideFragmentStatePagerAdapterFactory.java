/*
 * Supplies the FragmentStatePagerAdapter binding. get() takes a ReferFriendAdvancedPagerAdapter
 * from its provider and returns it through the module's provideFragmentStatePagerAdapter.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed;

import android.support.v4.app.FragmentStatePagerAdapter;

import com.tortevo.mobile.advanced_referrals.ui.tabbed.adapter.ReferFriendAdvancedPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferFriendAdvancedTabbedModule_ProvideFragmentStatePagerAdapterFactory implements Factory<FragmentStatePagerAdapter> {
  private final ReferFriendAdvancedTabbedModule module;

  private final Provider<ReferFriendAdvancedPagerAdapter> adapterProvider;

  public ReferFriendAdvancedTabbedModule_ProvideFragmentStatePagerAdapterFactory(ReferFriendAdvancedTabbedModule module, Provider<ReferFriendAdvancedPagerAdapter> adapterProvider) {  
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public FragmentStatePagerAdapter get() {  
    // checkNotNull throws a NullPointerException with this message if the provider yields null,
    // because the module returns its argument unchanged.
    return Preconditions.checkNotNull(
        module.provideFragmentStatePagerAdapter(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentStatePagerAdapter> create(ReferFriendAdvancedTabbedModule module, Provider<ReferFriendAdvancedPagerAdapter> adapterProvider) {  
    return new ReferFriendAdvancedTabbedModule_ProvideFragmentStatePagerAdapterFactory(module, adapterProvider);
  }
}
