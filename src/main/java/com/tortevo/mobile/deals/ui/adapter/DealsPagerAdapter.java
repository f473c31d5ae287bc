/*
 * Maps the two pager positions of the deals screen to new list fragments and to their tab titles.
 */
package com.tortevo.mobile.deals.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tortevo.mobile.R;
import com.tortevo.mobile.deals.ui.fragment.ClaimedDealsListFragment;
import com.tortevo.mobile.deals.ui.fragment.DealsListFragment;

import javax.inject.Inject;

/**
 * Tabs of the deals screen, in order: all deals and the user's saved (claimed) deals.
 */
public class DealsPagerAdapter extends FragmentPagerAdapter {

    /**
     * These positions must match the order of TITLES: index 0 holds the deals title, index 1 the
     * saved deals title.
     */
    public static final int TAB_POSITION_DEALS = 0;
    public static final int TAB_POSITION_SAVED_DEALS = 1;

    private static final int[] TITLES = {
            R.string.deals_tab_deals,
            R.string.deals_tab_saved_deals
    };

    private final Context context;

    @Inject
    public DealsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        // The application context is kept so the adapter does not hold the activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Creates a new fragment per call; any position other than 0 or 1 yields null, which the pager
     * does not ask for because getCount is 2.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case TAB_POSITION_DEALS:
                return DealsListFragment.newInstance();
            case TAB_POSITION_SAVED_DEALS:
                return ClaimedDealsListFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // The tab count follows the TITLES table, so adding a tab needs a title, a position
        // constant and a getItem case.
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Out-of-range positions such as -1 or 2 get an empty title instead of an array index
        // error.
        return position >= 0 && position < TITLES.length ? context.getString(TITLES[position]) : "";
    }
}
