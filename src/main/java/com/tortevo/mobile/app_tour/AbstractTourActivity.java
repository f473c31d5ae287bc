/*
 * Base screen for tour pages: onCreate inflates the layout, puts the subclass's adapter into the
 * pager and attaches a circle indicator to that pager. Subclasses supply the adapter and may
 * override the layout, which must contain the tour_pager and tour_page_indicator views.
 */
package com.tortevo.mobile.app_tour;

import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class AbstractTourActivity<T extends FragmentPagerAdapter> extends BaseActivity {
	protected ViewPager pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutResId());
		
		// This must come after setContentView, because before it findViewById finds nothing and
		// the cast value is null.
		pager = (ViewPager) findViewById(R.id.tour_pager);
		pager.setAdapter(getTourPagerAdapter());
		CirclePageIndicator pagerIndicator = (CirclePageIndicator) findViewById(R.id.tour_page_indicator);
		pagerIndicator.setViewPager(pager);
	}

	protected int getLayoutResId(){
		return R.layout.activity_inapptour;
	}
	
	protected abstract T getTourPagerAdapter();
}
