/*
 * Shows loader-provided Cursor rows through a CursorAdapter from the subclass. It swaps the
 * adapter's cursor on each load and on reset.
 */
package com.tortevo.mobile.core.ui.fragment;

import android.database.Cursor;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.widget.ListAdapter;

public abstract class AbstractCursorBasedListFragment extends AbstractListFragment<Cursor>
{
	protected CursorAdapter adapter;

	@Override
	protected ListAdapter getDataListAdapter()
	{
		adapter = getCursorAdapter();
		return adapter;
	}

	protected abstract CursorAdapter getCursorAdapter();

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data)
	{
		if (loader.getId() == LIST_DATA_LOADER_ID)
		{
			if (data != null && data.getCount() > 0)
			{
				showListView();
				stateHelper.trackDataLoaded(false);
			}
			else
			{
				showNoData();
				stateHelper.trackDataLoaded(true);

				checkConnectionIfVisibleToUser();
			}
			// changeCursor closes the previously held cursor after swapping in the new one.
			adapter.changeCursor(data);
		}
        super.onLoadFinished(loader, data);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader)
	{
		// Dropping the cursor on reset stops the adapter from reading a cursor the loader is about
		// to close.
		adapter.changeCursor(null);
	}
}
