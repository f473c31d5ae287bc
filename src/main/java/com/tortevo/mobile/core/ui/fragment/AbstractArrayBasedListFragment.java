/*
 * Shows a list loaded as a java.util.List through a SingleTypeAdapter supplied by the subclass. It
 * switches between the list and the empty view, and records whether data was empty.
 */
package com.tortevo.mobile.core.ui.fragment;

import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.widget.ListAdapter;

import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;

import java.util.List;

public abstract class AbstractArrayBasedListFragment<T> extends AbstractListFragment<List<T>> {

    @Nullable
    protected SingleTypeAdapter<T> adapter;

    @Override
    protected ListAdapter getDataListAdapter() {
        // The adapter is kept in a field, so loader callbacks can push items into the same
        // instance the list view shows.
        adapter = getArrayAdapter();
        return adapter;
    }

    protected abstract SingleTypeAdapter<T> getArrayAdapter();

    @Override
    public void onLoadFinished(Loader<List<T>> loader, List<T> data) {
        if (loader.getId() == AbstractListFragment.LIST_DATA_LOADER_ID) {
            // Null and empty lists both count as no data. They also trigger the connection check.
            if (data != null && data.size() > 0) {
                showListView();
                stateHelper.trackDataLoaded(false);
            } else {
                showNoData();
                stateHelper.trackDataLoaded(true);
                checkConnectionIfVisibleToUser();
            }
            adapter.setItems(data);
        }
        // The base class then updates refresh indicators and posts a load-more check.
        super.onLoadFinished(loader, data);
    }

    @Override
    public void onLoaderReset(Loader<List<T>> loader) {
        if (adapter != null) {
            adapter.clear();
        }
    }

}
