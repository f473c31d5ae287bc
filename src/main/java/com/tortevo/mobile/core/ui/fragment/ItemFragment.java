/*
 * Displays one loaded item of type E, switching between a content view and a loading or empty
 * message, with pull-to-refresh that triggers a sync. onActivityCreated binds the views and starts
 * the loader, and onLoadFinished stores the result and picks which view to show. onResume and
 * setUserVisibleHint start a sync only while stateHelper reports the fragment visible. Event bus
 * listeners are registered at that point and unregistered on pause or hide. syncData asks the
 * subclass's postLoadDataTask to post work, and loadDataStarted and loadDataFinished bracket a
 * forced sync by setting isSyncInProgress.
 */
package com.tortevo.mobile.core.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.widget.SwipeRefreshLayoutTortevo;

@Deprecated
public abstract class ItemFragment<E> extends Fragment 
                                        implements LoaderManager.LoaderCallbacks<E>, TaskListener {
    
    /**
     * Single loader id passed to initLoader, and onLoadFinished receives that loader's results.
     */
    protected static final int DATA_LOADER_ID = 0;

    protected TextView emptyView;
    protected View contentView;

    protected SwipeRefreshLayout pullToRefreshLayout;

    protected E item;
    
    private EventBusManager taskListenerSubscriber = EventBusManager.getInstance();
    /**
     * True between loadDataStarted and loadDataFinished; it decides whether an empty result shows
     * the loading or the no-data text and blocks the connection check.
     */
    private boolean isSyncInProgress = false;

    protected FragmentStateHelper stateHelper = new FragmentStateHelper();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Content stays hidden until an item arrives, so the layout must contain
        // android.R.id.content.
        contentView = getView().findViewById(android.R.id.content);
        contentView.setVisibility(View.GONE);
        emptyView = (TextView) getView().findViewById(android.R.id.empty);
        
        // Fallback id for layouts without android.R.id.empty; one of the two must exist, or the
        // setText call below fails.
        if (emptyView == null)
            emptyView = (TextView) getView().findViewById(R.id.list_emptyView);
        
        emptyView.setText(getLoadingMessage());
        emptyView.setVisibility(View.VISIBLE);

        if (usePullToRefresh()) {
            View rootPullable = getView().findViewById(getPullableRootViewId());            
            // The swipe layout wraps the view returned by getPullableRootViewId, which is the
            // content view by default.
            initPullToRefresh(SwipeRefreshLayoutTortevo.on(rootPullable).create());
        }
        
        // Results arrive in onLoadFinished because this fragment is the callback.
        getLoaderManager().initLoader(DATA_LOADER_ID, null, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the destroyed fragment to the application's ref watcher.
        TortevoApplication.getInstance().getRefWatcher().watch(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        stateHelper.trackOnResume();

        // Cleared because onPause stopped the progress states, so a sync from before the pause no
        // longer counts as running.
        isSyncInProgress = false;
        syncDataAndCheckConnectionIfVisibleToUser();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        stateHelper.trackUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            syncDataAndCheckConnectionIfVisibleToUser();
        } else if (getActivity() != null){
            hideAllProgressStates();
            taskListenerSubscriber.unregisterListeners(getEventBusListeners());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Listeners are registered again in syncDataAndCheckConnectionIfVisibleToUser on the next
        // visible resume.
        taskListenerSubscriber.unregisterListeners(getEventBusListeners());

        stateHelper.trackOnPause();

        hideAllProgressStates();
    }
    
    @Override
    public void onLoadFinished(Loader<E> loader, E item) {
        
        // The loader can deliver after the fragment has detached, and the view updates below are
        // skipped then.
        if (!isUsable()) {
            return;
        }
        
        // Set before the visibility switch, so an empty result during a forced sync reads as
        // loading, not as no data.
        emptyView.setText(isSyncInProgress?getLoadingMessage():getNoDataMessage());

        this.item = item;
        
        if (hasItem()) {            
            emptyView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            populateUIWithData();

            // The flag records whether the data is empty; checkConnectionIfVisibleToUser reads it
            // back through isDataEmpty.
            stateHelper.trackDataLoaded(false);
        } else {            
            contentView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);

            stateHelper.trackDataLoaded(true);
            checkConnectionIfVisibleToUser();
        }
    }

    protected void syncDataAndCheckConnectionIfVisibleToUser() {
        if (stateHelper.isFragmentVisibleToUser()) {
            // Listeners are registered before syncData posts its task, so a finish event for that
            // task has a receiver.
            taskListenerSubscriber.registerListeners(getEventBusListeners());

            syncData(false);

            checkConnectionIfVisibleToUser();
        }
    }

    protected void checkConnectionIfVisibleToUser() {
        // Asks the activity to check connectivity only when the fragment is visible, nothing is
        // loaded and no forced sync is running.
        if (stateHelper.isFragmentVisibleToUser() && stateHelper.isDataEmpty() && !isSyncInProgress) {
            ((BaseActivity) getActivity()).checkConnection();
        }
    }

    @Override
    public void onLoaderReset(Loader<E> loader) {
        
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, final MenuInflater inflater) {
        ActionBarUtils.tintMenuItems(getContext(),menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    protected boolean isUsable() {
        return getActivity() != null;
    }

    protected boolean hasItem() {
        return item != null;
    }

    protected abstract void populateUIWithData();

//  ************************************ pull to refresh
    protected void initPullToRefresh(SwipeRefreshLayout swipeRefreshLayout) {

        pullToRefreshLayout = swipeRefreshLayout;
        pullToRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                trackRefresh();
                syncData(true);
            }
        });

        pullToRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_dark);
    }

    protected int getPullableRootViewId() {
        return android.R.id.content;
    }

    protected void trackRefresh() {
        // to be overridden
    }

    /**
     * Example: a pull gives forceLoad true, and if a task was posted, loadDataStarted shows the
     * spinner. A resume passes false, so the task runs without a spinner. If nothing is posted,
     * setRefreshComplete clears the spinner and shows the no-data text.
     */
    protected void syncData(boolean forceLoad) {
        if (getActivity() != null) {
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
     * Posts nothing by default, so each sync ends in setRefreshComplete unless a subclass returns
     * true after posting a task.
     */
    protected boolean postLoadDataTask(boolean doForceReload) {
        return false;
    }

    protected void setRefreshing() {
        if (pullToRefreshLayout != null) {
            // Posted through the view so the change runs on the UI thread after pending work on
            // that view.
            pullToRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    pullToRefreshLayout.setRefreshing(true);
                }
            });
        }

        emptyView.setText(getLoadingMessage());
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
        emptyView.setText(getNoDataMessage());
    }

    protected boolean usePullToRefresh() {
        return true;
    }

    protected int getLoadingMessage() {
        return R.string.loading_data;
    }

    protected int getNoDataMessage() {
        return R.string.empty_data;
    }

    /**
     * Needs an attached BaseActivity; it clears both the activity progress and the pull spinner.
     */
    private void hideAllProgressStates() {
        ((BaseActivity) getActivity()).hideProgress();
        setRefreshComplete();
    }

    protected void loadDataStarted() {
        isSyncInProgress = true;
        setRefreshing();
    }

    /**
     * Subclasses call this from their finish event; it clears the sync flag, stops the spinner and
     * passes the result to the activity's error handling.
     */
    protected void loadDataFinished(final TaskFinishedEvent event) {
        isSyncInProgress = false;
        setRefreshComplete();

        checkForTaskExecutionErrors(event);
    }

    protected void checkForTaskExecutionErrors(TaskFinishedEvent event) {
        ((BaseActivity) getActivity()).handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
    }

    /**
     * Send operations use the activity's progress indicator instead of the pull spinner and leave
     * isSyncInProgress untouched.
     */
    protected void sendDataStarted() {
        ((BaseActivity) getActivity()).showProgress();
    }

    protected void sendDataFinished(TaskFinishedEvent event) {
        ((BaseActivity) getActivity()).hideProgress();

        checkForTaskExecutionErrors(event);
    }
}
