/*
 * Shows one gym info section in a single fragment. createIntent puts the section id in the extras,
 * and onCreate inflates a one-container layout, shows the up button and adds
 * GymCustomSectionFragment for that id.
 */
package com.tortevo.mobile.gymInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.gymInfo.ui.fragment.GymCustomSectionFragment;

/**
 * Page of one gym info section with its own text and image; the section id arrives as an intent
 * extra.
 */
public class GymCustomSectionActivity extends BaseActivity {
	private static final String EXTRA_SECTION_ID = "EXTRA_SECTION_ID";
	private static final String FRAGMENT_TAG = "GYM_CUSTOM_SECTION_FRAGMENT";

	public static Intent createIntent(Context context, int sectionId) {
		Intent intent = new Intent(context, GymCustomSectionActivity.class);
		intent.putExtra(EXTRA_SECTION_ID, sectionId);
		return intent;
	}

	@Override
	public String getAnalyticsScreenName() {
		return "Gym Info";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_single_fragment);
		ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());

		FragmentManager fm = getSupportFragmentManager();
		// The fragment is added only when none with this tag exists, so a recreated activity keeps
		// the fragment the FragmentManager restored instead of stacking a second one.
		if (fm.findFragmentByTag(FRAGMENT_TAG) == null) {
			fm.beginTransaction()
					.add(R.id.fl_fragment_container,
							GymCustomSectionFragment.getInstance(getIntent().getIntExtra(EXTRA_SECTION_ID, 0)),
							FRAGMENT_TAG)
					.commit();
		}
	}
}
