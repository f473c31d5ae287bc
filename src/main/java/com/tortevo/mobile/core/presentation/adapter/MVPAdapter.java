/*
 * Builds each row view through the view creator, lays it out inside the RecyclerView parent,
 * attaches the one shared listener and wraps it in a holder. Binding then only pushes the item at
 * the position into the holder's view. The item list and count come from BaseSingleTypeAdapter.
 */
package com.tortevo.mobile.core.presentation.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.tortevo.mobile.core.presentation.RecyclerViewHolder;
import com.tortevo.mobile.core.presentation.ViewCreator;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView;

/**
 * Recycler adapter whose rows are MVP views made by a view creator; every row view gets the same
 * actions listener and displays its item.
 */
@Deprecated
public class MVPAdapter<D, L> extends BaseSingleTypeAdapter<D> {

    protected final ViewCreator<? extends BaseDataView> viewCreator;
    protected final L listener;

    public MVPAdapter(@NonNull ViewCreator<? extends BaseDataView> viewCreator, @NonNull L listener) {
        this.viewCreator = viewCreator;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseDataView view = viewCreator.createView(viewType);
        view.initViewComponents(parent.getContext(), parent);
        // The listener is set once per created view rather than per bind, so a recycled row keeps
        // it while its data changes.
        view.setActionsListener(listener);
        return new RecyclerViewHolder<>(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        holder.view.displayData(getItem(position));
    }
}
