package com.tortevo.mobile.core.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.tortevo.mobile.core.presentation.RecyclerViewHolder;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter whose rows are MVP views: each view type gets its view from createView and
 * its binding from getViewBinder.
 *
 * @param <D> data item of the list handed in
 * @param <I> item shown in one row
 * @param <V> row view
 */
public abstract class BaseMVPAdapter2<D, I, V extends BaseDataView2>
        extends RecyclerView.Adapter<RecyclerViewHolder<V>> implements IDataAdapter<List<D>> {

    protected List<D> data = new ArrayList<>();

    @Override
    public void setData(List<D> data) {
        // A null list shows no rows.
        this.data = data != null ? data : new ArrayList<D>();
        // Redraws every row, since no finer change notifications are sent.
        notifyDataSetChanged();
    }

    @Override
    public List<D> getData() {
        return data;
    }

    /**
     * Maps a position to its row item. Rows need not be one per data item, so getItemCount is left
     * to subclasses.
     */
    public abstract I getItem(int position);

    @Override
    public RecyclerViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        V view = createView(viewType);
        // Components are set up against the parent before the holder takes the root view as its
        // item view.
        view.initViewComponents(parent.getContext(), parent);
        return new RecyclerViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder<V> holder, int position) {
        // The binder is chosen by the holder's view type, which is the type createView built it
        // for, not a type computed anew from the position.
        getViewBinder(holder.getItemViewType()).bindData(holder.view, getItem(position), position);
    }

    protected abstract V createView(int viewType);

    protected abstract ViewBinder<V, I> getViewBinder(int viewType);
}
