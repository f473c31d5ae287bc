package com.tortevo.mobile.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.fragment.ContactsClubFinderListFragment;
import com.tortevo.mobile.contacts.fragment.HoursFragment;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.ui.TabbedActivity;
import com.tortevo.mobile.core.ui.adapter.BaseFragmentPagerAdapter;
import com.tortevo.mobile.gymInfo.LocationWithTopicsFragment;

/**
 * Contacts and location of a club in two tabs, location and hours. Its search menu item opens the
 * same screen without a club, which lists the clubs to pick one from.
 */
public class ContactsInfoActivity extends TabbedActivity<ContactsInfoActivity.ContactsPagerAdapter> {

    private static final String EXTRA_CLUB_UUID = "EXTRA_CLUB_UUID";

    @Nullable
    private String clubUuid;

    public static Intent createIntent(Context context, @Nullable String clubUuid) {
        return new Intent(context, ContactsInfoActivity.class).putExtra(EXTRA_CLUB_UUID, clubUuid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, which builds the content from it.
        clubUuid = getIntent().getStringExtra(EXTRA_CLUB_UUID);
        super.onCreate(savedInstanceState);
    }

    private boolean isClubFinder() {
        return TextUtils.isEmpty(clubUuid);
    }

    @Override
    protected int getContentView() {
        return isClubFinder() ? R.layout.activity_single_fragment : super.getContentView();
    }

    @Override
    protected void setupUI() {
        if (isClubFinder()) {
            if (getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container) == null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fl_fragment_container, ContactsClubFinderListFragment.newInstance())
                        .commit();
            }
        } else {
            super.setupUI();
        }
    }

    @Override
    protected ContactsPagerAdapter getPagerAdapter() {
        return new ContactsPagerAdapter(this, getSupportFragmentManager(), clubUuid);
    }

    /**
     * The club list hides the search item itself.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contacts_info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search_club) {
            TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.CONTACTS_MENU_SEARCH_PRESSED.newEvent());
            startActivity(createIntent(this, null));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Locations";
    }

    /**
     * The two tabs of a club, location first, each with its analytics event.
     */
    static class ContactsPagerAdapter extends BaseFragmentPagerAdapter {

        private static final AnalyticsEvent.Type ANALYTICS_EVENTS_FOR_TABS[] = {
                AnalyticsEvent.Type.CONTACTS_LOCATION_TAB,
                AnalyticsEvent.Type.CONTACTS_HOURS_TAB
        };

        private static final int TAB_POSITION_LOCATION = 0;
        private static final int TAB_POSITION_HOURS = 1;

        private final Context context;
        private final String clubUuid;

        ContactsPagerAdapter(Context context, FragmentManager fm, String clubUuid) {
            super(fm);
            this.context = context;
            this.clubUuid = clubUuid;
        }

        @Override
        public Fragment getItem(int position) {
            return position == TAB_POSITION_LOCATION
                    ? LocationWithTopicsFragment.newInstance(clubUuid, true)
                    : HoursFragment.newInstance(clubUuid);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return context.getString(position == TAB_POSITION_LOCATION ? R.string.group_ex_location_tab : R.string.group_ex_hours_tab);
        }

        @Override
        public int getCount() {
            return ANALYTICS_EVENTS_FOR_TABS.length;
        }

        @Override
        protected AnalyticsEvent.Type[] getAnalyticsEventTypes() {
            return ANALYTICS_EVENTS_FOR_TABS;
        }
    }
}
