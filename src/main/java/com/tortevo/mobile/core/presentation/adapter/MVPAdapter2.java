package com.tortevo.mobile.core.presentation.adapter;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;

/**
 * MVP recycler adapter with one row per data item.
 */
public abstract class MVPAdapter2<D, V extends BaseDataView2> extends BaseMVPAdapter2<D, D, V> {

    @Override
    public D getItem(int position) {
        // One row per list item, so a position is the index into data.
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
