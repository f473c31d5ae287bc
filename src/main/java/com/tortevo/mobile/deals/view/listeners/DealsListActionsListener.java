package com.tortevo.mobile.deals.view.listeners;

import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.deals.model.Deal;

/**
 * Actions of a deals list screen.
 */
public interface DealsListActionsListener {

    /**
     * Called when the user taps a deal in the list.
     *
     * @param currentView the item view of the deal
     * @param deal        the deal
     */
    void openDealDetails(BaseView currentView, Deal deal);
}
