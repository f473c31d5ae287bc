package com.tortevo.mobile.gymInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.TabbedActivity;
import com.tortevo.mobile.gymInfo.adapter.GroupExWithLocationPagerAdapter;

/**
 * Gym info of the user's home club in tabs: location with the club's info topics, hours and
 * classes.
 */
public class GroupExClubListActivity extends TabbedActivity<GroupExWithLocationPagerAdapter> {

	/**
	 * Home club UUID as read in onCreate. The pager adapter receives this value when it is
	 * created.
	 */
	private String clubUuid;

	public static Intent createIntent(Context context) {
		return new Intent(context, GroupExClubListActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Read before super.onCreate, which asks for the pager adapter.
		clubUuid = TortevoApplication.getInstance().getUserProfile().getHomeClubUuuid();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected GroupExWithLocationPagerAdapter getPagerAdapter() {
		return new GroupExWithLocationPagerAdapter(this, getSupportFragmentManager(), clubUuid);
	}

	@Override
	public String getAnalyticsScreenName() {
		return "Gym Info";
	}
}
