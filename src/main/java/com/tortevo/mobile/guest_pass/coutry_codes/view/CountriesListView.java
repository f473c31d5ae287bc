/*
 * Country list screen built on the shared list-adapter view. It inflates fragment_countries_list
 * and shows rows through the single-type adapter it is given. Pull-to-refresh is switched off, and
 * rows are separated by a DividerItemDecoration.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.view;

import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.core.presentation.adapter.BaseSingleTypeAdapter;
import com.tortevo.mobile.core.presentation.view.impl.BaseListAdapterView;
import com.tortevo.mobile.core.presentation.view.listeners.ILoadMoreActionsListener;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration;
import com.tortevo.mobile.deals.view.listeners.DealItemActionsListener;

public class CountriesListView<P extends IRefreshActionsListener & ILoadMoreActionsListener & DealItemActionsListener> extends BaseListAdapterView<Country, P, BaseSingleTypeAdapter<Country>> {


    public CountriesListView(BaseSingleTypeAdapter<Country> adapter) {
        super(R.layout.fragment_countries_list, adapter);
    }

    @Override
    protected boolean usePullToRefresh() {
        // Returning false switches pull-to-refresh off, so the list only reloads when the search
        // filter changes.
        return false;
    }

    @Override
    protected RecyclerView.ItemDecoration getRecyclerDividerDecorator() {
        // Resources come from getViewContext(), so the view context must exist by the time the
        // base class asks for the decorator.
        return new DividerItemDecoration(getViewContext().getResources());
    }

}
