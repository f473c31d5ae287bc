/*
 * Supplies three tabs for one club, identified by the UUID passed at construction: a
 * location-and-topics page, an hours page and a web-view class list. The TAB_POSITION constants
 * drive both getItem and getPageTitle, so the fragment, the title and the analytics event array
 * line up by index. getCount fixes the count at three to match.
 */
package com.tortevo.mobile.gymInfo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.fragment.HoursFragment;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.ui.adapter.BaseFragmentPagerAdapter;
import com.tortevo.mobile.findaclass.fragment.WebViewClassesFragment;
import com.tortevo.mobile.gymInfo.LocationWithTopicsFragment;

public class GroupExWithLocationPagerAdapter extends BaseFragmentPagerAdapter {
    /**
     * Ordered by tab position: index 0 is the location tab even though its event is named for
     * contacts, then hours, then classes.
     */
    private static final AnalyticsEvent.Type ANALYTICS_EVENTS_FOR_TABS[] = {
            AnalyticsEvent.Type.GYM_INFO_DETAILS_CONTACTS_TAB,
            AnalyticsEvent.Type.GYM_INFO_DETAILS_HOURS_TAB,
            AnalyticsEvent.Type.GYM_INFO_DETAILS_CLASSES_TAB
    };

    public static final int TAB_POSITION_LOCATION = 0;
    public static final int TAB_POSITION_HOURS = 1;
    public static final int TAB_POSITION_CLASSES = 2;

    private Context context;
    private final String clubUuid;

    public GroupExWithLocationPagerAdapter(Context context, FragmentManager fm, String clubUuid) {
        super(fm);
        this.context = context;
        this.clubUuid = clubUuid;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0–2 fall through the switch and return null; getCount keeps the pager
        // within range.
        Fragment fragment = null;
        switch (position) {
            case TAB_POSITION_LOCATION:
                fragment = LocationWithTopicsFragment.newInstance(clubUuid, false);
                break;

            case TAB_POSITION_HOURS:
                fragment = HoursFragment.newInstance(clubUuid);
                break;

            case TAB_POSITION_CLASSES:
                fragment = WebViewClassesFragment.newInstance(clubUuid);
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same position mapping as getItem; any other position yields a null title.
        String string = null;
        switch (position) {
            case TAB_POSITION_LOCATION:
                string = context.getString(R.string.group_ex_location_tab);
                break;

            case TAB_POSITION_HOURS:
                string = context.getString(R.string.group_ex_hours_tab);
                break;

            case TAB_POSITION_CLASSES:
                string = context.getString(R.string.group_ex_classes_tab);
                break;
        }
        return string;
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of TAB_POSITION constants and to the length of
        // ANALYTICS_EVENTS_FOR_TABS.
        return 3;
    }

    @NonNull
    @Override
    protected AnalyticsEvent.Type[] getAnalyticsEventTypes() {
        return ANALYTICS_EVENTS_FOR_TABS;
    }

}
