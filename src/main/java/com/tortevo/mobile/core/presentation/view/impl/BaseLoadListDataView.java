/*
 * List screen on BaseLoadDataView. initViewComponents finds the RecyclerView, the empty text and
 * the load-more progress view. It attaches a vertical LinearLayoutManager, the subclass's adapter
 * and an optional divider, plus a scroll listener that reports each scroll to the actions
 * listener's loadMoreAfterScroll. The load-more indicator starts hidden, pull-to-refresh wraps the
 * RecyclerView by default, and the empty text starts as the loading message. releaseViewComponents
 * detaches the scroll listeners and the adapter before the base release.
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
import com.tortevo.mobile.core.presentation.view.IListDataView;
import com.tortevo.mobile.core.presentation.view.LoadingMore;
import com.tortevo.mobile.core.presentation.view.listeners.ILoadMoreActionsListener;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;
import com.tortevo.mobile.core.ui.widget.SwipeRefreshLayoutTortevo;

import java.util.List;

/**
 * List screen on a vertical RecyclerView. The layout holds the list as R.id.recyclerView and the
 * empty/loading text as R.id.list_emptyView; an included view_loading_data shows while the next
 * page loads.
 *
 * @param <M> data item model
 * @param <L> actions listener
 * @param <A> data item adapter
 */
@Deprecated
public abstract class BaseLoadListDataView<M, L extends IRefreshActionsListener & ILoadMoreActionsListener, A extends RecyclerView.Adapter>
        extends BaseLoadDataView<List<M>, L> implements IListDataView<List<M>>, LoadingMore {

    protected RecyclerView recyclerView;
    @Nullable protected TextView emptyView;
    @Nullable protected SwipeRefreshLayout pullToRefreshLayout;
    /**
     * Null when the layout lacks the included progress view; setLoadingMore and
     * setLoadMoreComplete then do nothing.
     */
    @Nullable private View loadMoreView;

    public BaseLoadListDataView(@LayoutRes int layoutId) {
        super(layoutId);
    }

    /**
     * @return the adapter that shows the rows
     */
    protected abstract A getDataListAdapter();

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        emptyView = (TextView) rootView.findViewById(R.id.list_emptyView);
        loadMoreView = rootView.findViewById(R.id.view_loading_data_progress);

        // Final so the scroll listener can ask it for the last visible position.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getViewContext());
        recyclerView.setLayoutManager(layoutManager);
        // getDataListAdapter is called once here; the scroll listener later reads the item count
        // through view.getAdapter().
        recyclerView.setAdapter(getDataListAdapter());
        RecyclerView.ItemDecoration decoration = getRecyclerDividerDecorator();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Reports the last visible row, so the listener can ask for the next page at the
                // end of the list.
                if (getActionsListener() != null) {
                    // Passes the last visible row index, the total row count and the scroll state.
                    // Example: with 20 rows and rows 12 to 19 on screen, it passes 19 and 20.
                    getActionsListener().loadMoreAfterScroll(layoutManager.findLastVisibleItemPosition(),
                            view.getAdapter().getItemCount(), view.getScrollState());
                }
            }
        });
        // Hides the load-more indicator before any page load has begun.
        setLoadMoreComplete();

        if (usePullToRefresh()) {
            initPullToRefresh(SwipeRefreshLayoutTortevo.on(recyclerView).create());
        }
        // The empty text begins as the loading message; its visibility stays as the layout
        // declares it until a display state is chosen.
        setEmptyText(getLoadingMessage());
    }

    @Override
    public void releaseViewComponents() {
        // recyclerView is still null if release comes without a prior init.
        if (recyclerView != null) {
            // Unhooks the list from this view and its adapter, so no scroll callback reaches the
            // actions listener after release.
            recyclerView.clearOnScrollListeners();
            recyclerView.setAdapter(null);
        }
        super.releaseViewComponents();
    }

    protected void initPullToRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        pullToRefreshLayout = swipeRefreshLayout;
        pullToRefreshLayout.setOnRefreshListener(this);
        pullToRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_dark);
    }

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

    @Override
    public void setEmptyText(@StringRes int textResource) {
        if (emptyView != null) {
            emptyView.setText(textResource);
        }
    }

    @Override
    public void setRefreshStarted() {
        super.setRefreshStarted();
        if (pullToRefreshLayout != null) {
            pullToRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void setRefreshComplete() {
        super.setRefreshComplete();
        if (pullToRefreshLayout != null) {
            pullToRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setLoadingMore() {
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

    @Override
    protected void displayDataState(List<M> data) {
        // An empty list still reaches the adapter, with the empty text shown over it.
        if (emptyView != null) {
            // Example: an empty list shows the empty text over the list, while a list of three
            // rows hides it.
            emptyView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void displayEmptyState() {
        // Only the empty text is shown; the RecyclerView's own visibility is left unchanged.
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
