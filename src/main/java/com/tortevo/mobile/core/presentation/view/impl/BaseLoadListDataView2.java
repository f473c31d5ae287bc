/*
 * Shows a paged list in a RecyclerView and switches its empty text and progress indicators as the
 * presenter calls the Refreshing, LoadingMore and IDisplayingDataView methods. initViewComponents
 * finds the views and attaches the adapter and layout manager given to the constructor. It also
 * installs a scroll listener that reports the last visible row to the actions listener, which
 * decides when to load more. Pull-to-refresh gestures reach the actions listener's onRefresh. The
 * isRefreshing flag, set by setRefreshStarted and cleared by setRefreshComplete, decides whether
 * the empty state reads as loading or as no data.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.IDisplayingDataView;
import com.tortevo.mobile.core.presentation.view.LoadingMore;
import com.tortevo.mobile.core.presentation.view.Refreshing;
import com.tortevo.mobile.core.presentation.view.listeners.ILoadMoreActionsListener;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;
import com.tortevo.mobile.core.ui.widget.SwipeRefreshLayoutTortevo;

/**
 * List screen on a RecyclerView whose data comes through the adapter. The layout holds the list
 * as R.id.recyclerView and the empty/loading text as R.id.list_emptyView; an included
 * view_loading_data shows while the next page loads.
 */
public abstract class BaseLoadListDataView2<L extends IRefreshActionsListener & ILoadMoreActionsListener>
        extends BaseComponentView<L>
        implements IDisplayingDataView, Refreshing, LoadingMore, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Given once by the constructor, attached to recyclerView in initViewComponents and detached
     * again in releaseViewComponents.
     */
    protected RecyclerView.Adapter adapter;
    protected RecyclerView.LayoutManager layoutManager;
    protected RecyclerView recyclerView;
    @Nullable protected TextView emptyView;
    @Nullable protected SwipeRefreshLayout pullToRefreshLayout;
    @Nullable private View loadMoreView;
    /**
     * False until displayDataState runs; displayEmptyState sets it back to false.
     */
    private boolean isDisplayingDataState;
    private boolean isRefreshing;

    public BaseLoadListDataView2(@LayoutRes int layoutId, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        super(layoutId);
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        // recyclerView is used without a null check, so every layout must contain
        // R.id.recyclerView; the empty text and load-more progress are optional and stay null when
        // missing.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        emptyView = (TextView) rootView.findViewById(R.id.list_emptyView);
        loadMoreView = rootView.findViewById(R.id.view_loading_data_progress);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        RecyclerView.ItemDecoration decoration = getRecyclerDividerDecorator();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Reports the last visible row, so the listener can ask for the next page at the
                // end of the list.
                if (getActionsListener() != null && view.getLayoutManager() instanceof LinearLayoutManager) {
                    // This yields RecyclerView.NO_POSITION, which is -1, when no row is visible.
                    int lastVisiblePosition = ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition();
                    // This runs on every scroll step. With 20 rows and row 19 on screen, the
                    // listener gets (19, 20, scroll state) again on each step, so it must avoid
                    // duplicate page requests itself.
                    getActionsListener().loadMoreAfterScroll(lastVisiblePosition, view.getAdapter().getItemCount(), view.getScrollState());
                }
            }
        });
        // The load-more progress starts hidden.
        setLoadMoreComplete();

        if (usePullToRefresh()) {
            initPullToRefresh();
        }
        // The empty text reads as loading until setRefreshComplete or displayEmptyState changes
        // it.
        setEmptyText(getLoadingMessage());
    }

    @Override
    public void releaseViewComponents() {
        if (recyclerView != null) {
            // Removing the scroll listeners drops the anonymous listener that holds this view. The
            // adapter and layout manager are detached before the base class releases the views.
            recyclerView.clearOnScrollListeners();
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
        }
        super.releaseViewComponents();
    }

    /**
     * Wraps the list into a pull-to-refresh layout.
     */
    protected void initPullToRefresh() {
        // This reads recyclerView, so it can only run once initViewComponents has found it.
        initPullToRefresh(SwipeRefreshLayoutTortevo.on(recyclerView).create());
    }

    /**
     * Lets a subclass supply its own layout. Registering this class as the listener routes each
     * pull gesture through onRefresh to the actions listener.
     */
    protected void initPullToRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        pullToRefreshLayout = swipeRefreshLayout;
        pullToRefreshLayout.setOnRefreshListener(this);
        pullToRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_dark);
    }

    /**
     * Returning false leaves pullToRefreshLayout null; the refresh methods then skip the spinner
     * but still update the empty text.
     */
    protected boolean usePullToRefresh() {
        return true;
    }

    /**
     * @return the divider between rows, or null for none
     */
    @Nullable
    protected RecyclerView.ItemDecoration getRecyclerDividerDecorator() {
        return null;
    }

    /**
     * Must run after initViewComponents, because recyclerView is null before that.
     */
    protected void setPadding(int left, int top, int right, int bottom) {
        recyclerView.setPadding(left, top, right, bottom);
        // The padding scrolls with the rows instead of clipping them.
        recyclerView.setClipToPadding(false);
    }

    protected void setEmptyText(@StringRes int textResource) {
        if (emptyView != null) {
            emptyView.setText(textResource);
        }
    }

    protected int getNoDataMessage() {
        return R.string.empty_data;
    }

    protected int getLoadingMessage() {
        return R.string.loading_data;
    }

    //region OnRefreshListener

    @Override
    public void onRefresh() {
        // Unlike the scroll listener, this does not check the actions listener for null.
        getActionsListener().onRefresh();
    }

    //endregion

    //region Refreshing

    @Override
    public void setRefreshStarted() {
        // The flag is set before the text, so a displayEmptyState call during the refresh shows
        // the loading message.
        isRefreshing = true;
        if (pullToRefreshLayout != null) {
            pullToRefreshLayout.setRefreshing(true);
        }
        setEmptyText(getLoadingMessage());
    }

    @Override
    public void setRefreshComplete() {
        isRefreshing = false;
        if (pullToRefreshLayout != null) {
            pullToRefreshLayout.setRefreshing(false);
        }
        // Once loading ends, an empty view that is still visible reads as no data.
        setEmptyText(getNoDataMessage());
    }

    //endregion

    //region LoadingMore

    @Override
    public void setLoadingMore() {
        // Does nothing when the layout has no R.id.view_loading_data_progress.
        if (loadMoreView != null) {
            loadMoreView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLoadMoreComplete() {
        if (loadMoreView != null) {
            loadMoreView.setVisibility(View.GONE);
        }
    }

    //endregion

    //region IDisplayingDataView

    @Override
    public void displayDataState() {
        isDisplayingDataState = true;
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayEmptyState() {
        isDisplayingDataState = false;
        if (emptyView != null) {
            // While a refresh runs the empty text reads "loading" rather than "no data".
            emptyView.setText(isRefreshing ? getLoadingMessage() : getNoDataMessage());
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isDisplayingDataState() {
        return isDisplayingDataState;
    }

    //endregion
}
