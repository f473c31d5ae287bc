/*
 * Provides the Integer returned by the module's provideLayout each time get() is called; the
 * factory has no other inputs and keeps no value between calls.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferFriendAdvancedTabbedModule_ProvideLayoutFactory implements Factory<Integer> {
    private final ReferFriendAdvancedTabbedModule module;

    public ReferFriendAdvancedTabbedModule_ProvideLayoutFactory(ReferFriendAdvancedTabbedModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Integer get() {
        // A null value throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideLayout(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(ReferFriendAdvancedTabbedModule module) {
        return new ReferFriendAdvancedTabbedModule_ProvideLayoutFactory(module);
    }
}
