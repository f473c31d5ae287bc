package com.tortevo.mobile.training.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.training.dao.TrainingStorageDAO;
import com.tortevo.mobile.training.model.TrainingRequestType;
import com.tortevo.mobile.training.ui.adapter.TrainingTypesAdapter;

import java.util.List;

/**
 * Lists the training services the brand offers (stored with the brand's features), each with its
 * name and description.
 */
public class TrainingActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<List<TrainingRequestType>> {

	private static final int TRAINING_TYPES_LOADER_ID = 0;

	private TrainingTypesAdapter adapter;
	private TextView emptyView;

	public static Intent createIntent(Context context) {
		return new Intent(context, TrainingActivity.class);
	}

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_TrainingActivity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_training);

		ListView listView = (ListView) findViewById(R.id.lv_training_types);
		emptyView = (TextView) findViewById(R.id.tv_training_types_empty);
		adapter = new TrainingTypesAdapter(this);
		listView.setAdapter(adapter);
		listView.setEmptyView(emptyView);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		getSupportLoaderManager().initLoader(TRAINING_TYPES_LOADER_ID, null, this);
	}

	@Override
	public Loader<List<TrainingRequestType>> onCreateLoader(int id, Bundle args) {
		return new TrainingTypesLoader(this);
	}

	@Override
	public void onLoadFinished(Loader<List<TrainingRequestType>> loader, List<TrainingRequestType> data) {
		adapter.setItems(data);
		emptyView.setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onLoaderReset(Loader<List<TrainingRequestType>> loader) {
		adapter.setItems(null);
	}

	/**
	 * Reads the stored training types, reloading when they change.
	 */
	private static class TrainingTypesLoader extends AbstractLoader<List<TrainingRequestType>> {

		TrainingTypesLoader(Context context) {
			super(context, StorageContract.TrainingFeatures.CONTENT_URI);
		}

		@Override
		public List<TrainingRequestType> loadInBackground() {
			return new TrainingStorageDAO(getContext()).getTrainingTypes();
		}
	}
}
