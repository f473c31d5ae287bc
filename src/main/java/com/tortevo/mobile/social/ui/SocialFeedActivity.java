/*
 * Tabbed social feed screen whose pages and titles come from SocialFeedPagerAdapter.
 */
package com.tortevo.mobile.social.ui;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.TabbedActivity;

public class SocialFeedActivity extends TabbedActivity<SocialFeedPagerAdapter>

{
    private static final int MAX_FIXED_TABS_COUNT = 4;

    @Deprecated
    public static Intent createIntent(Context context)
    {
        return new Intent(context, SocialFeedActivity.class);
    }

    @Override
    public String getAnalyticsScreenName()
    {
        return getString(R.string.analytics_screen_SocialFeedActivity);
    }

    @Override
    protected boolean isTabScrollable()
    {
        // With the adapter's 2 tabs, 2 > 4 is false, so the tabs stay fixed; scrolling starts at
        // five tabs.
        return pagerAdapter.getCount() > MAX_FIXED_TABS_COUNT;
    }

    @Override
    protected SocialFeedPagerAdapter getPagerAdapter()
    {
        return new SocialFeedPagerAdapter(this, getSupportFragmentManager());
    }

}
