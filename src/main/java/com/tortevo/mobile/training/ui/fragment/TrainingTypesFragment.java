/*
 * Shows the training types read from storage by a loader, fills the list adapter with them and
 * shows the empty text when there are none. A tap passes the tapped type to the hosting
 * TrainingActivity, so this fragment must be hosted by that activity. The loader is started in
 * onActivityCreated, after onCreateView has created the adapter and the empty view that its
 * results update.
 */
package com.tortevo.mobile.training.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.training.dao.TrainingStorageDAO;
import com.tortevo.mobile.training.model.TrainingRequestType;
import com.tortevo.mobile.training.ui.TrainingActivity;
import com.tortevo.mobile.training.ui.adapter.TrainingTypesAdapter;

import java.util.List;

/**
 * Training page 0: the training services the brand offers (stored with the brand's features), each
 * with its name and description; a tap chooses one.
 */
public class TrainingTypesFragment extends Fragment implements LoaderManager.LoaderCallbacks<List<TrainingRequestType>> {

	/**
	 * Identifies the loader within this fragment's LoaderManager.
	 */
	private static final int TRAINING_TYPES_LOADER_ID = 0;

	private TrainingTypesAdapter adapter;
	private TextView emptyView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_training_types, container, false);
		ListView listView = (ListView) rootView.findViewById(R.id.lv_training_types);
		emptyView = (TextView) rootView.findViewById(R.id.tv_training_types_empty);
		adapter = new TrainingTypesAdapter(getActivity());
		listView.setAdapter(adapter);
		listView.setEmptyView(emptyView);
		// position indexes the adapter's current items; the cast needs TrainingActivity as the
		// host.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				((TrainingActivity) getActivity()).onTrainingTypeSelected(adapter.getItem(position));
			}
		});
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initLoader reuses a loader already registered under this id and delivers its last data
		// again, so a recreated view is refilled without a new load.
		getLoaderManager().initLoader(TRAINING_TYPES_LOADER_ID, null, this);
	}

	@Override
	public Loader<List<TrainingRequestType>> onCreateLoader(int id, Bundle args) {
		return new TrainingTypesLoader(getActivity());
	}

	@Override
	public void onLoadFinished(Loader<List<TrainingRequestType>> loader, List<TrainingRequestType> data) {
		adapter.setItems(data);
		// Both null and an empty list show the empty text.
		emptyView.setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onLoaderReset(Loader<List<TrainingRequestType>> loader) {
		// Drops the items from the loader being reset.
		adapter.setItems(null);
	}

	/**
	 * Reads the stored training types, reloading when they change.
	 */
	private static class TrainingTypesLoader extends AbstractLoader<List<TrainingRequestType>> {

		TrainingTypesLoader(Context context) {
			// The TrainingFeatures content URI is the one passed to AbstractLoader for this
			// loader.
			super(context, StorageContract.TrainingFeatures.CONTENT_URI);
		}

		@Override
		public List<TrainingRequestType> loadInBackground() {
			// Loader runs this off the main thread; each load creates a new DAO from the loader's
			// context.
			return new TrainingStorageDAO(getContext()).getTrainingTypes();
		}
	}
}
