/*
 * Declares the injection entry point that fills ClaimedDealsListFragment's injectable members.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.deals.ui.fragment.ClaimedDealsListFragment;

public interface ClaimedDealsComponent {

    void inject(ClaimedDealsListFragment fragment);
}
