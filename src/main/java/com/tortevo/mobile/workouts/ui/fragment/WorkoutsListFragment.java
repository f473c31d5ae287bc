/*
 * Shows workout intervals in one of four views, chosen by tabs (single, weekly, monthly, yearly),
 * and narrows them by source with a spinner. A change to either filter records an analytics event,
 * calls syncData(false) and restarts loader 0, whose WorkoutsLoader reads with the current filter
 * pair. Load and load-more tasks are posted with the same pair, and their events are acted on only
 * while both filters still match. A long press on a single workout opens a contextual action mode
 * that edits the interval stored as the mode's tag, or removes it after a confirmation dialog and
 * a DeleteWorkoutTask, with a forced sync on success. Both filters and the tab position are saved
 * as ints and restored in onActivityCreated.
 */
package com.tortevo.mobile.workouts.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.Loader;
import android.support.v7.view.ActionMode;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.ui.fragment.AbstractArrayBasedListFragment;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.UIUtils;
import com.tortevo.mobile.hrm_workouts.HrmWorkoutDetailsActivity;
import com.tortevo.mobile.workouts.adapter.WorkoutsListAdapter;
import com.tortevo.mobile.workouts.model.EditWorkoutParameters;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;
import com.tortevo.mobile.workouts.task.DeleteWorkoutTask;
import com.tortevo.mobile.workouts.task.LoadMoreWorkoutsTask;
import com.tortevo.mobile.workouts.task.LoadWorkoutsTask;
import com.tortevo.mobile.workouts.ui.EditWorkoutActivity;
import com.tortevo.mobile.workouts.ui.WorkoutDetailsActivity;
import com.tortevo.mobile.workouts.ui.loader.WorkoutsLoader;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class WorkoutsListFragment extends AbstractArrayBasedListFragment<Interval> {

    public static final String FRAGMENT_TAG = "fragment_workouts_list";

    /**
     * These keys hold enum ordinals and a tab index, so reordering the constants of either enum
     * changes what a saved state restores to.
     */
    private static final String KEY_INTERVAL_MODE = "KEY_INTERVAL_MODE";
    private static final String KEY_SOURCE_FILTER = "KEY_SOURCE_FILTER";
    private static final String KEY_SELECTED_TAB = "KEY_SELECTED_TAB";

    private static final String PREFS_NAME = "last_updates";

    /**
     * Maps each spinner row position to the SourceFilter with that ordinal, e.g. position 0 to the
     * first-declared constant, so the spinner rows must come in declaration order for a row to
     * select its own filter.
     */
    private static final SparseArray<WorkoutsParameters.SourceFilter> SOURCE_FILTERS_FOR_POSITIONS = new SparseArray<>();
    static {
        for (WorkoutsParameters.SourceFilter source : WorkoutsParameters.SourceFilter.values()) {
            SOURCE_FILTERS_FOR_POSITIONS.put(source.ordinal(), source);
        }
    }

    private TabLayout tabLayout;
    /**
     * Written by the tab listener after the interval change has run, and saved under
     * KEY_SELECTED_TAB.
     */
    private int selectedTabPosition;

    /**
     * Non-null only while the contextual action mode is showing; onDestroyActionMode sets it back
     * to null, and filter, tab and refresh paths finish it before reloading.
     */
    private ActionMode actionMode;
    /**
     * Inflates the workout_ops menu, dispatches edit or remove for the Interval held as the mode's
     * tag, and on destroy clears every row's checked state.
     */
    private class ActionModeCallback implements ActionMode.Callback {
        /**
         * List position of the row the mode currently acts on, or INVALID_POSITION when none;
         * onListItemClick uses it to restore the check after a tap on a row that cannot be chosen.
         */
        int checkedItem = AbsListView.INVALID_POSITION;

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.workout_ops, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // False tells the framework the menu was not changed here; visibility of the edit item
            // is set in initActionModeFor instead.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // The interval is read from the tag before finish() runs, so the edit or remove
            // handler still receives it after the mode is gone.
            Interval interval = (Interval) mode.getTag();
            int itemId = item.getItemId();
            if (itemId == R.id.menu_edit) {
                mode.finish();
                onEditSelectedWorkout(interval);

            } else if (itemId == R.id.menu_remove) {
                mode.finish();
                onRemoveSelectedWorkout(interval);
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // clearChoices alone does not redraw rows already bound, so each visible Checkable
            // child is unchecked directly; getChildAt returns null past the visible children, and
            // null fails the instanceof test, so those indexes are skipped.
            getListView().clearChoices();
            for(int i = 0; i < getListView().getCount(); i++){
                View view = getListView().getChildAt(i);
                if (view instanceof Checkable){
                    ((Checkable) view).setChecked(false);
                }
            }
            getListView().requestLayout();
            checkedItem = AbsListView.INVALID_POSITION;
            // Clearing the field lets a later long press start a new mode, since the long-click
            // listener refuses while it is set.
            actionMode = null;
        }

        public int getCheckedItem() {
            return checkedItem;
        }

        public void setCheckedItem(int checkedItem) {
            this.checkedItem = checkedItem;
        }
    }

    /**
     * isTargetUpdate drops events from tasks posted for a filter pair that is no longer current,
     * e.g. a WEEK load finishing after the user has moved to the MONTH tab.
     */
    private final EventBusListener loadWorkoutsTaskListener = new LoadWorkoutsTask.Listener() {

        @Override
        public void onEventMainThread(LoadWorkoutsTask.StartedEvent event) {
            if (isTargetUpdate(event)) {
                loadDataStarted();
            }
        }

        @Override
        public void onEventMainThread(LoadWorkoutsTask.FinishedEvent event) {
            if (isTargetUpdate(event)) {
                loadDataFinished(event);
            }
        }
    };

    /**
     * Uses the same filter-pair check as the first-page listener, so a stale page is not appended
     * to a list showing another view.
     */
    private final EventBusListener loadMoreWorkoutsTaskListener = new LoadMoreWorkoutsTask.Listener() {

        @Override
        public void onEventMainThread(LoadMoreWorkoutsTask.StartedEvent event) {
            if (isTargetUpdate(event)) {
                loadMoreDataStarted();
            }
        }

        @Override
        public void onEventMainThread(LoadMoreWorkoutsTask.FinishedEvent event) {
            if (isTargetUpdate(event)) {
                loadMoreDataFinished(event);
            }
        }
    };

    /**
     * Delete events carry no filters and are always handled; the host activity must be a
     * BaseActivity for the progress cast to succeed.
     */
    private final EventBusListener deleteWorkoutTaskListener = new DeleteWorkoutTask.Listener() {

        @Override
        public void onEventMainThread(DeleteWorkoutTask.StartedEvent event) {
            sendDataStarted();
        }

        @Override
        public void onEventMainThread(DeleteWorkoutTask.FinishedEvent event) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.hideProgress();
            String message;
            // On success a forced sync reloads the list without the removed row; on failure only
            // the error toast is shown.
            if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
                message = getString(R.string.workout_removed_success);
                syncData(true);
            } else {
                message = getString(R.string.workout_removed_error);
            }
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Handed to the base class through getEventBusListeners, in field order.
     */
    private final EventBusListener[] taskListeners = {
            loadWorkoutsTaskListener,
            loadMoreWorkoutsTaskListener,
            deleteWorkoutTaskListener
    };

    /**
     * Defaults match the first tab and the first source, and both setters ignore an unchanged
     * value, so a fresh start with no saved state neither syncs nor restarts the loader from
     * onActivityCreated.
     */
    private WorkoutsParameters.IntervalFilter intervalFilter = WorkoutsParameters.IntervalFilter.SINGLE;
    private WorkoutsParameters.SourceFilter sourceFilter = WorkoutsParameters.SourceFilter.ALL;
    /**
     * One callback is reused for every mode; its checkedItem lasts only until onDestroyActionMode
     * resets it.
     */
    private ActionModeCallback actionModeCallback = new ActionModeCallback();
    private SingleTypeAdapter<Interval> adapter;

    @Override
    protected int getLoadMoreItemsCount() {
        // The map must hold an entry for every IntervalFilter, since the looked-up value is
        // unboxed to int and a missing entry throws.
        return LoadMoreWorkoutsTask.PAGE_SIZES_FOR_INTERVAL_FILTERS.get(intervalFilter);
    }

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        return taskListeners;
    }

    public static WorkoutsListFragment newInstance() {
        return new WorkoutsListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_workouts_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Spinner filterSpinner = (Spinner) view.findViewById(R.id.filter_selector);
        SpinnerAdapter adapter = createSpinnerAdapter();
        filterSpinner.setAdapter(adapter);
        // Each selection goes through onFilterChanged, which ignores the filter already in use.
        filterSpinner.setOnItemSelectedListener(filterSelectedListener);

        tabLayout = (TabLayout) view.findViewById(R.id.view_tabs_strip);
        UIUtils.configureTabTextColor(tabLayout);
        UIUtils.setTabLayoutScrollable(tabLayout, true);
        // Each tab's tag is the IntervalFilter it shows; onTabSelected reads the tag back, so the
        // order of these four calls fixes what a saved tab index means.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.cap_workout).setTag(WorkoutsParameters.IntervalFilter.SINGLE));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.cap_weekly).setTag(WorkoutsParameters.IntervalFilter.WEEK));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.cap_monthly).setTag(WorkoutsParameters.IntervalFilter.MONTH));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.cap_yearly).setTag(WorkoutsParameters.IntervalFilter.YEAR));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The interval is switched before the position is recorded, so selectedTabPosition
                // always names the tab whose filter is in use.
                WorkoutsListFragment.this.onTabSelected(tab.getPosition());
                selectedTabPosition = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Do nothing;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Do nothing;
            }
        });

        getListView().setDivider(null);

        // Records the current interval and source as analytics events every time the view is
        // created, including after a configuration change.
        trackIntervalChanged();
        trackSourceFilter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts from the current fields; with saved state, stored ordinals replace them, and a
        // missing key reads 0, the first constant.
        WorkoutsParameters.IntervalFilter savedIntervalFilter = intervalFilter;
        WorkoutsParameters.SourceFilter savedSourceFilter = sourceFilter;
        if (savedInstanceState != null) {
            savedIntervalFilter = WorkoutsParameters.IntervalFilter.values()[
                    savedInstanceState.getInt(KEY_INTERVAL_MODE, 0)];
            savedSourceFilter = WorkoutsParameters.SourceFilter.values()[
                    savedInstanceState.getInt(KEY_SOURCE_FILTER, 0)];
            TabLayout.Tab tab = tabLayout.getTabAt(
                    savedInstanceState.getInt(KEY_SELECTED_TAB, 0));
            if (tab != null) {
                // If the saved tab is not already selected, selecting it runs the tab listener,
                // which switches the interval itself; setIntervalMode below then finds the value
                // unchanged and does nothing.
                tab.select();
            }
        }
        setIntervalMode(savedIntervalFilter);
        onFilterChanged(savedSourceFilter);
        // The long-click listener is attached only after both filters are restored.
        getListView().setOnItemLongClickListener(itemLongClickListener);
    }

    protected void onFilterChanged(WorkoutsParameters.SourceFilter sourceFilter) {
        if (this.sourceFilter != sourceFilter) {
            this.sourceFilter = sourceFilter;
            trackSourceFilter();

            // An open mode is finished because its tagged interval and checked position refer to a
            // list about to be reloaded.
            if (actionMode != null) {
                actionMode.finish();
            }
            syncData(false);
            refreshFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setUserVisibleHint(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as ordinals, read back by index into values() in onActivityCreated.
        outState.putInt(KEY_INTERVAL_MODE, intervalFilter.ordinal());
        outState.putInt(KEY_SOURCE_FILTER, sourceFilter.ordinal());
        outState.putInt(KEY_SELECTED_TAB, selectedTabPosition);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem addWorkoutItem;
        inflater.inflate(R.menu.workout_top_menu, menu);

        // The add-missing item is made visible only when the static config enables it; otherwise
        // its visibility stays as the menu resource sets it.
        if (TortevoApplication.getComponent().staticConfig().isMissingWorkoutEnabled()) {
            addWorkoutItem = menu.findItem(R.id.menu_add_missing);
            addWorkoutItem.setVisible(true);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        AnalyticsTracker analyticsTracker = TortevoApplication.getInstance().getAnalyticsTracker();


        if (id == R.id.menu_refresh) {
            analyticsTracker.trackEvent(AnalyticsEvent.Type.WORKOUTS_MENU_REFRESH_PRESSED.newEvent());

            // The menu refresh forces a sync, unlike filter changes, which pass false.
            syncData(true);
            return true;
        }
        else
        if (id == R.id.menu_add_missing) {
            analyticsTracker.trackEvent(AnalyticsEvent.Type.WORKOUTS_MENU_MISSING_WORKOUT_PRESSED.newEvent());

            onAddMissingWorkoutClicked();
            return true;
        }
        else
        if (id == R.id.menu_add_workout) {
            analyticsTracker.trackEvent(AnalyticsEvent.Type.WORKOUTS_MENU_ADD_WORKOUT_PRESSED.newEvent());

            onAddClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        Interval interval = (Interval) list.getItemAtPosition(position);
        if (interval != null) {
            // While a mode is open, a tap moves the selection only to a row whose device type is
            // exactly "Manual Entry" and whose id is not -1; any other tap is unchecked again and
            // the previously chosen row is re-checked.
            if (actionMode != null) {
                if (TextUtils.equals(interval.getDeviceType(), "Manual Entry") && interval.getId() != -1) {
                    list.setItemChecked(position, true);
                    initActionModeFor(actionMode, interval , position);
                }
                else {
                    list.setItemChecked(position, false);
                    int currentChecked = actionModeCallback.getCheckedItem();
                    if (currentChecked != AbsListView.INVALID_POSITION) {
                        list.setItemChecked(currentChecked, true);
                    }
                }
            }
            else {
                // Outside a mode, HRM workouts open their own details screen, other intervals open
                // details only when containDetails() is true, and the analytics event is sent in
                // every case.
                if (interval.isHRMWorkout()) {
                    startActivity(HrmWorkoutDetailsActivity.createIntent(getActivity(), interval));
                }
                else {
                    if (interval.containDetails()) {
                        startActivity(WorkoutDetailsActivity.createIntent(getActivity(), interval, intervalFilter, sourceFilter));
                    }
                }

                TortevoApplication.getComponent()
                        .analyticsTracker()
                        .trackEvent(new AnalyticsEvent("Workouts", "Workout Graph Viewed")
                                .addParam("Workout Type", intervalFilter.toString()));

                // Unchecks the tapped row, since a check is only meant to show inside the action
                // mode.
                list.setItemChecked(position, false);
            }
        }
    }

    private AdapterView.OnItemSelectedListener filterSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> adapter, View view, int pos, long id) {
            onFilterChanged(SOURCE_FILTERS_FOR_POSITIONS.get(pos));
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }

    };

    private AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener() {

        @Override
        public boolean onItemLongClick(AdapterView<?> parent,
                                       View view, int position, long id) {

            // isSyncInProgress comes from the base class; a long press is refused during a sync or
            // while a mode is already open.
            if (isSyncInProgress || actionMode != null) {
                return false;
            }

            Interval selectedInterval = getArrayAdapter().getItem(position);
            // Only SINGLE intervals whose id is not -1 can open a mode; weekly, monthly and yearly
            // rows and id -1 rows return false.
            if (selectedInterval == null || selectedInterval.getIntervalFilter() != WorkoutsParameters.IntervalFilter.SINGLE || selectedInterval.getId() == -1) {
                return false;
            }
            else {
                // Start the CAB using the ActionMode.Callback defined above
                actionMode = ((BaseActivity) getActivity()).startSupportActionMode(actionModeCallback);
                // setItemChecked has no effect while the choice mode is NONE, so single choice is
                // set first.
                getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                getListView().setItemChecked(position, true);
                initActionModeFor(actionMode, selectedInterval, position);
                return true;
            }
        }

    };

    @Override
    protected SingleTypeAdapter<Interval> getArrayAdapter() {
        // Created once on first use and reused; getActivity() must already return the host when
        // this first runs.
        if (adapter == null) {
            adapter = new WorkoutsListAdapter(getActivity(), R.layout.list_item_workout);
        }
        return adapter;
    }

    @Override
    public Loader<List<Interval>> onCreateLoader(int id, Bundle args) {
        // The loader keeps the filters it was created with, so refreshFragment's restartLoader is
        // what makes a filter change reach it.
        return new WorkoutsLoader(getActivity(), intervalFilter, sourceFilter);
    }

    @Override
    protected boolean postLoadDataTask(boolean forceLoad) {
        // forceLoad is passed both to the task and to initTask.
        TaskLauncher initiationResult = TaskLauncher.initTask(getActivity(),
                new LoadWorkoutsTask(intervalFilter, sourceFilter, forceLoad), forceLoad)
                .setLastUpdatedOfflineMessage();
        return initiationResult.launch();
    }

    @Override
    protected boolean postLoadMoreDataTask() {
        // The next page is requested for the same filter pair, ending at calculateEndDate().
        TaskLauncher initiationResult = TaskLauncher.initTask(getActivity(),
                new LoadMoreWorkoutsTask(intervalFilter, sourceFilter, calculateEndDate()), false);
        return initiationResult.launch();
    }

    private ArrayAdapter<CharSequence> createSpinnerAdapter() {
        CharSequence[] strings = WorkoutsParameters.SourceFilter.getTitles(getActivity().getResources());
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(getActivity(), R.layout.view_dropdown_item, android.R.id.text1, strings);
        adapter.setDropDownViewResource(R.layout.view_dropdown_item);
        return adapter;
    }

    protected void onTabSelected(int position) {
        if (actionMode != null) {
            actionMode.finish();
        }
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            setIntervalMode((WorkoutsParameters.IntervalFilter) tab.getTag());
        }
    }

    @Override
    protected int getNoDataMessage() {
        return R.string.no_workouts;
    }

    /**
     * With no items the end is now. In YEAR mode it is one second before the last interval's UTC
     * start, e.g. 1,700,000,000,000 ms gives 1,699,999,999,000, a moment before that year begins;
     * other modes use the last interval's start date unchanged.
     */
    private Date calculateEndDate() {
        Interval lastInterval = (Interval) getLastListItem();
        Date endDate;

        if (lastInterval == null) {
            endDate = new Date();
        }
        else
        if (intervalFilter == WorkoutsParameters.IntervalFilter.YEAR) {
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            cal.setTimeInMillis(lastInterval.getStartDateUtc() - 1000);

            endDate = cal.getTime();
        }
        else {
            endDate = lastInterval.getStartDate();
        }

        return endDate;
    }

    private void refreshFragment() {
        // Scrolls to the top, finishes any mode, then restarts loader 0 with this fragment as its
        // callbacks, building a new WorkoutsLoader.
        getListView().setSelection(0);
        if (actionMode != null){
            actionMode.finish();
        }
        getLoaderManager().restartLoader(0, null, WorkoutsListFragment.this);
    }

    private void initActionModeFor(ActionMode mode, Interval interval, int checkedItemPosition) {
        // Stores the position for tap handling and the interval as the tag that
        // onActionItemClicked reads; Edit is shown only when editPossible() is true, and the title
        // is the formatted interval.
        actionModeCallback.setCheckedItem(checkedItemPosition);
        mode.setTag(interval);
        mode.getMenu().findItem(R.id.menu_edit).setVisible(interval.editPossible());
        String title = DateTimeUtils.formatWorkoutInterval(interval);
        mode.setTitle(title);
    }

    public void setIntervalMode(WorkoutsParameters.IntervalFilter intervalFilter) {
        // A no-op when the filter is unchanged; an open action mode is finished inside
        // refreshFragment.
        if (this.intervalFilter != intervalFilter) {
            this.intervalFilter = intervalFilter;
            trackIntervalChanged();

            syncData(false);
            refreshFragment();
        }
    }

    private void trackIntervalChanged() {
        TortevoApplication.getInstance()
                .getAnalyticsTracker()
                .trackEvent(ANALYTICS_EVENT_INTERVAL_FILTER_MAP.get(intervalFilter).newEvent());
    }

    private void trackSourceFilter() {
        TortevoApplication.getInstance()
                .getAnalyticsTracker()
                .trackEvent(AnalyticsEvent.Type.WORKOUTS_SOURCE_FILTER_SELECTED
                        .newEvent()
                        .addParam(getString(R.string.analytics_param_source_filter_name), getString(sourceFilter.getTitleResourceId())));
    }

    protected void onAddClicked() {
        // A null interval makes the params null, so the editor opens with no prefilled values; the
        // two add actions differ only in the missing-workout flag.
        onEditSelectedWorkout(null, false);
    }

    protected void onAddMissingWorkoutClicked() {
        onEditSelectedWorkout(null, true);
    }

    protected void onEditSelectedWorkout(Interval interval) {
        // The interval must be non-null here; missing-workout mode follows interval.isMissing().
        onEditSelectedWorkout(interval, interval.isMissing());
    }

    protected void onEditSelectedWorkout(Interval interval, boolean missingWorkoutMode) {
        EditWorkoutParameters params = new EditWorkoutParameters();
        if (interval != null) {
            params.setId(interval.getId());
            params.setTimestamp(interval.getStartDateUtc());
            params.setTimeZoneId(interval.getTimezone());
            params.setCategoryId(interval.getWorkoutCategory());
            // setDuration receives getTotalDuration() divided by 60, e.g. 5400 becomes 90.
            params.setDuration(interval.getTotalDuration() / 60);
            params.setDistance(interval.getTotalDistance());
            params.setCalories(interval.getTotalCalories());
            // Metric unless the unit is exactly "mile"; a null unit also counts as metric.
            params.setMetric(!"mile".equals(interval.getDistanceUnit()));

            if (missingWorkoutMode) {
                params.setMissingWorkoutMode(true);
                params.setMachineType(interval.getEquipmentType());
            }
        }
        else {
            // For a new workout no params are sent, so even in missing-workout mode the editor
            // gets only the flag.
            params = null;
        }

        startActivity(EditWorkoutActivity.createIntent(getActivity(), null, params, missingWorkoutMode));
    }

    protected void onRemoveSelectedWorkout(Interval interval) {
        showRemoveConfirmationDialog(interval);
    }

    private void showRemoveConfirmationDialog(final Interval interval) {
        // The delete runs only from the dialog's positive button; dismissing the dialog leaves the
        // workout in place.
        DeleteWorkoutDialog dialog = new DeleteWorkoutDialog(getActivity(), new DeleteWorkoutDialog.Listener() {

            @Override
            public void onPositiveButtonClicked() {
                deleteWorkout(interval);
            }
        });
        dialog.create();
        dialog.show();
    }

    private void deleteWorkout(Interval interval) {
        // Launched with true, the same flag the forced loads use.
        TaskLauncher initiationResult = TaskLauncher.initTask(getActivity(),
                new DeleteWorkoutTask(interval), true);
        initiationResult.launch();
    }

    @Override
    protected void sendDataFinished(TaskFinishedEvent event) {
        super.sendDataFinished(event);

        // After the base handling, a successful send forces a sync so the list shows the change.
        if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            syncData(true);
        }
    }

    private boolean isTargetUpdate(LoadWorkoutsTask.WorkoutsListEvent event) {
        // Both filters must match the event's pair; one matching alone is not enough.
        return event.getIntervalFilter() == intervalFilter &&
                event.getSourceFilter() == sourceFilter;
    }

    @Override
    protected void trackRefresh() {
        // Adds the workouts refresh event on top of whatever the base class records.
        super.trackRefresh();
        TortevoApplication.getInstance()
                .getAnalyticsTracker()
                .trackEvent(AnalyticsEvent.Type.WORKOUTS_MENU_REFRESH_PRESSED.newEvent());
    }

    /**
     * One analytics event type per interval filter, filled in an anonymous subclass's initializer;
     * trackIntervalChanged reads it on every tab change.
     */
    private static final Map<WorkoutsParameters.IntervalFilter, AnalyticsEvent.Type> ANALYTICS_EVENT_INTERVAL_FILTER_MAP = new HashMap<WorkoutsParameters.IntervalFilter, AnalyticsEvent.Type>() {
        {
            put(WorkoutsParameters.IntervalFilter.SINGLE, AnalyticsEvent.Type.WORKOUTS_WORKOUT_TAB);
            put(WorkoutsParameters.IntervalFilter.WEEK, AnalyticsEvent.Type.WORKOUTS_WEEKLY_TAB);
            put(WorkoutsParameters.IntervalFilter.MONTH, AnalyticsEvent.Type.WORKOUTS_MONTHLY_TAB);
            put(WorkoutsParameters.IntervalFilter.YEAR, AnalyticsEvent.Type.WORKOUTS_YEARLY_TAB);
        };
    };
}
