package com.tortevo.mobile.core.presentation.adapter;

import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.core.presentation.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter over one list of items of a single type.
 */
@Deprecated
public abstract class BaseSingleTypeAdapter<D> extends RecyclerView.Adapter<RecyclerViewHolder> {

    protected List<D> items = new ArrayList<>();

    /**
     * Replaces the items and redraws the list; null clears it.
     */
    public void setItems(List<D> items) {
        // The list is kept as handed in, not copied. Later changes to it show only after another
        // notify.
        this.items = items != null ? items : new ArrayList<D>();
        notifyDataSetChanged();
    }

    public D getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the current list.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
