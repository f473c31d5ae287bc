/*
 * Base for list fragments fed by a Cursor loader. Subclasses supply the CursorAdapter. Results
 * from loader 0 pick between the list and the no-data view, record tracking, and swap the cursor
 * into the adapter.
 */
package com.tortevo.mobile.legacy.ui.fragment;

import android.database.Cursor;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.widget.ListAdapter;

@Deprecated
public abstract class AbstractCursorBasedListFragment extends AbstractListFragment<Cursor> {
	
	protected CursorAdapter adapter;
	
	@Override
	protected ListAdapter getDataListAdapter() {
		// Stores the subclass adapter so the loader callbacks can swap cursors. This must run
		// before those callbacks.
		adapter = getCursorAdapter();
		return this.adapter;
	}

    protected abstract CursorAdapter getCursorAdapter();

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Only loader id 0 is handled here; results from other loaders go straight to the
        // superclass.
        if (loader.getId() == 0) {
            if (null != data && data.getCount() > 0) {
                showListView();
                stateHelper.trackDataLoaded(/* isUpdate */false);
            } else {
                showNoData();
                // do tracking
                stateHelper.trackDataLoaded(/* isUpdate */true);
                // do connection check
                checkConnectionIfVisibleToUser();
            }
            // changeCursor closes the previous cursor, and it also runs for a null or empty
            // result.
            adapter.changeCursor(data);
        }
        super.onLoadFinished(loader, data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
		// Drops the adapter's cursor when the loader is reset, so the adapter no longer holds the
		// old data.
		adapter.changeCursor(null);
	}
}
