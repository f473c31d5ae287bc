/*
 * Declares a fragment-scoped injection entry point that supplies RewardVouchersFragment's
 * dependencies.
 */
package com.tortevo.mobile.rewards_ext.component;

import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.rewards_ext.ui.fragment.RewardVouchersFragment;

@FragmentScope
public interface RewardVoucherComponent {

    void inject(RewardVouchersFragment fragment);
}
