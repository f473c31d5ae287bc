/*
 * Shows a list of group classes for one club: either the user's own booked schedule or the club's
 * class data, filtered by class type and set to personal-training or regular mode by the arguments
 * from newInstance. A loader reads the classes from local storage and sorts them into timeline
 * order. Tapping a row opens the class details screen and records an analytics impression. Paging
 * forward runs a load-more task over a date window. The two event-bus listeners move that window
 * (startDate, endDate) after each finished task and retry at once when a window comes back empty.
 * An add button, shown only in my-schedule mode when the brand enables the matching finder, opens
 * that finder.
 */
package com.tortevo.mobile.myaccount.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.groupx.GroupXClassDetailsActivity;
import com.tortevo.mobile.groupx.adapter.GroupXClassListAdapter;
import com.tortevo.mobile.groupx.model.AllowedOptions;
import com.tortevo.mobile.groupx.model.BriefInfo;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.model.GroupXClassesCache;
import com.tortevo.mobile.groupx.model.comparator.TimelineComparator;
import com.tortevo.mobile.groupx.storage.dao.AllowedOptionsDAO;
import com.tortevo.mobile.groupx.storage.dao.GroupXClassesDAO;
import com.tortevo.mobile.groupx.storage.dao.GroupXMyScheduleDAO;
import com.tortevo.mobile.groupx.task.LoadGroupXMyScheduleTask;
import com.tortevo.mobile.groupx.task.LoadMoreGroupXMyScheduleTask;
import com.tortevo.mobile.legacy.ui.adapter.SingleTypeStickyHeaderAdapter;
import com.tortevo.mobile.legacy.ui.fragment.LoadMoreStickyHeaderItemListFragment;
import com.tortevo.mobile.legacy.ui.fragment.StickyHeaderItemListFragment;

import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ClassesListFragment extends LoadMoreStickyHeaderItemListFragment<GroupXClass> {

    /**
     * Limit on consecutive empty load-more results: with 3, the first and second empty windows in
     * a row each trigger an automatic retry, and the third ends the automatic chain.
     */
    private static final int LOAD_MORE_MAX_EMPTY_RESULT_COUNT = 3;

    /**
     * Bundle keys written by newInstance and read back in onCreate, so both places must use these
     * same constants.
     */
    private static final String ARGS_CLUB_UUID = "ARGS_CLUB_UUID";
    private static final String ARGS_IS_MY_SCHEDULE = "ARGS_IS_MY_SCHEDULE";
    private static final String ARGS_CLASS_TYPE = "ARGS_CLASS_TYPE";
    private static final String ARGS_IS_PERSONAL = "ARGS_IS_PERSONAL";

    protected String clubUuid;
    protected boolean isMySchedule;
    protected String classType;
    protected boolean isPersonal;

    /**
     * Fallbacks kept when the club is not found in storage in onCreate: an empty name for the tab
     * analytics, and the device time zone for the adapter and the details screen.
     */
    protected String clubName = "";
    protected TimeZone clubTimezone = TimeZone.getDefault();

    protected TextView headerView;
    protected View emptyViewContainer;
    protected View addClassButton;
    protected TextView addClassButtonText;
    protected boolean showAddClassButton;

    /**
     * Current load-more window in epoch milliseconds. Both stay 0 until the initial my-schedule
     * task succeeds, then move forward by one interval after each successful load-more.
     */
    private long startDate;
    private long endDate;
    /**
     * Number of load-more results in a row that came back empty; any non-empty result resets it to
     * 0.
     */
    private int loadMoreEmptyResultCount;

    /**
     * Returned by getEventBusListeners; the two listeners share and update startDate, endDate and
     * loadMoreEmptyResultCount.
     */
    private EventBusListener[] eventBusListeners = new EventBusListener[] {
            new LoadGroupXMyScheduleTask.Listener() {
                @Override
                public void onEventMainThread(LoadGroupXMyScheduleTask.StartedEvent event) {
                    // no-op
                }

                @Override
                public void onEventMainThread(LoadGroupXMyScheduleTask.FinishedEvent event) {
                    // Only a successful initial load sets the window. On failure the host
                    // activity, which must be a BaseActivity or the cast throws, handles the
                    // error, and the window keeps its old values.
                    if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
                        // The end of the interval just loaded becomes the start of the first
                        // load-more window, so paging continues without a gap.
                        startDate = event.getDateInterval().second;
                        endDate = getEndDate(startDate);
                    }
                    else {
                        ((BaseActivity) getActivity()).handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
                    }
                }
            },
            new LoadMoreGroupXMyScheduleTask.Listener() {
                @Override
                public void onEventMainThread(LoadMoreGroupXMyScheduleTask.StartedEvent event) {
                    // Flags the task as running and switches the UI to its load-more state while
                    // the next window is fetched.
                    setTaskIsRunning(true);
                    setUILoadMoreStarted();
                }

                @Override
                public void onEventMainThread(LoadMoreGroupXMyScheduleTask.FinishedEvent event) {
                    // Running state and load-more UI are cleared before the result is checked, so
                    // they reset on failure as well as on success.
                    setTaskIsRunning(false);
                    setUILoadMoreComplete();
                    if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
                        // The window advances even when it was empty, so a retry asks for the
                        // following interval, not the same one. Example: with an interval of N
                        // days, [s, s+N] becomes [s+N, s+2N].
                        startDate = endDate;
                        endDate = getEndDate(startDate);
                        // An empty window counts toward the limit and retries at once. A window
                        // with data resets the count, so the limit applies only to empty results
                        // in a row.
                        if (event.isEmptyList()) {
                            loadMoreEmptyResultCount++;
                            retryLoadMore();
                        }
                        else
                            loadMoreEmptyResultCount = 0;
                    }
                    else {
                        ((BaseActivity) getActivity()).handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
                    }
                }
            }
    };

    public ClassesListFragment() {
    }

    /**
     * Packs the four settings into the arguments bundle so they survive the system recreating the
     * fragment; onCreate reads them back.
     */
    public static ClassesListFragment newInstance(String clubUuid, String classType, boolean isPersonal, boolean isMySchedule) {
        ClassesListFragment fragment = new ClassesListFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_CLUB_UUID, clubUuid);
        args.putString(ARGS_CLASS_TYPE, classType);
        args.putBoolean(ARGS_IS_PERSONAL, isPersonal);
        args.putBoolean(ARGS_IS_MY_SCHEDULE, isMySchedule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is non-null only when the fragment was built through newInstance; the
        // bare constructor leaves it null and these reads would throw.
        clubUuid = getArguments().getString(ARGS_CLUB_UUID);
        classType = getArguments().getString(ARGS_CLASS_TYPE);
        isPersonal = getArguments().getBoolean(ARGS_IS_PERSONAL);
        isMySchedule = getArguments().getBoolean(ARGS_IS_MY_SCHEDULE);

        // Looks up the club on the calling thread. When found, its name feeds the tab analytics
        // and its address time zone replaces the device default; an unknown zone ID gives GMT, as
        // TimeZone.getTimeZone does.
        Company company = new CompanyStorageDAO(getActivity()).getCompanyByUuid(clubUuid);
        if(company != null) {
            clubName = company.getName();
            clubTimezone = TimeZone.getTimeZone(company.getAddress().getTimezone());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_groupx_timeline, container, false);
        headerView = (TextView) root.findViewById(R.id.groupx_timeline_header);
        emptyViewContainer = root.findViewById(R.id.empty_view);
        addClassButton = root.findViewById(R.id.groupx_add_class);
        addClassButtonText = (TextView) root.findViewById(R.id.groupx_add_class_text);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Example: in my-schedule mode with isPersonal false, the button shows only if the brand
        // enables find-a-class; with isPersonal true, only if the PT variant is enabled. Outside
        // my-schedule mode it stays hidden.
        showAddClassButton = isMySchedule
                && ((!isPersonal && TortevoApplication.getComponent().brandConfig().isFindAClassEnabled())
                 || (isPersonal && TortevoApplication.getComponent().brandConfig().isFindAClassPTEnabled()));
        addClassButton.setVisibility(showAddClassButton ? View.VISIBLE : View.GONE);

        addClassButtonText.setText(isPersonal ? R.string.groupx_add_session_button : R.string.groupx_add_class_button);

        addClassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch opens the finder for its own kind, "findAClassPT" or "findAClass".
                startActivity(isPersonal ? FeatureIntentHelper.getIntentByFeatureTypeOrId(getActivity(), "findAClassPT")
                                         : FeatureIntentHelper.getIntentByFeatureTypeOrId(getActivity(), "findAClass"));
                TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(isPersonal ? AnalyticsEvent.Type.MY_ACCOUNT_ADD_A_SESSION_PRESSED.newEvent()
                                                                                              : AnalyticsEvent.Type.MY_ACCOUNT_ADD_A_CLASS_PRESSED.newEvent());
            }
        });

        headerView.setText(isPersonal ? R.string.my_account_pt_sessions_header : R.string.my_account_classes_header);
        // classes list not contains day headers, so hide it
        headerView.setVisibility(View.GONE);
    }

    @Override
    protected SingleTypeStickyHeaderAdapter<GroupXClass> createAdapter(List<GroupXClass> data) {
        // The adapter formats entries in the club time zone; the data argument is not used here.
        return new GroupXClassListAdapter(getActivity(), clubTimezone, true);
    }

    @Override
    public Loader<List<GroupXClass>> onCreateLoader(int id, Bundle args) {
        // In my-schedule mode the loader is given both the my-schedule and class-data URIs;
        // otherwise it gets only the class-data URI.
        return new AbstractLoader<List<GroupXClass>>(getActivity(), isMySchedule
                ? new Uri[]{StorageContract.GroupXMySchedule.CONTENT_URI, StorageContract.GroupXData.CONTENT_URI}
                : new Uri[]{StorageContract.GroupXData.CONTENT_URI}) {
            @Override
            public List<GroupXClass> loadInBackground() {
                // Either DAO is queried from the cache's begin date and filtered by classType.
                // Collections.sort then reorders the returned list in place, so it must be
                // modifiable.
                List<GroupXClass> classes = isMySchedule
                        ? new GroupXMyScheduleDAO(getContext()).getAll(GroupXClassesCache.getBeginDate(), classType)
                        : new GroupXClassesDAO(getContext()).getAll(GroupXClassesCache.getBeginDate(), classType);

                Collections.sort(classes, new TimelineComparator());
                return classes;
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<List<GroupXClass>> loader, List<GroupXClass> classes) {
        // Setting the empty text on every load replaces any error message left behind by
        // showError.
        setupEmptyMessage();
        super.onLoadFinished(loader, classes);
    }

    protected void setupEmptyMessage() {
        if (isMySchedule) {
            setEmptyText(isPersonal ? R.string.groupx_no_data_pt : R.string.groupx_no_data);
        }
        else {
            setEmptyText(R.string.groupx_empty_data);
        }
    }

    @Override
    protected int getErrorMessage(Exception ex) {
        // Every load exception maps to the same timeline error, which showError puts into the
        // empty-state text.
        return R.string.error_club_timeline_load;
    }

    @Override
    protected void showError(int errorMessage) {
        setEmptyText(errorMessage);
    }

    @Override
    public void onListItemClick(StickyListHeadersListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // allowed options for the club or, if missing, for the brand
        AllowedOptions allowedOptions = new AllowedOptionsDAO(getActivity()).getForClubOrBrand(clubUuid);

        // groupx item, which was clicked
        GroupXClass item = getListAdapter().getItem(position);
        // This local clubUuid is the tapped item's own club and shadows the field; the allowed
        // options above were looked up with the fragment's club UUID.
        String clubUuid = item.getClubUuid();
        String myClassId = item.getId();

        // The details screen gets the club time zone and both mode flags, so it runs in the same
        // mode as this list.
        Intent intent = GroupXClassDetailsActivity.createIntent(getActivity(), clubUuid, myClassId, allowedOptions, clubTimezone, isPersonal, isMySchedule);
        startActivity(intent);
        trackAnalyticsClassImpression(item);
    }

    /**
     * Tracking click for a class item in the list
     * @param item groupx class
     */
    protected void trackAnalyticsClassImpression(GroupXClass item) {
        BriefInfo briefInfo = item.getBrief();
        // Name falls back to an empty string when the class has no brief info, so a class without
        // one still logs an event.
        String name = "";
        if (briefInfo != null)
            name = briefInfo.getName();

        // Event type comes from the two mode flags. For example, my-schedule with isPersonal true
        // gives MY_ACCOUNT_PT_CLASS_IMPRESSION, and find-a-class with isPersonal false gives
        // FIND_A_CLASS_IMPRESSION.
        AnalyticsEvent.Type type;
        if(isMySchedule) {
            type = isPersonal ? AnalyticsEvent.Type.MY_ACCOUNT_PT_CLASS_IMPRESSION
                              : AnalyticsEvent.Type.MY_ACCOUNT_CLASS_IMPRESSION;
        } else {
            type = isPersonal ? AnalyticsEvent.Type.FIND_A_CLASS_PT_IMPRESSION
                              : AnalyticsEvent.Type.FIND_A_CLASS_IMPRESSION;
        }

        TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(type.newEvent()
                .addParam(getString(R.string.analytics_param_name), name));
    }

    @Override
    protected void syncDataAndCheckConnectionIfVisibleToUser() {
        super.syncDataAndCheckConnectionIfVisibleToUser();
        // here we detect when tab is shown up (fragment is selected and being visible)
        if (!isMySchedule && stateHelper.isFragmentVisibleToUser()) {
            // Only the find-a-class list reports this tab event, tagged with the club UUID and the
            // name resolved in onCreate; the my-schedule list never sends it.
            AnalyticsEvent analyticsEvent = isPersonal ? AnalyticsEvent.Type.FIND_A_CLASS_PT_BY_DATE_TAB.newEvent() :
                    AnalyticsEvent.Type.FIND_A_CLASS_BY_DATE_TAB.newEvent();
            TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(
                    analyticsEvent.addParam("Club UUID", clubUuid)
                                  .addParam("Club Name", clubName)
            );
        }
    }

    @Override
    protected StickyHeaderItemListFragment<GroupXClass> showEmptyView() {
        emptyViewContainer.setVisibility(View.VISIBLE);
        // The add button is shown with the empty view only when allowed; when showAddClassButton
        // is false it stays hidden, as set in onViewCreated.
        if (showAddClassButton) {
            addClassButton.setVisibility(View.VISIBLE);
        }
        // show empty view for List from super class
        return super.showEmptyView();
    }

    @Override
    protected StickyHeaderItemListFragment<GroupXClass> hideEmptyView() {
        emptyViewContainer.setVisibility(View.GONE);
        // Hiding the empty view also hides the add button, so once the list has classes the button
        // is not shown.
        if (showAddClassButton) {
            addClassButton.setVisibility(View.GONE);
        }
        // hide empty view for List from super class
        return super.hideEmptyView();
    }

    @Override
    protected void doLoadMore() {
        // Requests classes between startDate and endDate. The listeners above react to this task's
        // start and finish events and move the window.
        TaskLauncher.initTask(getActivity(), new LoadMoreGroupXMyScheduleTask(startDate, endDate), false).launch();
    }

    private void retryLoadMore() {
        // Called only after an empty result; it stops once the count of empty results in a row
        // reaches the limit.
        if (loadMoreEmptyResultCount < LOAD_MORE_MAX_EMPTY_RESULT_COUNT)
            doLoadMore();
    }

    private long getEndDate(long startDate) {
        // Window length is MY_SCHEDULE_INTERVAL_DAYS converted to milliseconds and added to the
        // start.
        return startDate + TimeUnit.DAYS.toMillis(GroupXClassesCache.MY_SCHEDULE_INTERVAL_DAYS); // +30days
    }

    @Override
    protected EventBusListener[] getEventBusListeners() {
        // The same array instance is returned on each call.
        return eventBusListeners;
    }
}
