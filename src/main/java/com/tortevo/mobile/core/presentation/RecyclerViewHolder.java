package com.tortevo.mobile.core.presentation;

import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;

/**
 * Holds the MVP view of a list row; the row's item view is the view's root.
 */
public class RecyclerViewHolder<V extends BaseDataView2> extends RecyclerView.ViewHolder {

    public final V view;

    public RecyclerViewHolder(V view) {
        // Adapters call initViewComponents before this, so the root view exists when it becomes
        // the item view.
        super(view.getRootView());
        this.view = view;
    }
}
