/*
 * Favorites tab screen of find-a-class: like the search tab, but its fragment lists companies from
 * FavoriteCompaniesLoader and shows no search field. Choosing a club opens ClubActivity with the
 * favorites tab still selected and with the same class type and personal flag.
 */
package com.tortevo.mobile.findaclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.ui.fragment.BaseSearchCompanyListFragment;
import com.tortevo.mobile.findaclass.adapter.GroupExBottomBar;
import com.tortevo.mobile.legacy.ui.loader.FavoriteCompaniesLoader;

import java.util.List;

/**
 * The favorites tab of find-a-class: the clubs the user marked as favorite; picking one opens its
 * schedule.
 */
public class FavoriteClubsActivity extends GroupExActivity {

    private static final String FRAGMENT_TAG = "favorite_clubs_fragment";

    public static Intent createIntent(Context context, boolean trackGroupExEvent, String classType, boolean isPersonal) {
        // The analytics event is sent at intent creation, only when the caller requests it.
        if (trackGroupExEvent) {
            TortevoApplication.getInstance().getAnalyticsTracker()
                    .trackEvent(AnalyticsEvent.Type.FIND_A_CLASS_FAVORITES_TAB.newEvent());
        }
        return createIntent(context, GroupExBottomBar.SELECT_FAVORITES, FavoriteClubsActivity.class, classType, isPersonal);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_FavoriteClubsActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.favorite_clubs_title);
        // Adds the fragment only on first creation; a restored instance is found by its tag.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment_container, FavoriteClubsFragment.newInstance(classType, isPersonal), FRAGMENT_TAG)
                    .commit();
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance switches without a transition animation.
        overridePendingTransition(0, 0);
    }

    /**
     * The favorite clubs, without the search field.
     */
    public static class FavoriteClubsFragment extends BaseSearchCompanyListFragment {

        private static final String ARGS_CLASS_TYPE = "ARGS_CLASS_TYPE";
        private static final String ARGS_IS_PERSONAL = "ARGS_IS_PERSONAL";

        private String classType;

        /**
         * Class type and personal flag travel as arguments so they survive the system recreating
         * the fragment.
         */
        public static FavoriteClubsFragment newInstance(String classType, boolean isPersonal) {
            FavoriteClubsFragment fragment = new FavoriteClubsFragment();
            Bundle args = new Bundle();
            args.putString(ARGS_CLASS_TYPE, classType);
            args.putBoolean(ARGS_IS_PERSONAL, isPersonal);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // Arguments are read before super.onCreate, so classType and the inherited isPersonal
            // field are set before the base fragment's own setup runs.
            classType = getArguments().getString(ARGS_CLASS_TYPE);
            isPersonal = getArguments().getBoolean(ARGS_IS_PERSONAL);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected void setupActionBarSearch(ActionBar actionBar) {
            // Favorites are few, so they are listed without a search field.
        }

        @Override
        public Loader<List<Company>> onCreateLoader(int id, Bundle args) {
            // Builds a favorites loader whatever the id and args are.
            return new FavoriteCompaniesLoader(getActivity());
        }

        @Override
        protected int getNoDataMessage() {
            // Message resource for the case where the favorites list is empty.
            return R.string.favorite_clubs_empty;
        }

        @Override
        protected void onCompanySelected(Company company) {
            // Passes SELECT_FAVORITES as the current tab so the club screen's bottom bar keeps
            // favorites selected.
            startActivity(ClubActivity.createIntent(getActivity(), company.getUuid(), company.getName(), classType,
                    GroupExBottomBar.SELECT_FAVORITES, isPersonal));
        }
    }
}
