/*
 * Hosts a club's schedule in a tabbed pager and acts as the GroupExDataHolder that its child tabs
 * read. onCreate reads the arguments made by createArguments. onActivityCreated starts the data
 * loader, whose result is kept in groupExData and pushed to the pager. While the fragment is
 * resumed, a local broadcast receiver follows the subclass's load task: it shows the progress view
 * when the task starts, hides it when the task finishes, and records whether the last run failed.
 * Back presses go to the tab on screen.
 */
package com.tortevo.mobile.findaclass.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.interfaces.BackCallbacks;
import com.tortevo.mobile.findaclass.adapter.ClubPagerAdapter;
import com.tortevo.mobile.findaclass.dao.ScheduleDAO;
import com.tortevo.mobile.findaclass.model.GroupExClassesCache;
import com.tortevo.mobile.findaclass.model.Schedule;
import com.tortevo.mobile.legacy.task.TaskType;
import com.tortevo.mobile.legacy.task.TasksService;

/**
 * A club's class schedule in three tabs (timeline, instructors, class types). It loads the club's
 * classes through its loader, refreshes them with its load task, and hands them to the tabs as
 * their GroupExDataHolder.
 */
public abstract class ClubTimelineInstructorClassFragment extends Fragment
        implements BaseHomeClubFragment.GroupExDataHolder, LoaderManager.LoaderCallbacks<GroupExClassesCache>, BackCallbacks {

    private static final String ARG_CLUB_UUID = "arg_club_uuid";
    private static final String ARG_CLUB_NAME = "arg_club_name";
    private static final String ARG_SOURCE = "arg_source";
    private static final String ARG_IS_PERSONAL = "arg_is_personal";

    /**
     * Must be unique among the loaders in this fragment's loader manager.
     */
    private static final int DATA_LOADER_ID = 0;

    protected String clubUuid;
    protected String clubName;
    protected Schedule.Source source;
    protected boolean isPersonal;
    /**
     * Null until the first load finishes.
     */
    protected GroupExClassesCache groupExData;

    /**
     * Null after a successful run and set after a failed one. It keeps that value until the next
     * finish broadcast.
     */
    private Exception syncException;
    private ViewPager viewPager;
    private ClubPagerAdapter pagerAdapter;
    private View progressView;

    private final BroadcastReceiver loadTaskReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any action other than the started one is taken as the finished one, since the filter
            // registers only these two.
            if (getLoadTask().getTaskStartedAction().equals(intent.getAction())) {
                loadStarted();
            } else {
                // A finish broadcast without a result code counts as a success.
                int result = intent.getIntExtra(TasksService.EXTRA_TASK_EXECUTION_RESULT_CODE, TasksService.TASK_EXECUTION_RESULT_CODE_SUCCESS);
                syncException = TasksService.isSuccess(result) ? null : new Exception("Loading the club schedule failed");
                loadFinished();
            }
        }
    };

    /**
     * The arguments every subclass is created with.
     */
    public static Bundle createArguments(String clubUuid, String clubName, Schedule.Source source, boolean isPersonal) {
        Bundle args = new Bundle();
        args.putString(ARG_CLUB_UUID, clubUuid);
        args.putString(ARG_CLUB_NAME, clubName);
        args.putSerializable(ARG_SOURCE, source);
        args.putBoolean(ARG_IS_PERSONAL, isPersonal);
        return args;
    }

    /**
     * The task that refreshes the stored classes of the club.
     */
    protected abstract TaskType getLoadTask();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Assumes creation with createArguments; without arguments, getArguments() returns null
        // and these reads throw.
        clubUuid = args.getString(ARG_CLUB_UUID);
        clubName = args.getString(ARG_CLUB_NAME);
        source = (Schedule.Source) args.getSerializable(ARG_SOURCE);
        isPersonal = args.getBoolean(ARG_IS_PERSONAL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_club_timeline_instructor_class, container, false);
        viewPager = (ViewPager) root.findViewById(R.id.vp_club_schedule);
        progressView = root.findViewById(R.id.pb_club_schedule);
        // The child fragment manager makes this fragment the tabs' parent fragment, which is where
        // ClubTimelineFragment.onAttach looks for its holder.
        pagerAdapter = new ClubPagerAdapter(getActivity(), getChildFragmentManager(), source, isPersonal);
        viewPager.setAdapter(pagerAdapter);
        ((TabLayout) root.findViewById(R.id.tl_club_schedule)).setupWithViewPager(viewPager);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initLoader reuses an existing loader, for example after a configuration change, and
        // delivers its last result again instead of starting over.
        getLoaderManager().initLoader(DATA_LOADER_ID, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getLoadTask().getTaskStartedAction());
        filter.addAction(getLoadTask().getTaskFinishedAction());
        // The receiver is registered only while resumed, so task broadcasts sent while paused are
        // not received.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loadTaskReceiver, filter);
        // The receiver is registered first, so broadcasts that follow from this call are received.
        syncData(false);
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loadTaskReceiver);
        super.onPause();
    }

    @Override
    public void onLoadFinished(Loader<GroupExClassesCache> loader, GroupExClassesCache data) {
        groupExData = data;
        // Before onCreateView the adapter is still null; the data is kept and read when the tabs
        // are made.
        if (pagerAdapter != null) {
            // Asks the tabs already made to read the new classes.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoaderReset(Loader<GroupExClassesCache> loader) {
    }

    protected void loadStarted() {
        // The progress view is null until onCreateView has run.
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    protected void loadFinished() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public String getClubName() {
        return clubName;
    }

    @Override
    public String getScheduleExternalMappingId() {
        // Each call reads the stored value again, so a tap gets the mapping that is current at
        // that moment.
        return new ScheduleDAO(getActivity()).getExternalMappingId(clubUuid);
    }

    @Override
    public Schedule.Source getScheduleSource() {
        return source;
    }

    @Override
    public Exception getSyncException() {
        return syncException;
    }

    /**
     * Back goes first to the tab shown, e.g. to close its filter.
     */
    @Override
    public boolean backButtonWasPressed() {
        if (pagerAdapter != null && viewPager != null) {
            // A tab that has not been made yet gives null, which falls through to false.
            Fragment current = pagerAdapter.getCachedItem(viewPager.getCurrentItem());
            if (current instanceof BackCallbacks) {
                return ((BackCallbacks) current).backButtonWasPressed();
            }
        }
        return false;
    }
}
