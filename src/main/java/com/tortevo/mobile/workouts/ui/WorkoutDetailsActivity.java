/*
 * Hosts WorkoutDetailsFragment for a single workout interval. The interval and the two filters are
 * passed in intent extras by createIntent, read back in onCreate and handed to the fragment, which
 * is created only once per task stack entry. The Up button goes back to the workouts feature
 * screen rather than to the parent activity.
 */
package com.tortevo.mobile.workouts.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;
import com.tortevo.mobile.workouts.ui.fragment.WorkoutDetailsFragment;

public class WorkoutDetailsActivity extends BaseActivity {

	private static final String EXTRA_INTERVAL = "extra_interval";
	private static final String EXTRA_MODE = "extra_mode";
	private static final String EXTRA_FILTER = "extra_filter";

	private Interval mInterval;
	private WorkoutsParameters.IntervalFilter intervalFilter;
	private WorkoutsParameters.SourceFilter sourceFilter;
	private WorkoutDetailsFragment fragment;

	public static Intent createIntent(Context context, Interval interval, WorkoutsParameters.IntervalFilter intervalFilter, WorkoutsParameters.SourceFilter sourceFilter) {
		Intent intent = new Intent(context, WorkoutDetailsActivity.class);

		intent.putExtra(EXTRA_INTERVAL, interval);
		// The interval filter is stored under EXTRA_MODE and the source filter under EXTRA_FILTER;
		// onCreate reads them with the same pairing.
		intent.putExtra(EXTRA_MODE, intervalFilter);
		intent.putExtra(EXTRA_FILTER, sourceFilter);

		return intent;
	}

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_WorkoutDetailsActivity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_single_fragment);

		mInterval = getIntent().getParcelableExtra(EXTRA_INTERVAL);
		// The filters go through Serializable extras and the interval through a Parcelable one, so
		// the types must support those forms.
		intervalFilter = (WorkoutsParameters.IntervalFilter) getIntent().getSerializableExtra(EXTRA_MODE);
		sourceFilter = (WorkoutsParameters.SourceFilter) getIntent().getSerializableExtra(EXTRA_FILTER);

		FragmentManager fm = getSupportFragmentManager();
		// On recreation the restored fragment is kept, and the fragment field then stays null.
		if (fm.findFragmentByTag("fragment_workout_details") == null) {
			fragment = WorkoutDetailsFragment.newInstance(mInterval, intervalFilter, sourceFilter);
			fm.beginTransaction().add(R.id.fl_fragment_container, fragment, "fragment_workout_details").commit();
		}

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;

		switch (item.getItemId()) {
			case android.R.id.home:
				final Intent intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(this, "workouts");
				// When the workouts feature can't be resolved, the item is reported unhandled
				// without calling the superclass.
				if (intent != null) {
					// Return to the existing workouts screen instead of stacking a new one
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(intent);
					handled = true;
				} else {
					handled = false;
				}
				break;
			default:
				handled = super.onOptionsItemSelected(item);
		}

		return handled;
	}
}
