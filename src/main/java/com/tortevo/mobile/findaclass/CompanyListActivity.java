/*
 * Search tab screen of find-a-class, hosting one tagged search fragment configured with the class
 * type and personal flag from the base activity.
 */
package com.tortevo.mobile.findaclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.findaclass.adapter.GroupExBottomBar;
import com.tortevo.mobile.findaclass.fragment.SearchCompanyListFragment;

/**
 * The search tab of find-a-class: all clubs of the chain, searchable; picking one opens its
 * schedule.
 */
public class CompanyListActivity extends GroupExActivity {

    public static Intent createIntent(Context context, boolean trackGroupExEvent, String classType, boolean isPersonal) {
        // The analytics event is sent when the intent is built, and only if the caller asks for
        // it, not when the screen appears.
        if (trackGroupExEvent) {
            TortevoApplication.getInstance().getAnalyticsTracker()
                    .trackEvent(AnalyticsEvent.Type.FIND_A_CLASS_SEARCH_TAB.newEvent());
        }
        // The search tab constant marks which bottom bar item is selected.
        return createIntent(context, GroupExBottomBar.SELECT_SEARCH, CompanyListActivity.class, classType, isPersonal);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_CompanyListActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation; after recreation the restored one is found
        // by its tag and reused, so no duplicate is stacked.
        if (getSupportFragmentManager().findFragmentByTag(SearchCompanyListFragment.FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment_container, SearchCompanyListFragment.newInstance(classType, isPersonal),
                            SearchCompanyListFragment.FRAGMENT_TAG)
                    .commit();
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When a running instance receives a new intent, the switch happens without a transition
        // animation.
        overridePendingTransition(0, 0);
    }
}
