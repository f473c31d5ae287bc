/*
 * Base list fragment that shows loader data in a ListView, with empty-state text, pull-to-refresh
 * and a load-more footer. onActivityCreated wires the views, sets the subclass's adapter and
 * starts loader 0. Becoming visible, through onResume or setUserVisibleHint, registers event bus
 * listeners, shows loading text and asks the subclass to post a sync task. Subclasses report task
 * progress through loadDataStarted/Finished and loadMoreDataStarted/Finished. These flip the
 * shared flags that gate shouldLoadMore, which is checked on scroll and after each load. Views are
 * assigned only in onActivityCreated.
 */
package com.tortevo.mobile.core.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.widget.SwipeRefreshLayoutTortevo;
import com.tortevo.mobile.core.util.ArrayUtils;

import timber.log.Timber;

public abstract class AbstractListFragment<T> extends ListFragment implements LoaderManager.LoaderCallbacks<T>,
        SwipeRefreshLayout.OnRefreshListener, OnScrollListener, TaskListener
{
    /**
     * Id of the only loader this class starts; subclasses compare it in onLoadFinished.
     */
    protected static final int LIST_DATA_LOADER_ID = 0;

    /**
     * Event bus listeners are registered while the fragment is visible, and removed on pause or
     * when it is hidden.
     */
    private EventBusManager taskListenerSubscriber = EventBusManager.getInstance();

    /*
    Boolean flags
    */
    protected boolean isSyncInProgress = false;
    /**
     * Set when a load-more task was posted or started; cleared in loadMoreDataFinished and
     * hideAllProgressStates.
     */
    protected boolean isLoadMoreInProgress = false;
    /**
     * Set by loadMoreDataStarted and cleared by the next list loader result. This stops another
     * page being requested before the previous page's rows reach the adapter.
     */
    private boolean isWaitingForLoadFinished = false;
    /**
     * False until the first loadDataFinished. After each page it stays true only if the page was
     * full.
     */
    private boolean canLoadMore = false;
    private boolean isListVisible;
    protected FragmentStateHelper stateHelper = new FragmentStateHelper();
    /**
     * onScroll requests more only while this is not idle, so onScroll calls made at rest by layout
     * do not fetch.
     */
    private int currentScrollState = OnScrollListener.SCROLL_STATE_IDLE;

    /*
    Views
    */
    private ListView listView;
    private TextView noDataView;
    private View loadMoreProgressBar;
    private View loadMoreText;
    private SwipeRefreshLayout pullToRefreshLayout;
    /**
     * Accumulated across addPullableViews calls; null until the first call.
     */
    private View[] pullableViews;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(getLayoutResource(), container, false);
    }

    @LayoutRes
    protected int getLayoutResource()
    {
        return R.layout.fragment_items_list;
    }

    @SuppressLint("InflateParams")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		listView = getListView();
		// The layout may supply its own empty view. Otherwise a no_data_view is inflated and added
		// as a non-selectable footer, so it counts in getFooterViewsCount.
		noDataView = (TextView)getView().findViewById(R.id.list_emptyView);
		if (noDataView == null) {
			final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			noDataView = (TextView)inflater.inflate(R.layout.no_data_view, null);
			listView.addFooterView(noDataView, null, false);
		}

		// The load-more footer is always added, after the empty-view footer if there is one.
		// setLoadMoreComplete hides it until a page loads.
		View loadMoreView = getLayoutInflater(savedInstanceState).inflate(R.layout.view_loading_data, null, false);
		listView.addFooterView(loadMoreView, null, false);
		loadMoreProgressBar = loadMoreView.findViewById(R.id.view_loading_data_progress);
		loadMoreText = loadMoreView.findViewById(R.id.view_loading_data_text);
		setLoadMoreComplete();

		// Footers are added before setListAdapter. On platform versions before KitKat, ListView
		// accepts footers only before an adapter is set.
		setListAdapter(getDataListAdapter());
		listView.setOnScrollListener(this);

		if (usePullToRefresh())
			initPullToRefresh();
		// Loader results arrive in onLoadFinished, which subclasses override for
		// LIST_DATA_LOADER_ID.
		getLoaderManager().initLoader(LIST_DATA_LOADER_ID, null, this);

        // setNestedScrollingEnabled exists only from Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            listView.setNestedScrollingEnabled(true);
        }
	}

    /**
     * Return the loader adapter
     *
     * @return the loader adapter
     */
    protected abstract ListAdapter getDataListAdapter();

    /**
     * Creates pull to refresh behavior for fragment
     */
    private void initPullToRefresh()
    {
        // Wraps the list view plus any views collected in pullableViews, so pulling on any of them
        // calls onRefresh.
        initPullToRefresh(
                SwipeRefreshLayoutTortevo.on(getListView())
                        .addPullableViews(pullableViews)
                        .create()
        );
    }

    /**
     * Creates pull to refresh behavior with custom {@link SwipeRefreshLayout} for fragment
     * @param pullToRefreshLayout the layout for pull to refresh behavior
     */
    protected void initPullToRefresh(SwipeRefreshLayout pullToRefreshLayout)
    {
        this.pullToRefreshLayout = pullToRefreshLayout;
        pullToRefreshLayout.setOnRefreshListener(this);
        pullToRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_dark
        );
    }

    /**
     * Add views that will refresh the list when pulled
     * @param views Views that will trigger refresh
     */
    protected void addPullableViews(View... views)
    {
        // If pull-to-refresh is already set up, it is rebuilt so the newly added views trigger
        // refresh too.
        pullableViews = ArrayUtils.merge(pullableViews, views);
        if (this.pullToRefreshLayout != null) //override previous pull to refresh layout
        {
            initPullToRefresh();
        }
    }

    /**
     * Should return <code>true</code> if you want to use pull to refresh behavior. Default implementaton returns true
     * @return boolean
     */
    protected boolean usePullToRefresh()
    {
        return true;
    }

    private void registerEventBusListeners()
    {
        taskListenerSubscriber.registerListeners(getEventBusListeners());
    }

    private void unregisterEventBusListeners()
    {
        taskListenerSubscriber.unregisterListeners(getEventBusListeners());
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Clears in-progress flags left from before a pause, so they cannot block load-more after
        // resume.
        hideAllProgressStates();

        stateHelper.trackOnResume();

        syncDataAndCheckConnectionIfVisibleToUser();
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Listeners are registered again only through syncDataAndCheckConnectionIfVisibleToUser,
        // when the fragment is visible.
        unregisterEventBusListeners();
        hideAllProgressStates();

        stateHelper.trackOnPause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        ActionBarUtils.tintMenuItems(getContext(), menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        //leak checking
        TortevoApplication.getInstance().getRefWatcher().watch(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        // Recorded before the sync check, because that check reads isFragmentVisibleToUser.
        stateHelper.trackUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser)
        {
            syncDataAndCheckConnectionIfVisibleToUser();
        }
        else
        {
            // The hint can be set before the fragment is attached. The hide path casts
            // getActivity, so it runs only when attached.
            if (getActivity() != null)
            {
                onUnavailableForInteraction();
            }
        }
    }

    protected void syncDataAndCheckConnectionIfVisibleToUser()
    {
        // Both onResume and a visible hint route here; stateHelper decides whether the fragment is
        // actually visible.
        if (stateHelper.isFragmentVisibleToUser())
        {
            hideAllProgressStates();
            registerEventBusListeners();
            showLoadingMessage();

            // A non-forced sync does not call loadDataStarted, so no refresh spinner is shown by
            // this path.
            syncData(false);

            checkConnectionIfVisibleToUser();
        }
    }

    protected void onUnavailableForInteraction()
    {
        hideAllProgressStates();
        unregisterEventBusListeners();
    }


    /*
        Data syncing logic
     */

    protected void syncData(boolean forceLoad)
    {
        // With no activity nothing is posted. When no task is posted (the default), the refresh
        // indicator is cleared at once, so a pull does not spin forever. Only a forced load marks
        // the sync as started here.
        if (getActivity() != null)
        {
            if (postLoadDataTask(forceLoad))
            {
                if (forceLoad)
                {
                    loadDataStarted();
                }
            }
            else
            {
                setRefreshComplete();
            }
        }
    }

    protected boolean postLoadDataTask(boolean forceLoad)
    {
        // The default posts nothing. Subclasses return true once a task is queued.
        return false;
    }

    protected void checkConnectionIfVisibleToUser()
    {
        // The connection is checked only when the fragment is visible, no data was loaded and no
        // sync is running.
        if (stateHelper.isFragmentVisibleToUser() && stateHelper.isDataEmpty())
        {
            if (!isSyncInProgress) {
                ((BaseActivity) getActivity()).checkConnection();
            }
        }
    }

    @Override
    public void onLoadFinished(Loader<T> loader, T data)
    {
        if (loader.getId() == LIST_DATA_LOADER_ID)
        {
            // While a sync task runs, loader results may be interim, so the loading text stays.
            // Otherwise the spinner stops and the empty message is restored.
            if(isSyncInProgress)
            {
                showLoadingMessage();
            }
            else
            {
                setRefreshComplete();
            }
            // The rows from the page requested in loadMoreDataStarted have now reached the
            // adapter.
            if(isWaitingForLoadFinished)
            {
                isWaitingForLoadFinished = false;
            }
            loadMoreIfShould();
        }
    }


    /*
        Load more logic
     */

    protected void loadMore()
    {
        if (getActivity() != null)
        {
            // The flag is set only if a task was actually posted.
            if (postLoadMoreDataTask())
            {
                isLoadMoreInProgress = true;
            }
        }
    }

    protected boolean postLoadMoreDataTask() {
        return false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // Example: the user flings to the bottom, so the state is SCROLL_STATE_FLING. canLoadMore
        // is true and no task is running, so loadMore posts the next page.
        if (shouldLoadMore() && currentScrollState != OnScrollListener.SCROLL_STATE_IDLE)
        {
            loadMore();
        }
    }

    private boolean shouldLoadMore()
    {
        // Every condition must hold: paging is allowed, no page or sync task is in flight, no page
        // awaits its loader result, the list has rows and its end is visible.
        return canLoadMore && !isLoadMoreInProgress && !isSyncInProgress && !isWaitingForLoadFinished && getListViewItemsCount() > 0
                && isEndOfList();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        currentScrollState = scrollState;
    }

    protected void setCanLoadMore(boolean canLoadMore)
    {
        this.canLoadMore = canLoadMore;
    }

    protected int getLoadMoreItemsCount()
    {
        // Expected page size. In loadMoreDataFinished, 10 rows received keeps paging on, while 7
        // turns it off.
        return 10;
    }

    /*
        Pull to refresh
     */

    @Override public void onRefresh() {
        // A forced sync marks the start and shows the spinner when the subclass posts a task.
        trackRefresh();
        syncData(true);
    }

    protected void trackRefresh()
    {
        //override by inheritors
    }


    /*
        No data message
     */

    protected void showNoData()
    {
        // The list view is left visible, since the empty view may be a footer inside it.
        noDataView.setVisibility(View.VISIBLE);
        noDataView.setText(getNoDataMessage());
        isListVisible = false;
    }

    protected void showListView()
    {
        noDataView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        isListVisible = true;
    }

    private void hideAllProgressStates()
    {
        ((BaseActivity)getActivity()).hideProgress();

        setRefreshComplete();
        setLoadMoreComplete();

        isSyncInProgress = false;
        isLoadMoreInProgress = false;
        isWaitingForLoadFinished = false;
    }

    protected View getViewInListByPositionIfVisible(final int position)
    {
        View result = null;

        // Example: visible positions 5 to 9 and position 7 give child index 2. Position 12 gives
        // null.
        int firstVisiblePosition = getListView().getFirstVisiblePosition();
        int lastVisiblePosition = getListView().getLastVisiblePosition();

        if (position >= firstVisiblePosition && position <= lastVisiblePosition)
        {
            result = getListView().getChildAt(position - firstVisiblePosition);
        }

        return result;
    }

    @SuppressWarnings("unchecked")
    protected T getLastListItem()
    {
        if (getListViewItemsCount() > 0)
        {
            // Headers come before the rows, so only footers are subtracted. Example: count 12 with
            // 2 footers gives index 9.
            return (T)listView.getItemAtPosition(listView.getCount() - listView.getFooterViewsCount() - 1);
        }
        else
        {
            return null;
        }
    }

	/*
	Progressbar updates
	*/

    protected void setRefreshing()
    {
        if (pullToRefreshLayout != null)
        {
            // Posted to the view's queue so the change is applied after pending layout of the
            // refresh layout.
            pullToRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    pullToRefreshLayout.setRefreshing(true);
                }
            });
        }
        showLoadingMessage();
    }

    protected void setRefreshComplete()
    {
        if (pullToRefreshLayout != null)
        {
            pullToRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    pullToRefreshLayout.setRefreshing(false);
                }
            });
        }
        // Restores the empty-state text that showLoadingMessage replaced.
        noDataView.setText(getNoDataMessage());
    }

    protected void setLoadingMore()
    {
        loadMoreProgressBar.setVisibility(View.VISIBLE);
        loadMoreText.setVisibility(View.VISIBLE);
    }

    protected void setLoadMoreComplete()
    {
        loadMoreProgressBar.setVisibility(View.GONE);
        loadMoreText.setVisibility(View.GONE);
    }

	/*
	List state methods
	*/
	protected int getListViewItemsCount()
    {
        // Counts adapter rows only, excluding header and footer views.
        return listView.getCount() - listView.getHeaderViewsCount() - listView.getFooterViewsCount();
    }

    protected boolean isEndOfList()
    {
        // Example with no headers and 20 rows: rows are positions 0 to 19 and footers start at 20.
        // A last visible position of 20 means a footer is on screen.
        return listView.getLastVisiblePosition() >= getListViewItemsCount();
    }

    protected boolean isTopOfNonEmptyList(int firstVisibleItem)
    {
        int itemCount = listView.getCount() - listView.getHeaderViewsCount() - listView.getFooterViewsCount();
        // The first row's top at 0 means it sits flush with the list's top edge, not partly
        // scrolled off.
        return itemCount != 0 && firstVisibleItem == 0 && listView.getChildAt(0).getTop() == 0;
    }

    @StringRes
    protected int getNoDataMessage()
    {
        return R.string.empty_data;
    }

    protected void showLoadingMessage()
    {
    	noDataView.setText(R.string.loading_data);
    }

	/*
	Data tasks events handling
	 */

    protected void loadDataStarted()
    {
        // While set, this blocks load-more and the connection check until loadDataFinished.
        isSyncInProgress = true;
		setRefreshing();
	}

	protected void loadDataFinished(LoadListDataTaskFinishedEvent event)
	{
		setRefreshComplete();
        setCanLoadMore(true);

        final int loadedItemsCount = event.getLoadedItemsCount();
        // New rows mean the loader will deliver them, so the loading text stays. With nothing new
        // but existing rows, restarting loader 0 makes it query and deliver through onLoadFinished
        // again.
        if(loadedItemsCount > 0)
        {
            showLoadingMessage();
        }
        else if(loadedItemsCount == 0 && getListViewItemsCount() > 0)
        {
            getLoaderManager().restartLoader(LIST_DATA_LOADER_ID, null, this);
        }

        checkForTaskExecutionErrors(event);

        // Cleared before loadMoreIfShould, because shouldLoadMore requires no sync in progress.
        isSyncInProgress = false;

        // After a failed sync no page is requested automatically; the next scroll can still
        // trigger one.
        if(event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS)
        {
            loadMoreIfShould();
        }
	}

    private void loadMoreIfShould()
    {
        // Posted so the check runs after the list lays out new rows, when getLastVisiblePosition
        // reflects them.
        getListView().post(new Runnable() {
            @Override
            public void run() {
                if(shouldLoadMore()) {
                    loadMore();
                }
            }
        });
    }

    protected void loadMoreDataStarted()
    {
        isLoadMoreInProgress = true;
        // Held until onLoadFinished confirms the page's rows reached the adapter.
        isWaitingForLoadFinished = true;
        setLoadingMore();
    }

    protected void loadMoreDataFinished(LoadListDataTaskFinishedEvent event)
    {
        setLoadMoreComplete();
        Timber.d("[loadMoreDataFinished] result=%s, requested=%d, got=%d",
                event.getTaskExecutionResult().toString(), getLoadMoreItemsCount(), event.getLoadedItemsCount());
        if(event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            // Example: 10 requested and 10 received keeps paging; 4 received means the last page
            // was reached.
            setCanLoadMore(getLoadMoreItemsCount() <= event.getLoadedItemsCount());
        } else {
            // On failure no rows will arrive, so the wait is cleared and paging stays allowed for
            // the next scroll.
            setCanLoadMore(true);
            isWaitingForLoadFinished = false;
        }

        checkForTaskExecutionErrors(event);

        isLoadMoreInProgress = false;

        if(event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS)
        {
            loadMoreIfShould();
        }
    }

    protected void sendDataStarted()
    {
        ((BaseActivity)getActivity()).showProgress();
    }

    protected void sendDataFinished(TaskFinishedEvent event)
    {
        ((BaseActivity)getActivity()).hideProgress();

        checkForTaskExecutionErrors(event);
    }

    protected void checkForTaskExecutionErrors(TaskFinishedEvent event)
    {
        ((BaseActivity)getActivity()).handleNetworkAndGeneralErrors(event.getTaskExecutionResult(),getLastDataSyncExecutionTime());
    }

    protected long getLastDataSyncExecutionTime()
    {
        // The default of 0 is passed to the error handler unless a subclass supplies a real sync
        // time.
        return 0;
    }

    protected boolean isListVisible()
    {
        return isListVisible;
    }

    public TextView getNoDataView()
    {
        return noDataView;
    }
}
