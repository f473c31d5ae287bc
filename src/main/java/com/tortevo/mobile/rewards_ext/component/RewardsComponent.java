/*
 * Declares a fragment-scoped injection entry point that supplies RewardsListFragment's
 * dependencies.
 */
package com.tortevo.mobile.rewards_ext.component;

import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.rewards_ext.ui.fragment.RewardsListFragment;

@FragmentScope
public interface RewardsComponent {

    void inject(RewardsListFragment fragment);
}
