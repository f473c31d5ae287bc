/*
 * Shows a club's classes grouped by day, optionally narrowed to one instructor or one class type.
 * newInstance picks the subclass by schedule source and stores the filters in the arguments.
 * onAttach reads the arguments, resolves the GroupExDataHolder from the parent fragment or else
 * the activity, and looks up the club's company and time zone. FilteredTimelineLoader filters the
 * holder's classes off the main thread, and refresh restarts it. A tap sends the class, its
 * source, the club time zone and the club uuid to the details screen. The holder reference is held
 * only between onAttach and onDetach.
 */
package com.tortevo.mobile.findaclass.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.findaclass.TimelineDetailsActivity;
import com.tortevo.mobile.findaclass.model.GroupExClassesCache;
import com.tortevo.mobile.findaclass.model.Schedule;
import com.tortevo.mobile.findaclass.model.Timeline;
import com.tortevo.mobile.legacy.ui.fragment.StickyHeaderItemListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * A club's classes by day, optionally only those of one instructor or of one class type. The
 * classes come from the GroupExDataHolder (the parent fragment, else the activity); a tap opens the
 * class details.
 */
public abstract class ClubTimelineFragment<T extends Timeline> extends StickyHeaderItemListFragment<T> {

    private static final String ARG_INSTRUCTOR_ID = "arg_instructor_id";
    private static final String ARG_CLASS_TYPE_ID = "arg_class_type_id";
    private static final String ARG_SOURCE = "arg_source";
    private static final String ARG_IS_PERSONAL = "arg_is_personal";

    /**
     * Stays the device's zone when the company or its address cannot be found.
     */
    protected TimeZone clubTimezone = TimeZone.getDefault();
    protected Company company;
    protected BaseHomeClubFragment.GroupExDataHolder<T> groupExDataHolder;

    private String instructorId;
    private String classTypeId;
    private Schedule.Source source;
    private boolean isPersonal;

    /**
     * All classes of the club.
     */
    public static ClubTimelineFragment newInstance(Schedule.Source source, boolean isPersonal) {
        // Null for both ids means neither filter applies.
        return newInstance(null, null, source, isPersonal);
    }

    /**
     * The classes of one instructor or one class type; a null id does not filter.
     */
    public static ClubTimelineFragment newInstance(String instructorId, String classTypeId, Schedule.Source source, boolean isPersonal) {
        // MYiCLUB classes carry the member's enrollment; every other source shows plain classes.
        ClubTimelineFragment fragment = source == Schedule.Source.DATATRACK
                ? new MyIClubTimelineFragment()
                : new ClubComTimelineFragment();
        // Null ids are stored as they are and read back as null in onAttach, which is how an
        // unfiltered list is told apart.
        Bundle args = new Bundle();
        args.putString(ARG_INSTRUCTOR_ID, instructorId);
        args.putString(ARG_CLASS_TYPE_ID, classTypeId);
        args.putSerializable(ARG_SOURCE, source);
        args.putBoolean(ARG_IS_PERSONAL, isPersonal);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Activity activity) {
        // The holder and the club are needed before subclasses read the company.
        Bundle args = getArguments();
        instructorId = args.getString(ARG_INSTRUCTOR_ID);
        classTypeId = args.getString(ARG_CLASS_TYPE_ID);
        source = (Schedule.Source) args.getSerializable(ARG_SOURCE);
        isPersonal = args.getBoolean(ARG_IS_PERSONAL);
        try {
            // The parent fragment is preferred over the activity. Whichever is chosen must
            // implement GroupExDataHolder, or attaching fails with an IllegalStateException.
            // ClubTimelineInstructorClassFragment meets this by hosting its tabs in its child
            // fragment manager.
            groupExDataHolder = (BaseHomeClubFragment.GroupExDataHolder<T>) (getParentFragment() != null ? getParentFragment() : activity);
        } catch (ClassCastException e) {
            throw new IllegalStateException(activity.getClass().getSimpleName() + " does not implement "
                    + getClass().getSimpleName() + "'s contract interface.", e);
        }
        // The club uuid is taken from the holder just resolved, so this lookup must come after the
        // cast above.
        company = new CompanyStorageDAO(activity).getCompanyByUuid(groupExDataHolder.getClubUuid());
        if (company != null && company.getAddress() != null) {
            clubTimezone = DateTimeUtils.getTimeZoneFromID(company.getAddress().getTimezone());
        }
        // The base onAttach runs last, so every field above is already set when it runs.
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach the holder is null. syncDataAndCheckConnectionIfVisibleToUser checks for
        // that, but onCreateLoader and onListItemClick read it without a check.
        groupExDataHolder = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses can override setupEmptyMessage to change the empty text.
        setupEmptyMessage();
    }

    @Override
    protected void syncDataAndCheckConnectionIfVisibleToUser() {
        super.syncDataAndCheckConnectionIfVisibleToUser();
        // Only the unfiltered list is the "by date" tab.
        if (stateHelper.isFragmentVisibleToUser() && instructorId == null && classTypeId == null && groupExDataHolder != null) {
            TortevoApplication.getInstance().getAnalyticsTracker()
                    .trackEvent(AnalyticsEvent.Type.FIND_A_CLASS_BY_DATE_TAB.newEvent()
                            .addParam("Club UUID", groupExDataHolder.getClubUuid())
                            .addParam("Club Name", groupExDataHolder.getClubName()));
        }
    }

    @Override
    public Loader<List<T>> onCreateLoader(int id, Bundle args) {
        // The loader keeps the cache it is given here. New holder data reaches the list only
        // through refresh, which makes a new loader with the current cache.
        return new FilteredTimelineLoader<>(getActivity(), groupExDataHolder.provideGroupExData(), instructorId, classTypeId);
    }

    /**
     * Reads the holder's classes again.
     */
    public void refresh() {
        // The loader manager is used only while the fragment is added to its host.
        if (isAdded()) {
            getLoaderManager().restartLoader(LIST_LOADER_ID, null, this);
        }
    }

    @Override
    public void onListItemClick(StickyListHeadersListView l, View v, int position, long id) {
        // The mapping id is set on the item itself before it is passed to the details screen.
        T item = getListAdapter().getItem(position);
        trackAnalyticsClassImpression(item);
        // The club's id in the schedule's system travels with the class (MYiCLUB's payment page).
        item.setScheduleExternalMappingId(groupExDataHolder.getScheduleExternalMappingId());
        // The time zone goes as its ID string, so the details screen shows times in the club's
        // zone rather than the device's.
        startActivity(TimelineDetailsActivity.createIntent(getActivity(), item, source, clubTimezone.getID(),
                groupExDataHolder.getClubUuid()));
    }

    protected void trackAnalyticsClassImpression(Timeline item) {
        TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.FIND_A_CLASS_IMPRESSION.newEvent()
                .addParam(getString(R.string.analytics_param_name), item.getClassName()));
    }

    protected void setupEmptyMessage() {
        setEmptyText(R.string.empty_data_find_a_class);
    }

    /**
     * The holder's classes, filtered by instructor or class type.
     */
    private static class FilteredTimelineLoader<T extends Timeline> extends AsyncTaskLoader<List<T>> {

        private final GroupExClassesCache<T> cache;
        private final String instructorId;
        private final String classTypeId;

        FilteredTimelineLoader(Context context, GroupExClassesCache<T> cache, String instructorId, String classTypeId) {
            super(context);
            this.cache = cache;
            this.instructorId = instructorId;
            this.classTypeId = classTypeId;
        }

        @Override
        protected void onStartLoading() {
            // Each start reloads, because no delivered result is kept for reuse.
            forceLoad();
        }

        @Override
        public List<T> loadInBackground() {
            // A holder with no data yet gives an empty list, so the empty message shows.
            if (cache == null) {
                return new ArrayList<>();
            }
            // The filters combine: the instructor filter goes through the cache, then the class
            // type is matched in memory. For example, instructor "7" with type "3" keeps only
            // classes of instructor 7 that have type id "3". An item with a null type id never
            // matches.
            List<T> result = instructorId != null ? cache.filterByInstructor(instructorId) : cache.getTimeline();
            if (classTypeId != null) {
                List<T> byType = new ArrayList<>();
                for (T item : result) {
                    if (classTypeId.equals(item.getClassTypeId())) {
                        byType.add(item);
                    }
                }
                result = byType;
            }
            // The delivered list is always a new list, so the adapter never holds the cache's own
            // list.
            return new ArrayList<>(result);
        }
    }
}
