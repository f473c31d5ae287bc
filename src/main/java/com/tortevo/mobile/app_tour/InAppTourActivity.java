/*
 * Shows the in-app tour with the action bar hidden and a skip button whose label and behaviour
 * depend on the application's first-login flag. On first login the button opens the dashboard as
 * the root screen; otherwise it just closes the tour. The flag is cleared right after it is read,
 * so later visits treat the tour as optional. Skipping first logs an analytics event naming the
 * page on screen. The adapter is created lazily and reused, so the base class pager and the skip
 * handler share one instance.
 */
package com.tortevo.mobile.app_tour;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.tortevo.mobile.R;
import com.tortevo.mobile.app_tour.adapter.InAppTourPagerAdapter;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;

public class InAppTourActivity extends AbstractTourActivity<InAppTourPagerAdapter> {
	
	public static Intent createIntent(Context packageContext) {
		return new Intent(packageContext , InAppTourActivity.class);
	}
	
	private InAppTourPagerAdapter adapter;
	
	
	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_InAppTourActivity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getSupportActionBar().hide();
		
		Button skipButton = (Button) findViewById(R.id.inapptour_skip);
		
		// The value is captured as final so that the click listener still sees the first-login
		// value after the flag is reset below.
		final boolean isFirstLogin = TortevoApplication.getInstance().isFirstLogin();
		skipButton.setText(isFirstLogin ? R.string.in_app_tour_go_to_app : R.string.in_app_tour_skip);
		skipButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				trackSkipTourEvent();
				
				if (isFirstLogin){
					globalEventUIHandler.startAsRootActivity(DashboardActivity.createIntent(InAppTourActivity.this));
				} else {
					finish();
				}
				
			}
		});
		
		if (isFirstLogin){
			TortevoApplication.getInstance().setFirstLogin(false);
		}
	}
	
	private void trackSkipTourEvent() {
		InAppTourPagerAdapter adapter = getTourPagerAdapter();
		
		// With no pages, looking up page 0 in the empty list would throw, so in that case no event
		// is sent.
		if (adapter.getCount() != 0) {
			int pageNumber = pager.getCurrentItem();
			String analyticPageName = getString(adapter.getAppTourPage(pageNumber).analytics_page_name);
			@SuppressWarnings("deprecation")
			AnalyticsEvent skipTourEvent = AnalyticsEvent.Type.IN_APP_TOUR_SKIP.newEvent()
					.addParam(getResources().getString(R.string.analytics_param_in_app_tour_page_name), analyticPageName)
					.addParam(getResources().getString(R.string.analytics_param_in_app_tour_page_number), pageNumber);
			analytics.trackEvent(skipTourEvent);
		}
	}

	@Override
	protected InAppTourPagerAdapter getTourPagerAdapter() {
		if (adapter == null) {
			adapter = new InAppTourPagerAdapter(this, getSupportFragmentManager());
		}
		
		return adapter;
	}

}
