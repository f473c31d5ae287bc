/*
 * Supplies list rows for deals. Each row is a new DealItemView regardless of view type, and the
 * one ViewBinder given to the constructor binds every row.
 */
package com.tortevo.mobile.deals.view;

import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.deals.model.Deal;

public class DealsAdapter extends MVPAdapter2<Deal, DealItemView> {

    ViewBinder<DealItemView, Deal> viewBinder;

    public DealsAdapter(ViewBinder<DealItemView, Deal> viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    protected DealItemView createView(int viewType) {
        return new DealItemView();
    }

    @Override
    protected ViewBinder<DealItemView, Deal> getViewBinder(int viewType) {
        return viewBinder;
    }
}
