/*
 * Drives a sectioned list with sticky headers: the list content comes from one loader, and a
 * background sync posted by a subclass refreshes the stored data whenever the fragment is both
 * resumed and visible to the user. stateHelper tracks resume, pause and the visibility hint so
 * that these two conditions are combined. Bus listeners are registered when both hold and
 * unregistered on pause or when the fragment is hidden, so the sync's finished event reaches the
 * fragment. isSyncInProgress links a pull-started sync to the loader callback and to the
 * connection check. The host activity must be a BaseActivity, because progress and errors are
 * delegated to it.
 */
package com.tortevo.mobile.core.ui.fragment;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.widget.StickyHeadersAndSectionFootersListView;
import com.tortevo.mobile.core.ui.widget.SwipeRefreshLayoutTortevo;

import se.emilsjolander.stickylistheaders.SectionedListAdapter;
import se.emilsjolander.stickylistheaders.SectionedListView;

/**
 * Base fragment for a list with sticky section headers and footers, driven like
 * AbstractListFragment: the data comes from one loader, a sync task refreshes it while the
 * fragment is in front, and the empty view shows the loading or no-data text. The layout must
 * hold a StickyHeadersAndSectionFootersListView with the id android:id/list; a TextView with the
 * id list_emptyView, when present, is the empty view.
 */
public abstract class AbstractStickyListFragment<T> extends Fragment implements LoaderManager.LoaderCallbacks<T>,
        SwipeRefreshLayout.OnRefreshListener, TaskListener {

    protected FragmentStateHelper stateHelper = new FragmentStateHelper();
    /**
     * Set only by a pull-started sync through loadDataStarted; cleared when the sync finishes or
     * when the progress states are reset.
     */
    protected boolean isSyncInProgress = false;

    private final EventBusManager taskListenerSubscriber = EventBusManager.getInstance();
    private StickyHeadersAndSectionFootersListView listView;
    private TextView noDataView;
    private SwipeRefreshLayout pullToRefreshLayout;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (StickyHeadersAndSectionFootersListView) getView().findViewById(android.R.id.list);
        // The list is required, but this empty view may be missing, so every later use of
        // noDataView checks for null.
        noDataView = (TextView) getView().findViewById(R.id.list_emptyView);

        listView.setAdapter(getDataListAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the sticky list view itself rather than the AdapterView the click came
                // from.
                onListItemClick(listView, view, position, id);
            }
        });

        if (usePullToRefresh()) {
            // The list scrolls inside the wrapper, so it is the view that must be at its top.
            pullToRefreshLayout = SwipeRefreshLayoutTortevo.on(listView).addPullableViews(listView.getWrappedList()).create();
            pullToRefreshLayout.setOnRefreshListener(this);
            pullToRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light,
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_dark);
        }
        // Shares its id with AbstractListFragment, so both fragment kinds use one loader id;
        // onLoadFinished ignores any other id.
        getLoaderManager().initLoader(AbstractListFragment.LIST_DATA_LOADER_ID, null, this);
    }

    protected abstract SectionedListAdapter getDataListAdapter();

    public StickyHeadersAndSectionFootersListView getListView() {
        return listView;
    }

    /**
     * Called when a row of the list is tapped; the position counts the header views.
     */
    public void onListItemClick(SectionedListView listView, View clickedView, int position, long id) {
    }

    /**
     * Should return true to refresh the list with a pull; true by default.
     */
    protected boolean usePullToRefresh() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        hideAllProgressStates();
        stateHelper.trackOnResume();
        // A fragment resumed while hidden in a pager does nothing more here; the sync then starts
        // from setUserVisibleHint when its page is selected.
        syncDataAndCheckConnectionIfVisibleToUser();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered on every pause, whatever the visibility, so a paused fragment stops
        // receiving task events.
        taskListenerSubscriber.unregisterListeners(getEventBusListeners());
        hideAllProgressStates();
        stateHelper.trackOnPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        stateHelper.trackUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            syncDataAndCheckConnectionIfVisibleToUser();
        } else if (getActivity() != null) {
            hideAllProgressStates();
            taskListenerSubscriber.unregisterListeners(getEventBusListeners());
        }
    }

    protected void syncDataAndCheckConnectionIfVisibleToUser() {
        if (stateHelper.isFragmentVisibleToUser()) {
            hideAllProgressStates();
            // Listeners go on the bus before the task is posted so that its finished event is not
            // missed.
            taskListenerSubscriber.registerListeners(getEventBusListeners());
            showLoadingMessage();
            // An automatic sync passes false, so it neither sets isSyncInProgress nor shows the
            // pull spinner.
            syncData(false);
            checkConnectionIfVisibleToUser();
        }
    }

    protected void syncData(boolean forceLoad) {
        if (getActivity() != null) {
            // With the default postLoadDataTask, which returns false, nothing is posted and the
            // spinner stops at once; a pull (forceLoad true) that posts a task goes on to
            // loadDataStarted.
            if (postLoadDataTask(forceLoad)) {
                if (forceLoad) {
                    loadDataStarted();
                }
            } else {
                setRefreshComplete();
            }
        }
    }

    /**
     * Subclasses post their sync task here and return true when one was posted.
     */
    protected boolean postLoadDataTask(boolean forceLoad) {
        return false;
    }

    protected void checkConnectionIfVisibleToUser() {
        // Asks the activity to check the connection only when nothing is shown and no pull-started
        // sync is running.
        if (stateHelper.isFragmentVisibleToUser() && stateHelper.isDataEmpty() && !isSyncInProgress) {
            ((BaseActivity) getActivity()).checkConnection();
        }
    }

    @Override
    public void onLoadFinished(Loader<T> loader, T data) {
        if (loader.getId() == AbstractListFragment.LIST_DATA_LOADER_ID) {
            // While a sync is running the empty view keeps showing the loading text.
            if (isSyncInProgress) {
                showLoadingMessage();
            } else {
                setRefreshComplete();
            }
        }
    }

    @Override
    public void onRefresh() {
        syncData(true);
    }

    protected void showNoData() {
        if (noDataView != null) {
            noDataView.setVisibility(View.VISIBLE);
            noDataView.setText(getNoDataMessage());
        }
    }

    protected void showListView() {
        if (noDataView != null) {
            noDataView.setVisibility(View.GONE);
        }
        // The list is visible in both states; only the empty view's visibility changes.
        listView.setVisibility(View.VISIBLE);
    }

    @StringRes
    protected int getNoDataMessage() {
        return R.string.empty_data;
    }

    protected void showLoadingMessage() {
        if (noDataView != null) {
            noDataView.setText(R.string.loading_data);
        }
    }

    protected void loadDataStarted() {
        isSyncInProgress = true;
        setRefreshing();
    }

    protected void loadDataFinished(LoadListDataTaskFinishedEvent event) {
        setRefreshComplete();
        // With zero new items, the no-data text set by setRefreshComplete stays.
        if (event.getLoadedItemsCount() > 0) {
            // New items arrive through the loader, so the loading text stays until it delivers.
            showLoadingMessage();
        }
        ((BaseActivity) getActivity()).handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
        isSyncInProgress = false;
    }

    protected void setRefreshing() {
        if (pullToRefreshLayout != null) {
            // Posting moves the spinner change into the UI thread's queue, after work already
            // queued for the layout.
            pullToRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    pullToRefreshLayout.setRefreshing(true);
                }
            });
        }
        showLoadingMessage();
    }

    protected void setRefreshComplete() {
        if (pullToRefreshLayout != null) {
            pullToRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    pullToRefreshLayout.setRefreshing(false);
                }
            });
        }
        if (noDataView != null) {
            noDataView.setText(getNoDataMessage());
        }
    }

    /**
     * Resets the progress indicators and the sync flag together.
     */
    private void hideAllProgressStates() {
        ((BaseActivity) getActivity()).hideProgress();
        // This also resets the empty view to the no-data text, so after a reset it never keeps
        // showing the loading text.
        setRefreshComplete();
        isSyncInProgress = false;
    }
}
