/*
 * Supplies the pages of a tabbed schedule screen. The constructor builds an ordered tab list once,
 * and the pager callbacks read each page's fragment, title and analytics event from that list by
 * position. The list always holds a classes tab and a balance tab, plus a PT sessions tab between
 * them unless the constructor flag hides it, so getCount is 2 or 3. Positions outside the list
 * yield null, or an empty title, instead of throwing.
 */
package com.tortevo.mobile.myaccount.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.features.FindAClassFeature;
import com.tortevo.mobile.core.ui.adapter.IAnalyticsTrackerAdapter;
import com.tortevo.mobile.myaccount.ui.fragment.AccountBalanceFragment;
import com.tortevo.mobile.myaccount.ui.fragment.ClassesListFragment;

import java.util.ArrayList;
import java.util.List;

public class MySchedulePagerAdapter extends FragmentPagerAdapter implements IAnalyticsTrackerAdapter {

    private final Context context;
    private List<MyScheduleTab> myScheduleTabs;

    public MySchedulePagerAdapter(Context context, FragmentManager fm, boolean hidePtSessionsTab) {
        super(fm);
        myScheduleTabs = new ArrayList<>();
        // The application context is kept rather than the caller's context. It is used only to
        // resolve tab titles in getPageTitle.
        this.context = context.getApplicationContext();

        // The lookup result may be null; the classes list then receives a null class type.
        FindAClassFeature findAClassFeature = (FindAClassFeature) TortevoApplication.getComponent().featureRepository().findFeatureById("findAClass");

        myScheduleTabs.add(MyScheduleTab.builder()
                .titleResId(R.string.tab_my_account_classes)
                .analyticsEvent(new AnalyticsEvent("My Account", "Classes Tab"))
                .fragment(ClassesListFragment.newInstance(
                    TortevoApplication.getInstance().getUserProfile().getHomeClubUuuid(),
                    findAClassFeature == null ? null : findAClassFeature.classType(),
                    false, true))
                .build());

        // When this tab is added, it takes index 1 and pushes the balance tab to index 2.
        if (!hidePtSessionsTab) {
            FindAClassFeature findAClassPTFeature =
                    (FindAClassFeature) TortevoApplication.getComponent().featureRepository().findFeatureById("findAClassPT");
            myScheduleTabs.add(MyScheduleTab.builder()
                    .titleResId(R.string.tab_my_account_pt_session)
                    .analyticsEvent(new AnalyticsEvent("My Account", "PT Sessions Tab"))
                    .fragment(ClassesListFragment.newInstance(
                            TortevoApplication.getInstance().getUserProfile().getHomeClubUuuid(),
                            findAClassPTFeature != null ? findAClassPTFeature.classType() : null,
                            true, true))
                    .build());
        }

        myScheduleTabs.add(MyScheduleTab.builder()
                .titleResId(R.string.tab_my_account_balance)
                .analyticsEvent(new AnalyticsEvent("My Account", "Balance Tab"))
                .fragment(AccountBalanceFragment.newInstance())
                .build());
	}

	@Override
	public int getCount() {
		return myScheduleTabs.size();
	}

	@Override
	public Fragment getItem(int pos) {
        // Bounds check. For example, with the PT tab hidden, getCount is 2 and pos 2 returns null.
        return pos < myScheduleTabs.size() && pos >= 0 ? myScheduleTabs.get(pos).fragment() : null;
	}

	@Override
	public CharSequence getPageTitle(int pos) {
		return pos < myScheduleTabs.size() && pos >= 0 ? context.getString(myScheduleTabs.get(pos).titleResId()) : "";
	}

    @Nullable
    @Override
    public AnalyticsEvent getAnalyticsEvent(int pos) {
        return pos < myScheduleTabs.size() && pos >= 0 ? myScheduleTabs.get(pos).analyticsEvent() : null;
    }

}
