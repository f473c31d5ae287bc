/*
 * Declares a fragment-scoped injection entry point that supplies RewardsHistoryFragment's
 * dependencies.
 */
package com.tortevo.mobile.rewards_ext.component;

import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.rewards_ext.ui.fragment.RewardsHistoryFragment;

@FragmentScope
public interface RewardsHistoryComponent {

    void inject(RewardsHistoryFragment fragment);
}
