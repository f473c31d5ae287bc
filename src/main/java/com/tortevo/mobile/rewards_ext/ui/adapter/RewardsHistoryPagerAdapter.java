package com.tortevo.mobile.rewards_ext.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.tortevo.mobile.rewards_ext.ui.fragment.RewardsHistoryFragment;

import java.util.Calendar;

/**
 * One page per calendar month of rewards history; the last page is the current month and the
 * first one is MONTHS_COUNT - 1 months earlier.
 */
public class RewardsHistoryPagerAdapter extends FragmentStatePagerAdapter {

    private static final int MONTHS_COUNT = 12;

    public RewardsHistoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The interval is worked out again at each call, from the current time.
        Calendar[] interval = getRequestTimeInterval(position);
        return RewardsHistoryFragment.newInstance(interval[0], interval[1]);
    }

    @Override
    public int getCount() {
        return MONTHS_COUNT;
    }

    /**
     * The month of the page: its first millisecond and its last millisecond, in the default time
     * zone.
     */
    public Calendar[] getRequestTimeInterval(int position) {
        // Starts from now in the default time zone, so the pages move along when the month
        // changes.
        Calendar start = Calendar.getInstance();
        // Going to day 1 before adding months avoids day-of-month clamping, which a start on the
        // 31st would hit.
        start.set(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        // With 12 months, position 11 is the current month and position 0 is 11 months earlier.
        start.add(Calendar.MONTH, position - (MONTHS_COUNT - 1));

        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 1);
        // The start of the next month minus 1 ms gives 23:59:59.999 on the last day of the page's
        // month.
        end.add(Calendar.MILLISECOND, -1);

        return new Calendar[]{start, end};
    }
}
