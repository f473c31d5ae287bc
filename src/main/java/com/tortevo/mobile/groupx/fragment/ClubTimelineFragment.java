/*
 * Shows the parent GroupXFragment's cached classes in a sticky-header list, either whole or
 * narrowed to one instructor or one activity. A FilteredClassesLoader copies the matching classes
 * out of the parent's cache; refresh restarts it to read the cache again. Load-more asks the
 * parent to fetch the next interval, and onLoadFinished ends the load-more state. A tap looks up
 * the club's allowed options, opens the details screen in the club's timezone and, when the class
 * has a brief, logs an impression. Most calls need the fragment to be a child of GroupXFragment.
 */
package com.tortevo.mobile.groupx.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.groupx.GroupXClassDetailsActivity;
import com.tortevo.mobile.groupx.adapter.GroupXClassListAdapter;
import com.tortevo.mobile.groupx.model.AllowedOptions;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.model.GroupXClassesCache;
import com.tortevo.mobile.groupx.storage.dao.AllowedOptionsDAO;
import com.tortevo.mobile.legacy.ui.adapter.SingleTypeStickyHeaderAdapter;
import com.tortevo.mobile.legacy.ui.fragment.LoadMoreStickyHeaderItemListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * A club's classes by day, all of them or only one instructor's or one activity's. The classes come
 * from the GroupXFragment this fragment sits in; scrolling to the end loads the next week, and a
 * tap opens the class details.
 */
public class ClubTimelineFragment extends LoadMoreStickyHeaderItemListFragment<GroupXClass> {

    /**
     * Argument keys; newInstance writes them and onCreate reads them back.
     */
    private static final String ARG_IS_PERSONAL = "arg_is_personal";
    private static final String ARG_INSTRUCTOR_ID = "arg_instructor_id";
    private static final String ARG_ACTIVITY_ID = "arg_activity_id";

    private boolean isPersonal;
    private String instructorId;
    private String activityId;

    public static ClubTimelineFragment newInstance(boolean isPersonal) {
        return newInstance(isPersonal, null, null);
    }

    /**
     * The classes of one instructor or of one activity; a null id does not filter.
     */
    static ClubTimelineFragment newInstance(boolean isPersonal, String instructorId, String activityId) {
        ClubTimelineFragment fragment = new ClubTimelineFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_PERSONAL, isPersonal);
        args.putString(ARG_INSTRUCTOR_ID, instructorId);
        args.putString(ARG_ACTIVITY_ID, activityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment came from newInstance, so this line needs the
        // factory to have been used.
        isPersonal = getArguments().getBoolean(ARG_IS_PERSONAL);
        instructorId = getArguments().getString(ARG_INSTRUCTOR_ID);
        activityId = getArguments().getString(ARG_ACTIVITY_ID);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Personal-training lists get their own empty message.
        setEmptyText(isPersonal ? R.string.groupx_no_data_pt : R.string.groupx_empty_data);
    }

    @Override
    protected SingleTypeStickyHeaderAdapter<GroupXClass> createAdapter(List<GroupXClass> items) {
        // The items passed in are not given to the adapter; it is built with the club's timezone,
        // or the device default when there is no GroupXFragment parent.
        return new GroupXClassListAdapter(getActivity(), getClubTimezone(), false);
    }

    @Override
    public Loader<List<GroupXClass>> onCreateLoader(int id, Bundle args) {
        // The parent's cache is read now, when the loader is created; it may still be null before
        // the parent's own loader finishes, and the loader then yields an empty list.
        return new FilteredClassesLoader(getActivity(), getGroupXFragment().provideGroupXData(), instructorId, activityId);
    }

    /**
     * Reads the classes of the GroupXFragment again.
     */
    public void refresh() {
        // restartLoader drops the old loader, so onCreateLoader runs again and sees the parent's
        // current cache object; the isAdded check skips this while the fragment is detached.
        if (isAdded()) {
            getLoaderManager().restartLoader(LIST_LOADER_ID, null, this);
        }
    }

    @Override
    protected void doLoadMore() {
        // The load-more UI starts only when the parent really launched a task; loadMore is false
        // for an empty timeline or a task that did not launch.
        if (getGroupXFragment().loadMore()) {
            setUILoadMoreStarted();
        }
    }

    @Override
    public void onLoadFinished(Loader<List<GroupXClass>> loader, List<GroupXClass> data) {
        // Ends the load-more state before the base handles the data, on every finished load,
        // whether a refresh or a load-more caused it.
        setUILoadMoreComplete();
        super.onLoadFinished(loader, data);
    }

    @Override
    public void onListItemClick(StickyListHeadersListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        GroupXClass item = getListAdapter().getItem(position);
        String clubUuid = getGroupXFragment().getClubUuid();
        // Allowed options come from local storage for the club, or for its brand per the DAO's
        // name, and travel to the details screen.
        AllowedOptions allowedOptions = new AllowedOptionsDAO(getActivity()).getForClubOrBrand(clubUuid);
        startActivity(GroupXClassDetailsActivity.createIntent(getActivity(), clubUuid, item.getId(), allowedOptions,
                getClubTimezone(), isPersonal, false));

        // The impression's name comes from the brief, so classes without one are not tracked.
        if (item.getBrief() != null) {
            TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.FIND_A_CLASS_IMPRESSION.newEvent()
                    .addParam(getString(R.string.analytics_param_name), item.getBrief().getName()));
        }
    }

    private GroupXFragment getGroupXFragment() {
        Fragment parent = getParentFragment();
        // Throws when there is no GroupXFragment parent, because the cache, the club id and
        // load-more all come from it.
        if (!(parent instanceof GroupXFragment)) {
            throw new IllegalStateException(getClass().getSimpleName() + " must be a child of GroupXFragment");
        }
        return (GroupXFragment) parent;
    }

    private TimeZone getClubTimezone() {
        // Unlike getGroupXFragment, this never throws: it falls back to the device's default
        // timezone.
        return getParentFragment() instanceof GroupXFragment ? ((GroupXFragment) getParentFragment()).getClubTimezone() : TimeZone.getDefault();
    }

    /**
     * The GroupXFragment's classes, filtered by instructor or activity.
     */
    private static class FilteredClassesLoader extends AsyncTaskLoader<List<GroupXClass>> {

        /**
         * A fixed reference taken at creation; a new cache object from the parent is only seen
         * after the loader is restarted.
         */
        private final GroupXClassesCache cache;
        private final String instructorId;
        private final String activityId;

        FilteredClassesLoader(Context context, GroupXClassesCache cache, String instructorId, String activityId) {
            super(context);
            this.cache = cache;
            this.instructorId = instructorId;
            this.activityId = activityId;
        }

        @Override
        protected void onStartLoading() {
            // Every start forces a new background load; no earlier result is kept and delivered
            // again.
            forceLoad();
        }

        @Override
        public List<GroupXClass> loadInBackground() {
            // The instructor filter wins over the activity filter; with instructorId "7" and
            // activityId "3", only the instructor filter runs. Each result is a new ArrayList, so
            // the list handed on is not the cache's own list.
            if (cache == null || cache.getTimeline() == null) {
                return new ArrayList<>();
            }
            if (instructorId != null) {
                return new ArrayList<>(cache.filterByInstructor(instructorId));
            }
            if (activityId != null) {
                return new ArrayList<>(cache.filterByClubClassType(activityId));
            }
            return new ArrayList<>(cache.getTimeline());
        }
    }
}
