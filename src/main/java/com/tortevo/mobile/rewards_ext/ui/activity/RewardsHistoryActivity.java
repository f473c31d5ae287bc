/*
 * Shows reward history as swipeable pages in a ViewPager, with a month-and-year header and back
 * and forward arrows. RewardsHistoryPagerAdapter supplies the pages, and for each position a time
 * interval whose first Calendar gives the header date. The pager opens on the last page, with its
 * header and arrows set directly. After that, every page change from a swipe or an arrow click
 * goes through pageChangeListener, which updates the header, the arrows and analytics.
 */
package com.tortevo.mobile.rewards_ext.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.iso.ISODateFormatter;
import com.tortevo.mobile.rewards_ext.ui.adapter.RewardsHistoryPagerAdapter;

import java.util.Calendar;
import java.util.TimeZone;

public class RewardsHistoryActivity extends BaseActivity implements View.OnClickListener{

    private static final String HEADER_DATE_FORMAT = "MMM y"; // format example: Jan 2015

    ViewPager viewPager;
    TextView monthText;
    View backBtn, forwardBtn;

    RewardsHistoryPagerAdapter pagerAdapter;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(int position) {
            // Element 0 of the page's interval sets the header text, formatted in the device time
            // zone. The same Calendar goes to analytics as an ISO date.
            Calendar calendar = pagerAdapter.getRequestTimeInterval(position)[0];
            monthText.setText(DateTimeUtils.formatDate(calendar.getTime(), TimeZone.getDefault(), HEADER_DATE_FORMAT));
            updateNavigationArrows(position);
            // Analytics: Rewards history date change
            analytics.trackEvent(AnalyticsEvent.Type.REWARD_HISTORY_DATE_CHANGE.newEvent()
                    .addParam(getString(R.string.analytics_param_history_begin_date), ISODateFormatter.getInstance().fromCalendar(calendar)));
        }

        @Override
        public void onPageScrollStateChanged(int state) {}
    };

    public static Intent createIntent(Context context) {
        return new Intent(context, RewardsHistoryActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_rewards_history);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_history);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initUI();
    }

    private void initUI(){
        viewPager = (ViewPager) findViewById(R.id.history_view_pager);
        monthText = (TextView) findViewById(R.id.rewards_history_date);
        backBtn = findViewById(R.id.history_back_pointer);
        forwardBtn = findViewById(R.id.history_forward_pointer);

        backBtn.setOnClickListener(this);
        forwardBtn.setOnClickListener(this);

        pagerAdapter = new RewardsHistoryPagerAdapter(getSupportFragmentManager());
        // The pager starts on the last page, so the start index is the count minus one.
        int startPosition = pagerAdapter.getCount() - 1;

        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(startPosition);
        // The listener is added after setCurrentItem, so the initial selection never reaches it.
        // For that reason the header and arrows of the starting page are set directly below.
        viewPager.addOnPageChangeListener(pageChangeListener);

        // The starting page's header uses the current date, not the adapter's interval for that
        // page.
        monthText.setText(DateTimeUtils.formatDate(Calendar.getInstance().getTime(), TimeZone.getDefault(), HEADER_DATE_FORMAT));

        updateNavigationArrows(startPosition);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.history_back_pointer:
                // Each arrow steps one page with animation, and pageChangeListener then refreshes
                // the header and arrows. The arrows are hidden at either end, so these steps stay
                // within the pages.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                break;
            case R.id.history_forward_pointer:
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                break;
        }
    }

    /**
     * Both arrows are shown first, then back is hidden on the first page and forward on the last.
     * With a single page both are hidden.
     */
    private void updateNavigationArrows(int position) {
        backBtn.setVisibility(View.VISIBLE);
        forwardBtn.setVisibility(View.VISIBLE);
        if (position == 0) {
            backBtn.setVisibility(View.INVISIBLE);
        }
        if (position == pagerAdapter.getCount() - 1) {
            forwardBtn.setVisibility(View.INVISIBLE);
        }
    }
}
