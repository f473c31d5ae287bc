/*
 * Supplies list rows for claimed deals. Each row, whatever its view type, is a new
 * ClaimedDealItemView, and the one ViewBinder passed to the constructor binds every row.
 */
package com.tortevo.mobile.deals.view;

import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.deals.model.Deal;

public class ClaimedDealsAdapter extends MVPAdapter2<Deal, ClaimedDealItemView> {

    ViewBinder<ClaimedDealItemView, Deal> viewBinder;

    public ClaimedDealsAdapter(ViewBinder<ClaimedDealItemView, Deal> viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    protected ClaimedDealItemView createView(int viewType) {
        return new ClaimedDealItemView();
    }

    @Override
    protected ViewBinder<ClaimedDealItemView, Deal> getViewBinder(int viewType) {
        return viewBinder;
    }
}
