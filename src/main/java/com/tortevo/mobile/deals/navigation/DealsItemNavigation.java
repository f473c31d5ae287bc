package com.tortevo.mobile.deals.navigation;

import com.tortevo.mobile.core.presentation.view.BaseView;

/**
 * Navigation from a deals list.
 */
public interface DealsItemNavigation {

    /**
     * Opens the details screen of a deal.
     *
     * @param listItemView the item view of the deal, whose image may lead the transition
     * @param dealId       id of the deal
     */
    void goToDealsScreen(BaseView listItemView, Long dealId);
}
