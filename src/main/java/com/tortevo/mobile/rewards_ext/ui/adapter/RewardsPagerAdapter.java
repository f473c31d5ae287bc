/*
 * Supplies the three fixed tabs of the rewards screen: each tab's fragment, title, icon and
 * analytics event. The TAB_POSITION constants index all three arrays and select the fragment in
 * getItem, so the arrays must keep the same order and length. getCount is taken from
 * TITLES.length. FragmentPagerAdapter calls getItem only when a tab's fragment does not already
 * exist in the FragmentManager.
 */
package com.tortevo.mobile.rewards_ext.ui.adapter;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.ui.adapter.IAnalyticsTrackerAdapter;
import com.tortevo.mobile.core.ui.adapter.IPagerAdapterWithIcon;
import com.tortevo.mobile.rewards_ext.ui.fragment.EarnRulesFragment;
import com.tortevo.mobile.rewards_ext.ui.fragment.RewardVouchersFragment;
import com.tortevo.mobile.rewards_ext.ui.fragment.RewardsListFragment;

/**
 * Tabs of the rewards screen, in order: the rewards catalogue, the ways to earn points and the
 * user's claimed rewards (vouchers).
 */
public class RewardsPagerAdapter extends FragmentPagerAdapter implements IAnalyticsTrackerAdapter, IPagerAdapterWithIcon {

    /**
     * Tab indexes used by other screens to open a given tab, for example
     * ShippingConfirmationActivity opening the catalogue.
     */
    public static final int TAB_POSITION_CATALOGUE = 0;
    public static final int TAB_POSITION_EARN_POINTS = 1;
    public static final int TAB_POSITION_MY_REWARDS = 2;

    /**
     * String resource ids for the tab titles, ordered by the TAB_POSITION constants.
     */
    private static final int[] TITLES = {
            R.string.rewards_tab_catalogue,
            R.string.rewards_tab_earn_points,
            R.string.rewards_tab_my_rewards
    };

    /**
     * Drawable ids for the tab icons, in the same order as TITLES.
     */
    private static final int[] ICONS = {
            R.drawable.ic_rewards_tab_catalogue,
            R.drawable.ic_rewards_tab_earn_points,
            R.drawable.ic_rewards_tab_my_rewards
    };

    /**
     * Analytics action names per tab, in the same order as TITLES.
     */
    private static final String[] ANALYTICS_ACTIONS = {
            "Catalogue Tab",
            "Points Tab",
            "My Rewards Tab"
    };

    private final Context context;

    public RewardsPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        // The application context is kept so the adapter does not hold the activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case TAB_POSITION_CATALOGUE:
                // Each call builds a fresh fragment; the pager stores the fragment it gets.
                return RewardsListFragment.newInstance();
            case TAB_POSITION_EARN_POINTS:
                return EarnRulesFragment.newInstance();
            case TAB_POSITION_MY_REWARDS:
                return RewardVouchersFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Out-of-range positions get an empty title, not an exception.
        return position >= 0 && position < TITLES.length ? context.getString(TITLES[position]) : "";
    }

    @DrawableRes
    @Override
    public int getPageIcon(int position) {
        // Indexed directly, so the position must be between 0 and 2.
        return ICONS[position];
    }

    @Nullable
    @Override
    public AnalyticsEvent getAnalyticsEvent(int position) {
        // Example: position 1 gives an event with category "Rewards Extended" and action "Points
        // Tab". Out-of-range positions return null.
        return position >= 0 && position < ANALYTICS_ACTIONS.length
                ? new AnalyticsEvent("Rewards Extended", ANALYTICS_ACTIONS[position]) : null;
    }
}
