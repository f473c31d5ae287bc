/*
 * Runs the Group Ex tour as a paged walkthrough on top of the shared tour base class, which this
 * class feeds with its layout and its pager adapter. Opening the screen clears the first-time
 * Group Ex preference. Two public methods send analytics: one when the tour is skipped, which
 * reports the page on screen, and one for MyIClub sign-in.
 */
package com.tortevo.mobile.findaclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.app_tour.AbstractTourActivity;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.findaclass.adapter.GroupExTourPagerAdapter;

public class GroupExTourActivity extends AbstractTourActivity<GroupExTourPagerAdapter> {

	public static Intent createIntent(Context context) {
		return new Intent(context, GroupExTourActivity.class);
	}
	
	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_GroupExTourActivity);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shows the up arrow so the user can leave the tour from the action bar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// The flag is cleared in onCreate, so it is already false when the tour is first shown,
		// even if the user leaves at once.
		PreferenceUtils.setFirstTimeInGroupEx(this, false);
	}
	
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_group_ex_tour;
	}
	
	@Override
	protected GroupExTourPagerAdapter getTourPagerAdapter() {
		return new GroupExTourPagerAdapter(this, getSupportFragmentManager());
	}
	
	public void trackSkipEvent() {
		// A new adapter is built here only to read the resource id of its page-name array.
		GroupExTourPagerAdapter adapter = getTourPagerAdapter();
		String[] analyticPages = getResources().getStringArray(adapter.getAnalyticsPageNamesArrayResId());
		// The pager index starts at zero and indexes the array directly, so the array needs one
		// name per page, in page order. On the third page the index is 2, which gives
		// analyticPages[2] as the name and 2 as the page number.
		int pageNumber = pager.getCurrentItem();
        String analyticPageName = analyticPages[pageNumber];
        
        AnalyticsEvent skipTourEvent = AnalyticsEvent.Type.FIND_A_CLASS_TOUR_SKIP.newEvent()
        		.addParam(getResources().getString(R.string.analytics_param_find_a_class_tour_page_name), analyticPageName)
        		.addParam(getResources().getString(R.string.analytics_param_find_a_class_tour_page_number), pageNumber);
        
        analytics.trackEvent(skipTourEvent);
	}
	
	public void trackMyIClubLoginEvent() {
		analytics.trackEvent(AnalyticsEvent.Type.FIND_A_CLASS_TOUR_SIGN_IN.newEvent());
	}
}
