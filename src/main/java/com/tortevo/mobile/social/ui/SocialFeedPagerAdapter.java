/*
 * Supplies the two social feed tabs, with the club feed at position 0 and the personal feed at
 * position 1. Both tabs are SocialFeedFragment instances that differ only by a boolean flag.
 * Titles come from string resources. The analytics types array is indexed by the same positions.
 */
package com.tortevo.mobile.social.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.ui.adapter.BaseFragmentPagerAdapter;
import com.tortevo.mobile.social.ui.fragment.SocialFeedFragment;

class SocialFeedPagerAdapter extends BaseFragmentPagerAdapter {

    public static final int TAB_POSITION_CLUB_FEED = 0;
    public static final int TAB_POSITION_MY_FEED = 1;
    
    /**
     * Holds the application context rather than the activity, so the adapter does not keep the
     * screen alive.
     */
    private Context context;

    /**
     * Entry i belongs to tab i, so the order must follow the position constants.
     */
    private static final AnalyticsEvent.Type[] ANALYTICS_EVENTS_FOR_TABS = new AnalyticsEvent.Type[]{ AnalyticsEvent.Type.CLUB_FEED_TAB, AnalyticsEvent.Type.PERSONAL_FEED_TAB };
    
    public SocialFeedPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context.getApplicationContext();
    }
    
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case TAB_POSITION_CLUB_FEED:
                // false gives the club feed and true gives the personal feed.
                fragment = SocialFeedFragment.newInstance(false);
                break;
            case TAB_POSITION_MY_FEED:
                fragment = SocialFeedFragment.newInstance(true);
                break;
            // Positions outside 0 and 1 return null here and in getPageTitle.
            default:
                break;
        }
        return fragment;
    }
    
    @Override
    public int getCount() {
        // Must match the handled positions and the length of the analytics array.
        return 2;
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;
        switch (position) {
            case TAB_POSITION_CLUB_FEED:
                title = context.getString(R.string.tab_social_club_feed);
                break;
            case TAB_POSITION_MY_FEED:
                title = context.getString(R.string.tab_social_my_feed);
                break;
            default:
                break;
        }
        return title;
    }

    @NonNull
    @Override
    protected AnalyticsEvent.Type[] getAnalyticsEventTypes() {
        return ANALYTICS_EVENTS_FOR_TABS;
    }
}
