/*
 * Same list flow as the array-based list fragment, but for a sticky-header list. The subclass
 * supplies a SingleTypeStickyListAdapter, which the base sticky fragment shows as a
 * SectionedListAdapter.
 */
package com.tortevo.mobile.core.ui.fragment;

import android.support.v4.content.Loader;

import com.tortevo.mobile.core.ui.adapter.SingleTypeStickyListAdapter;

import java.util.List;

import se.emilsjolander.stickylistheaders.SectionedListAdapter;

public abstract class AbstractArrayBasedStickyListFragment<T> extends AbstractStickyListFragment<List<T>> {

    protected SingleTypeStickyListAdapter<T> adapter;

    @Override
    protected SectionedListAdapter getDataListAdapter() {
        // The adapter is stored so onLoadFinished and onLoaderReset update the instance the list
        // displays.
        adapter = getArrayAdapter();
        return adapter;
    }

    protected abstract SingleTypeStickyListAdapter<T> getArrayAdapter();

    @Override
    public void onLoadFinished(Loader<List<T>> loader, List<T> data) {
        if (loader.getId() == AbstractListFragment.LIST_DATA_LOADER_ID) {
            // Null and empty lists both switch to the no-data state and trigger the connection
            // check.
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
        // The base class clears or keeps the refresh indicator and schedules a load-more check.
        super.onLoadFinished(loader, data);
    }

    @Override
    public void onLoaderReset(Loader<List<T>> loader) {
        if (adapter != null) {
            adapter.clear();
        }
    }

}
