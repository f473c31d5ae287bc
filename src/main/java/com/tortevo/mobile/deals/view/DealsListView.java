/*
 * Specialises the shared loading list view for deals, with a presenter type that must handle both
 * refresh and load-more actions. Construction passes the layout, adapter and layout manager
 * straight to the base class. When the base class sets up its components, the view then adds
 * vertical padding around the card list.
 */
package com.tortevo.mobile.deals.view;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadListDataView2;
import com.tortevo.mobile.core.presentation.view.listeners.ILoadMoreActionsListener;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;

public class DealsListView<P extends IRefreshActionsListener & ILoadMoreActionsListener>
        extends BaseLoadListDataView2<P> {

    public DealsListView(@LayoutRes int layout, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        super(layout, adapter, layoutManager);
    }

    @Override
    public void initViewComponents(View contentView) {
        super.initViewComponents(contentView);

        int paddingTop = getViewContext().getResources().getDimensionPixelSize(R.dimen.deals_list_cards_spacing_half);
        int paddingBottom = getViewContext().getResources().getDimensionPixelSize(R.dimen.deals_list_cards_spacing_half);
        // Top and bottom both read the same half-spacing dimension, while left and right padding
        // stay 0.
        setPadding(0, paddingTop, 0, paddingBottom);
    }
}
