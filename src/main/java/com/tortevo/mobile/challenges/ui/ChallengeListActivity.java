/*
 * Hosts the challenge list fragment in a single-fragment layout. It closes itself whenever the
 * application reports no authenticated user, both at creation and on every resume.
 */
package com.tortevo.mobile.challenges.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Window;

import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.ui.fragment.ChallengesListFragment;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.BaseActivity;

public class ChallengeListActivity extends BaseActivity {

	@Deprecated
	public static Intent createIntent(Context context){
		return new Intent(context, ChallengeListActivity.class);
	}

	@Override
	public String getAnalyticsScreenName(){
		return getString(R.string.analytics_screen_ChallengeListActivity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		// A window feature must be requested before any content is set, so this comes ahead of
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		super.onCreate(savedInstanceState);

		// we need to check if current user is valid
		if (!TortevoApplication.getInstance().isAuthenticated()){
			// finish does not end onCreate; the code below still runs, and only the current-user
			// check guards the layout setup.
			finish();
		}

		if (getCurrentUser() != null){
			setContentView(R.layout.activity_single_fragment);
			FragmentManager fm = getSupportFragmentManager();
			// Looking up by tag first reuses the fragment the manager restores after recreation,
			// so a second copy is not added to the container.
			Fragment fragmentChallengeList = fm.findFragmentByTag("fragment_challenge_list");
			if (null == fragmentChallengeList){
				fragmentChallengeList = new ChallengesListFragment();
				fm.beginTransaction()
						.add(R.id.fl_fragment_container, fragmentChallengeList, "fragment_challenge_list")
						.commit();
			}
		}
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	protected void onResume(){
		super.onResume();
		if (!TortevoApplication.getInstance().isAuthenticated()){
			finish();
		}
	}

}
