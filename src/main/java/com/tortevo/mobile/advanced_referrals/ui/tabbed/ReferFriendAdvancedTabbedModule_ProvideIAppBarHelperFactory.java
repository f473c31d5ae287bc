/*
 * Supplies an IAppBar to the dependency graph: each get() takes a ReferFriendAdvancedTabView from
 * its provider and passes it to the module's provideIAppBarHelper, so the app bar is built around
 * that tab view. Both inputs are set once, through create() or the constructor, and kept for the
 * factory's lifetime.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed;

import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.IAppBar;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.ReferFriendAdvancedTabView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferFriendAdvancedTabbedModule_ProvideIAppBarHelperFactory implements Factory<IAppBar> {
    private final ReferFriendAdvancedTabbedModule module;
    private final Provider<ReferFriendAdvancedTabView> tabViewProvider;

    public ReferFriendAdvancedTabbedModule_ProvideIAppBarHelperFactory(ReferFriendAdvancedTabbedModule module, Provider<ReferFriendAdvancedTabView> tabViewProvider) {
        assert module != null;
        this.module = module;
        assert tabViewProvider != null;
        this.tabViewProvider = tabViewProvider;
    }

    @Override
    public IAppBar get() {
        // A null from the module method throws NullPointerException with this message, so it never
        // reaches the injection site.
        return Preconditions.checkNotNull(module.provideIAppBarHelper(tabViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IAppBar> create(ReferFriendAdvancedTabbedModule module, Provider<ReferFriendAdvancedTabView> tabViewProvider) {
        return new ReferFriendAdvancedTabbedModule_ProvideIAppBarHelperFactory(module, tabViewProvider);
    }
}
