/*
 * Hosts WorkoutsListFragment in a single-fragment layout, reusing the fragment found by its tag
 * when the activity is recreated.
 */
package com.tortevo.mobile.workouts.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Window;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.workouts.ui.fragment.WorkoutsListFragment;

public class WorkoutsActivity extends BaseActivity {

	private WorkoutsListFragment fragment;

	@Deprecated
	public static Intent createIntent(Context context) {
		return new Intent(context, WorkoutsActivity.class);
	}

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_WorkoutsActivity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before super.onCreate and setContentView install
		// the content, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_PROGRESS);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_single_fragment);

		FragmentManager fm = getSupportFragmentManager();
		// Keeps the instance the FragmentManager restored, so a recreated activity doesn't add a
		// second list fragment.
		fragment = (WorkoutsListFragment) fm.findFragmentByTag("fragment_workouts_list");
		if (fragment == null) {
			fragment = WorkoutsListFragment.newInstance();
			fm.beginTransaction().add(R.id.fl_fragment_container, fragment, "fragment_workouts_list").commit();
		}

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}
}
