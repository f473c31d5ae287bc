/*
 * Exposes the module's IAdvancedReferralsNavigation through the Factory interface; get() delegates
 * to provideNavigation and has no dependencies of its own.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed;

import com.tortevo.mobile.advanced_referrals.ui.tabbed.navigation.IAdvancedReferralsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferFriendAdvancedTabbedModule_ProvideNavigationFactory implements Factory<IAdvancedReferralsNavigation> {
    private final ReferFriendAdvancedTabbedModule module;

    public ReferFriendAdvancedTabbedModule_ProvideNavigationFactory(ReferFriendAdvancedTabbedModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public IAdvancedReferralsNavigation get() {
        // Each call goes back to the module, so the factory keeps no value itself; a null result
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IAdvancedReferralsNavigation> create(ReferFriendAdvancedTabbedModule module) {
        return new ReferFriendAdvancedTabbedModule_ProvideNavigationFactory(module);
    }
}
