/*
 * Declares the injection entry point that fills a DealsListFragment's dependencies.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.deals.ui.fragment.DealsListFragment;

public interface DealsComponent {

    void inject(DealsListFragment dealsListFragment);
}
