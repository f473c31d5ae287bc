/*
 * Builds a ReferFriendAdvancedPagerAdapter from an injected FragmentManager, then runs a members
 * injector over the new adapter before returning it.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed.adapter;

import android.support.v4.app.FragmentManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferFriendAdvancedPagerAdapter_Factory implements Factory<ReferFriendAdvancedPagerAdapter> {
    /**
     * Applied in get() to each adapter after it is constructed.
     */
    private final MembersInjector<ReferFriendAdvancedPagerAdapter> referFriendAdvancedPagerAdapterMembersInjector;
    private final Provider<FragmentManager> fmProvider;

    public ReferFriendAdvancedPagerAdapter_Factory(MembersInjector<ReferFriendAdvancedPagerAdapter> referFriendAdvancedPagerAdapterMembersInjector, Provider<FragmentManager> fmProvider) {
        assert referFriendAdvancedPagerAdapterMembersInjector != null;
        this.referFriendAdvancedPagerAdapterMembersInjector = referFriendAdvancedPagerAdapterMembersInjector;
        assert fmProvider != null;
        this.fmProvider = fmProvider;
    }

    @Override
    public ReferFriendAdvancedPagerAdapter get() {
        // The order matters: the constructor runs first with the manager from fmProvider, then
        // injectMembers fills the injected members on that same instance and returns it. Callers
        // therefore get an adapter whose members are already injected. Each get() makes a new
        // adapter.
        return MembersInjectors.injectMembers(referFriendAdvancedPagerAdapterMembersInjector, new ReferFriendAdvancedPagerAdapter(fmProvider.get()));
    }

    public static Factory<ReferFriendAdvancedPagerAdapter> create(MembersInjector<ReferFriendAdvancedPagerAdapter> referFriendAdvancedPagerAdapterMembersInjector, Provider<FragmentManager> fmProvider) {
        return new ReferFriendAdvancedPagerAdapter_Factory(referFriendAdvancedPagerAdapterMembersInjector, fmProvider);
    }
}
