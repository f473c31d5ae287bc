/*
 * Holds the current Schedule for the club named in the intent and swaps a single tagged fragment
 * to match that schedule's source. On create it shows whatever schedule is already stored, then
 * each resume launches LoadScheduleTask; when it finishes, the listener reads storage again and
 * calls showSchedule, which keeps the fragment when source and path are unchanged. The nested
 * fragment and loader serve the MYiCLUB case by reading stored timelines for the club's site id.
 */
package com.tortevo.mobile.findaclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.Loader;
import android.view.MenuItem;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.MyIClubStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.findaclass.dao.ScheduleDAO;
import com.tortevo.mobile.findaclass.fragment.ClubComScheduleFragment;
import com.tortevo.mobile.findaclass.fragment.ClubTimelineInstructorClassFragment;
import com.tortevo.mobile.findaclass.fragment.WebViewClassesFragment;
import com.tortevo.mobile.findaclass.loader.ClubComDataLoader;
import com.tortevo.mobile.findaclass.model.ClubComDataRuntimeCache;
import com.tortevo.mobile.findaclass.model.GroupExClassesCache;
import com.tortevo.mobile.findaclass.model.MyIClubTimeline;
import com.tortevo.mobile.findaclass.model.Schedule;
import com.tortevo.mobile.findaclass.pdf_schedule.ui.ClubPdfScheduleFragment;
import com.tortevo.mobile.findaclass.task.LoadScheduleTask;
import com.tortevo.mobile.groupx.fragment.GroupXFragment;
import com.tortevo.mobile.legacy.task.TaskType;

import java.util.ArrayList;
import java.util.List;

/**
 * The class schedule of one club. What it shows depends on where the club's schedule comes from:
 * a PDF, a web page, the club's own classes, or ClubCom or MYiCLUB timelines. The schedule
 * descriptor is read from storage and refreshed from the server on every start.
 */
public class ClubActivity extends GroupExActivity {

    private static final String EXTRA_CLUB_UUID = "EXTRA_CLUB_UUID";
    private static final String EXTRA_CLUB_NAME = "EXTRA_CLUB_NAME";
    private static final String FRAGMENT_TAG = "club_schedule_fragment";

    /**
     * Last schedule accepted by showSchedule; null until one with a source arrives, and not saved
     * across recreation, so after a rotation the first showSchedule replaces the restored
     * fragment.
     */
    private Schedule schedule;
    private View actionProgress;

    /**
     * Listeners handed out through getEventBusListeners; the finish handler re-reads storage
     * instead of taking data from the event.
     */
    private final EventBusListener[] eventBusListeners = new EventBusListener[] {
            new LoadScheduleTask.Listener() {
                @Override
                public void onEventMainThread(LoadScheduleTask.StartedEvent event) {
                    setActionBarCircleProgressVisibility(true);
                }

                @Override
                public void onEventMainThread(LoadScheduleTask.FinishedEvent event) {
                    setActionBarCircleProgressVisibility(false);
                    showSchedule(new ScheduleDAO(ClubActivity.this).getScheduleForClub(getClubUuid()));
                }
            }
    };

    /**
     * Builds the base find-a-class intent for the given tab and this class, then adds the club
     * uuid and name that getClubUuid and getClubName read back.
     */
    public static Intent createIntent(Context context, String clubUuid, String clubName, String classType, int currentTab,
                                      boolean isPersonal) {
        return createIntent(context, currentTab, ClubActivity.class, classType, isPersonal)
                .putExtra(EXTRA_CLUB_UUID, clubUuid)
                .putExtra(EXTRA_CLUB_NAME, clubName);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_ClubActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up once here; the layout may lack this view, which the visibility setter
        // tolerates.
        actionProgress = findViewById(R.id.pb_group_ex_action);
        setTitle(getClubName());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Shows the stored schedule at once; if none is stored yet, nothing is put up until the
        // load task finishes.
        showSchedule(new ScheduleDAO(this).getScheduleForClub(getClubUuid()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen refreshes the schedule; the task's
        // started and finished events drive the progress bar and the redraw.
        TaskLauncher.initTask(this, new LoadScheduleTask(getClubUuid()), false).launch();
    }

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        return eventBusListeners;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes this screen instead of navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected String getClubUuid() {
        return getIntent().getStringExtra(EXTRA_CLUB_UUID);
    }

    protected String getClubName() {
        return getIntent().getStringExtra(EXTRA_CLUB_NAME);
    }

    @Nullable
    @Override
    protected Schedule.Source getScheduleSource() {
        return schedule != null ? schedule.getSource() : null;
    }

    /**
     * Shows the small progress bar under the action bar, e.g. while a favorite is being changed.
     */
    public void setActionBarCircleProgressVisibility(boolean visible) {
        if (actionProgress != null) {
            actionProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Puts up the fragment for the schedule's source, unless the one shown already is for it.
     */
    private void showSchedule(@Nullable Schedule newSchedule) {
        // A missing schedule or source leaves both the field and the current fragment unchanged.
        if (newSchedule == null || newSchedule.getSource() == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment current = fm.findFragmentByTag(FRAGMENT_TAG);
        // Same source means the same enum constant and an equal path, two nulls counting as equal;
        // for example PDF with path a followed by PDF with path b is a change and gets a new
        // fragment.
        boolean sameSource = schedule != null && schedule.getSource() == newSchedule.getSource()
                && equalsOrNull(schedule.getPath(), newSchedule.getPath());
        // The field and bottom bar are updated even when the fragment is kept, so the bottom bar
        // always follows the newest schedule.
        schedule = newSchedule;
        updateBottomBar();
        // The fragment is rebuilt only when none is tagged yet or the source or path changed.
        if (current != null && sameSource) {
            return;
        }

        Fragment fragment;
        switch (newSchedule.getSource()) {
            case PDF:
                fragment = ClubPdfScheduleFragment.createInstance(getClubUuid(), newSchedule.getPath());
                break;
            case URL:
                fragment = WebViewClassesFragment.newInstance(getClubUuid());
                break;
            case NATIVE:
                // classType and isPersonal come from the base activity and pass on to the native
                // classes fragment.
                fragment = GroupXFragment.newInstance(getClubUuid(), classType, isPersonal);
                break;
            case DATATRACK:
                fragment = new MyIClubScheduleFragment();
                fragment.setArguments(ClubTimelineInstructorClassFragment.createArguments(getClubUuid(), getClubName(),
                        Schedule.Source.DATATRACK, isPersonal));
                break;
            case CLUBCOM:
            // CLUBCOM and any other source fall back to the ClubCom timeline fragment.
            default:
                fragment = new ClubComScheduleFragment();
                fragment.setArguments(ClubTimelineInstructorClassFragment.createArguments(getClubUuid(), getClubName(),
                        Schedule.Source.CLUBCOM, isPersonal));
                break;
        }
        // Allowing state loss lets this run from the task's finish event after the activity has
        // saved its state, where a plain commit throws.
        fm.beginTransaction().replace(R.id.fl_fragment_container, fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        // The options menu is rebuilt for the newly placed fragment.
        supportInvalidateOptionsMenu();
    }

    private static boolean equalsOrNull(String a, String b) {
        // Two nulls are equal; a null and a non-null are not.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * MYiCLUB classes of the club, with the member's enrollment.
     */
    public static class MyIClubScheduleFragment extends ClubTimelineInstructorClassFragment {

        /**
         * Launches the legacy MYiCLUB load with the force flag and club uuid; progress shows only
         * for a forced refresh that actually started, and if the task did not start the fragment
         * is told at once that loading finished so it does not wait.
         */
        @Override
        public void syncData(boolean forceUpdate) {
            com.tortevo.mobile.legacy.task.TaskLauncher launcher =
                    com.tortevo.mobile.legacy.task.TaskLauncher.initTask(getActivity(), TaskType.LOAD_MY_I_CLUB_SCHEDULE)
                            .addExtra("force", forceUpdate)
                            .addExtra(TaskType.PARAM_CLUB_UUID, clubUuid)
                            .launch();
            if (launcher.isTaskStarted()) {
                if (forceUpdate) {
                    loadStarted();
                }
            } else {
                loadFinished();
            }
        }

        @Override
        public GroupExClassesCache provideGroupExData() {
            // Lazily builds a cache with an empty timeline so callers get a non-null value before
            // the loader delivers data.
            if (groupExData == null) {
                groupExData = new ClubComDataRuntimeCache.Builder<MyIClubTimeline>()
                        .setTimeline(new ArrayList<MyIClubTimeline>())
                        .build();
            }
            return groupExData;
        }

        @Override
        protected TaskType getLoadTask() {
            // Names the same task type that syncData launches.
            return TaskType.LOAD_MY_I_CLUB_SCHEDULE;
        }

        @Override
        public Loader<GroupExClassesCache> onCreateLoader(int id, Bundle args) {
            // The id and args are ignored; every loader reads the inherited club uuid.
            return new MyIClubDataLoader(getActivity(), clubUuid);
        }

        @Override
        public String getClubUuid() {
            return clubUuid;
        }
    }

    /**
     * Reads a club's stored MYiCLUB classes, reloading when class or member data change.
     */
    private static class MyIClubDataLoader extends AbstractLoader<GroupExClassesCache> {

        private final String clubUuid;

        MyIClubDataLoader(Context context, String clubUuid) {
            // Observes both the general class data and the MYiCLUB tables, so a change to either
            // triggers a reload.
            super(context, StorageContract.GroupExData.CONTENT_URI, StorageContract.GroupExDataMyIClub.CONTENT_URI);
            this.clubUuid = clubUuid;
        }

        @Override
        public GroupExClassesCache loadInBackground() {
            String siteId = ClubComDataLoader.getSiteId(getContext(), clubUuid);
            // Without a site id the timeline is empty and the cache's club id stays null; the time
            // zone is looked up either way.
            List<MyIClubTimeline> timeline = siteId != null
                    ? new MyIClubStorageDAO(getContext()).getTimelines(siteId)
                    : new ArrayList<MyIClubTimeline>();
            return new ClubComDataRuntimeCache.Builder<MyIClubTimeline>()
                    .setTimeline(timeline)
                    .setClubId(siteId)
                    .setTimeZone(ClubComDataLoader.getTimeZone(getContext(), clubUuid))
                    .build();
        }
    }
}
