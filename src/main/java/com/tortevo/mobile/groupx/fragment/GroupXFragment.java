/*
 * Holds one club's class data and shares it with its tab fragments. The tabs are child fragments,
 * and they reach this data through provideGroupXData, getClubUuid, getClubTimezone and loadMore. A
 * loader reads the cache; LoadGroupXClassesTask is launched on every resume and
 * LoadMoreGroupXClassesTask on demand. Event bus listeners, active only between onResume and
 * onPause, show or hide the progress view as tasks start and finish and pass non-success results
 * to the activity. onCreate has to run first: it injects startTimeUseCase, reads the arguments and
 * resolves the club timezone. Back presses go to the current tab.
 */
package com.tortevo.mobile.groupx.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.interfaces.BackCallbacks;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.findaclass.model.Schedule;
import com.tortevo.mobile.groupx.adapter.ClubPagerAdapter;
import com.tortevo.mobile.groupx.loader.GroupXDataLoader;
import com.tortevo.mobile.groupx.model.GroupXClassesCache;
import com.tortevo.mobile.groupx.model.GroupXStartTimeUseCase;
import com.tortevo.mobile.groupx.task.LoadGroupXClassesTask;
import com.tortevo.mobile.groupx.task.LoadMoreGroupXClassesTask;
import com.tortevo.mobile.inject.modules.FragmentModule;

import java.util.TimeZone;

import javax.inject.Inject;

/**
 * The classes a club offers natively, in three tabs (timeline, instructors, class types). It loads
 * the stored classes, refreshes them from the server and hands them to the tabs, which are its
 * child fragments.
 */
public class GroupXFragment extends Fragment implements LoaderManager.LoaderCallbacks<GroupXClassesCache>, BackCallbacks {

    /**
     * Argument keys written by newInstance and read in onCreate.
     */
    private static final String ARG_CLUB_UUID = "arg_club_uuid";
    private static final String ARG_CLASS_TYPE = "arg_class_type";
    private static final String ARG_IS_PERSONAL = "arg_is_personal";

    /**
     * Id of the loader that delivers the cache to onLoadFinished.
     */
    private static final int DATA_LOADER_ID = 0;

    /**
     * Set by the injection in onCreate; syncData hands it to LoadGroupXClassesTask.
     */
    @Inject
    GroupXStartTimeUseCase startTimeUseCase;

    private String clubUuid;
    private String classType;
    private boolean isPersonal;
    /**
     * Stays the device default when the club's stored company or address is missing.
     */
    private TimeZone clubTimezone = TimeZone.getDefault();

    /**
     * Null until the loader first finishes; the tabs and loadMore check for that.
     */
    private GroupXClassesCache groupXData;
    private ViewPager viewPager;
    private ClubPagerAdapter pagerAdapter;
    private View progressView;

    /**
     * Both tasks show progress when they start and hide it when they finish, and each finish sends
     * its result to handleErrors.
     */
    private final EventBusListener[] eventBusListeners = new EventBusListener[] {
            new LoadGroupXClassesTask.Listener() {
                @Override
                public void onEventMainThread(LoadGroupXClassesTask.FinishedEvent event) {
                    setProgressShown(false);
                    handleErrors(event.getTaskExecutionResult());
                }

                @Override
                public void onEventMainThread(LoadGroupXClassesTask.StartedEvent event) {
                    setProgressShown(true);
                }
            },
            new LoadMoreGroupXClassesTask.Listener() {
                @Override
                public void onEventMainThread(LoadMoreGroupXClassesTask.StartedEvent event) {
                    setProgressShown(true);
                }

                @Override
                public void onEventMainThread(LoadMoreGroupXClassesTask.FinishedEvent event) {
                    setProgressShown(false);
                    handleErrors(event.getTaskExecutionResult());
                }
            }
    };

    public static GroupXFragment newInstance(String clubUuid, String classType, boolean isPersonal) {
        GroupXFragment fragment = new GroupXFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CLUB_UUID, clubUuid);
        args.putString(ARG_CLASS_TYPE, classType);
        args.putBoolean(ARG_IS_PERSONAL, isPersonal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before syncData in onResume, which needs startTimeUseCase.
        TortevoApplication.getComponent()
                .addFragmentComponent(new FragmentModule(this))
                .inject(this);

        clubUuid = getArguments().getString(ARG_CLUB_UUID);
        classType = getArguments().getString(ARG_CLASS_TYPE);
        isPersonal = getArguments().getBoolean(ARG_IS_PERSONAL);

        Company company = new CompanyStorageDAO(getActivity()).getCompanyByUuid(clubUuid);
        if (company != null && company.getAddress() != null) {
            // The stored address's timezone id is turned into a TimeZone; the class times shown in
            // the tabs use it.
            clubTimezone = DateTimeUtils.getTimeZoneFromID(company.getAddress().getTimezone());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_club_timeline_instructor_class, container, false);
        viewPager = (ViewPager) root.findViewById(R.id.vp_club_schedule);
        progressView = root.findViewById(R.id.pb_club_schedule);
        // Built with getChildFragmentManager, so each tab's getParentFragment() is this fragment,
        // which the tabs require.
        pagerAdapter = new ClubPagerAdapter(getActivity(), getChildFragmentManager(), Schedule.Source.NATIVE,
                Schedule.Type.UNDEFINED, classType, isPersonal);
        viewPager.setAdapter(pagerAdapter);
        ((TabLayout) root.findViewById(R.id.tl_club_schedule)).setupWithViewPager(viewPager);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initLoader reuses a loader that already exists for this id, so the cache can be
        // delivered again after re-creation without a new load.
        getLoaderManager().initLoader(DATA_LOADER_ID, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are registered before the sync launches, so its started event can show the
        // progress view.
        EventBusManager.getInstance().registerListeners(eventBusListeners);
        syncData(false);
    }

    @Override
    public void onPause() {
        EventBusManager.getInstance().unregisterListeners(eventBusListeners);
        super.onPause();
    }

    /**
     * Refreshes the classes of the first week from the server.
     */
    public void syncData(boolean forceUpdate) {
        // The LoadGroupXClassesTask gets the club, the class type and the start-time use case;
        // forceUpdate goes straight to TaskLauncher.
        TaskLauncher.initTask(getActivity(), new LoadGroupXClassesTask(clubUuid, classType, startTimeUseCase), forceUpdate).launch();
    }

    /**
     * Loads the week after the last class shown; false when nothing is shown yet or the load did
     * not start.
     */
    public boolean loadMore() {
        // With no classes yet there is no last class to continue from, so nothing is launched.
        if (groupXData == null || groupXData.getTimeline() == null || groupXData.getTimeline().isEmpty()) {
            return false;
        }
        // The next interval is worked out by the cache, using CLASSES_INTERVAL_DAYS as the length.
        Pair<Long, Long> interval = groupXData.getNextInterval(GroupXClassesCache.CLASSES_INTERVAL_DAYS);
        // Returns whatever launch reports; ClubTimelineFragment starts its load-more UI only on
        // true.
        return TaskLauncher.initTask(getActivity(), new LoadMoreGroupXClassesTask(clubUuid, classType, interval), true).launch();
    }

    @Nullable
    public GroupXClassesCache provideGroupXData() {
        return groupXData;
    }

    public String getClubUuid() {
        return clubUuid;
    }

    public TimeZone getClubTimezone() {
        return clubTimezone;
    }

    @Override
    public Loader<GroupXClassesCache> onCreateLoader(int id, Bundle args) {
        return new GroupXDataLoader(getActivity(), clubUuid, classType);
    }

    @Override
    public void onLoadFinished(Loader<GroupXClassesCache> loader, GroupXClassesCache data) {
        // The new cache replaces the old one for every tab; pagerAdapter is null when the view has
        // not been created yet.
        groupXData = data;
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Nothing is cleared on reset, so groupXData keeps the last delivered cache.
     */
    @Override
    public void onLoaderReset(Loader<GroupXClassesCache> loader) {
    }

    @Override
    public boolean backButtonWasPressed() {
        if (pagerAdapter != null && viewPager != null) {
            // Only a tab the adapter has cached can take the press; tabs that do not implement
            // BackCallbacks leave it unhandled.
            Fragment current = pagerAdapter.getCachedItem(viewPager.getCurrentItem());
            if (current instanceof BackCallbacks) {
                return ((BackCallbacks) current).backButtonWasPressed();
            }
        }
        return false;
    }

    private void setProgressShown(boolean shown) {
        // Task events can arrive before the view exists, when progressView is still null.
        if (progressView != null) {
            progressView.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    private void handleErrors(TaskExecutionResult result) {
        // Success is ignored, and errors are shown only when the host is a BaseActivity.
        if (result != TaskExecutionResult.SUCCESS && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).handleNetworkAndGeneralErrors(result);
        }
    }
}
