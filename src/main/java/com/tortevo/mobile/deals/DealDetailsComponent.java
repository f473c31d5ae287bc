/*
 * Declares the injection entry point that fills a DealDetailsFragment's dependencies.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.deals.ui.fragment.DealDetailsFragment;

public interface DealDetailsComponent {

    void inject(DealDetailsFragment dealDetailsFragment);

}
