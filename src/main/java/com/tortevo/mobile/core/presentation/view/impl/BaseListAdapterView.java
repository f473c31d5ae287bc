package com.tortevo.mobile.core.presentation.view.impl;

import com.tortevo.mobile.core.presentation.adapter.BaseSingleTypeAdapter;
import com.tortevo.mobile.core.presentation.view.listeners.ILoadMoreActionsListener;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;

import java.util.List;

/**
 * Implements basic logic of shared list functionality.
 *
 * @param <M> data item model
 * @param <L> actions listener
 * @param <A> data item adapter
 */
@Deprecated
public abstract class BaseListAdapterView<M, L extends IRefreshActionsListener & ILoadMoreActionsListener, A extends BaseSingleTypeAdapter<M>> extends BaseLoadListDataView<M, L, A> {

    protected A adapter;

    public BaseListAdapterView(int layoutId, A adapter) {
        super(layoutId);
        this.adapter = adapter;
    }

    @Override
    protected A getDataListAdapter() {
        return adapter;
    }

    @Override
    protected void displayDataState(List<M> data) {
        super.displayDataState(data);
        // The superclass runs first, then the adapter gets the same list.
        adapter.setItems(data);
    }
}
