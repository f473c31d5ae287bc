/*
 * Supplies the two dashboard tabs to a ViewPager. Each tab is a Dashboard2ContentListFragment
 * created with its own argument, and getCount fixes the number of pages at two.
 */
package com.tortevo.mobile.dashboard2.content.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tortevo.mobile.dashboard2.content.Dashboard2ContentListFragment;

public class Dashboard2ContentPagerAdapter extends FragmentPagerAdapter {

    public static final int TAB_POSITION_MY_FITNESS = 0;
    public static final int TAB_POSITION_MY_GYM = 1;

    public Dashboard2ContentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Dashboard2ContentListFragment fragment = null;
        // Position 0 maps to argument 1 and position 1 to argument 2. Any other position returns
        // null, which getCount keeps the pager from requesting.
        switch (position) {
            case TAB_POSITION_MY_FITNESS:
                fragment = Dashboard2ContentListFragment.newInstance(1);
                break;
            case TAB_POSITION_MY_GYM:
                fragment = Dashboard2ContentListFragment.newInstance(2);
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

}
