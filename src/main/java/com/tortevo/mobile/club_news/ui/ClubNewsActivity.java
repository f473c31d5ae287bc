/*
 * Hosts the club news list screen. On creation it inflates a single-container layout and adds one
 * ClubNewsFragment to it, unless a fragment with that tag already exists. It also reports the club
 * info analytics screen name and shows the action bar's up arrow.
 */
package com.tortevo.mobile.club_news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.club_news.ui.fragment.ClubNewsFragment;
import com.tortevo.mobile.core.ui.BaseActivity;

public class ClubNewsActivity extends BaseActivity {
	
	@Deprecated
	public static Intent createIntent(Context context) {
		return new Intent(context, ClubNewsActivity.class);
	}

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_ClubInfo);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_single_fragment);

		FragmentManager fm = getSupportFragmentManager();

		// After a configuration change the FragmentManager restores the earlier fragment under
		// this tag, so this lookup stops a second copy from being added on top of it.
		Fragment clubNewsFragment = fm.findFragmentByTag(ClubNewsFragment.FRAGMENT_TAG);
		if (clubNewsFragment == null) {
			clubNewsFragment = ClubNewsFragment.newInstance();

			fm.beginTransaction()
					.add(R.id.fl_fragment_container, clubNewsFragment, ClubNewsFragment.FRAGMENT_TAG)
					.commit();
		}
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

}
