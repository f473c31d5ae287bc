/*
 * Fragment-scoped list screen built on BaseLoadListDataView2. initViewComponents sets up the
 * RecyclerView with the adapter, a divider decoration and the scroll analytics listener. It also
 * keeps the no-internet stub, the no-data text and an optional empty stub, which the show and hide
 * methods toggle, so it must run before any of them. Pull-to-refresh uses a
 * SwipeRefreshLayoutWithScrollMonitor found under android.R.id.content and hands it the injected
 * canScrollDelegate.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import android.content.res.Resources;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadListDataView2;
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration;
import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.rewards_ext.listeners.IRewardsActionsListener;
import com.tortevo.mobile.rewards_ext.ui.widget.SwipeRefreshLayoutWithScrollMonitor;
import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

@FragmentScope
public class RewardsListView extends BaseLoadListDataView2<IRewardsActionsListener> implements IRewardsListView {

    private SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate canScrollDelegate;
    private ViewStub noInternetView;
    private TextView noDataView;
    @Nullable
    private ViewStub emptyView;
    private ListScrollAnalyticsHelper listScrollAnalyticsHelper;

    public RewardsListView(@LayoutRes int layout,
                           RecyclerView.Adapter adapter,
                           SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate canScrollDelegate,
                           ListScrollAnalyticsHelper listScrollAnalyticsHelper,
                           RecyclerView.LayoutManager layoutManager) {
        super(layout, adapter, layoutManager);
        this.canScrollDelegate = canScrollDelegate;
        this.listScrollAnalyticsHelper = listScrollAnalyticsHelper;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        noInternetView = (ViewStub) rootView.findViewById(R.id.list_no_connection);
        noDataView = (TextView) rootView.findViewById(R.id.list_emptyView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

        emptyView = (ViewStub) rootView.findViewById(R.id.list_empty_view);
        Resources resources = getViewContext().getResources();
        recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        recyclerView.setAdapter(adapter);
        // getDimension returns pixels as a float and the cast truncates, so a 1.5 px dimension
        // gives a 1 px divider height.
        recyclerView.addItemDecoration(new DividerItemDecoration(0, (int) resources.getDimension(R.dimen.thin_divider_height),
                (int) resources.getDimension(R.dimen.reward_padding_default), resources.getColor(R.color.rewards_list_items_bg)));
        // The helper is registered on each call, so running initViewComponents twice on one
        // RecyclerView would report scroll events twice.
        recyclerView.addOnScrollListener(listScrollAnalyticsHelper);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideNoInternetView() {
        // Setting GONE on a ViewStub that was never inflated keeps it uninflated. After the first
        // VISIBLE inflates it, the stub forwards later visibility changes to the inflated view.
        noInternetView.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyView() {
        // findViewById returns null when the layout has no list_empty_view, hence this check. The
        // other views are used unchecked and must exist in the layout.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideNoDataView() {
        noDataView.setVisibility(View.GONE);
    }

    @Override
    public void showNoDataView() {
        noDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRefreshStarted() {
        super.setRefreshStarted();
        // Starting a refresh also clears the empty view, on top of whatever the base class does.
        hideEmptyView();
    }

    @Override
    public void displayEmptyState() {
        super.displayEmptyState();
        // This runs after the base empty state, so the no-data text is hidden whenever that state
        // is shown.
        noDataView.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternetView() {
        noInternetView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initPullToRefresh() {
        // The cast throws ClassCastException unless the content container is a
        // SwipeRefreshLayoutWithScrollMonitor. The delegate is set before the base
        // initPullToRefresh receives the layout.
        SwipeRefreshLayoutWithScrollMonitor swipeRefreshLayout = (SwipeRefreshLayoutWithScrollMonitor) getRootView().findViewById(android.R.id.content);
        swipeRefreshLayout.setCanScrollDelegate(canScrollDelegate);
        initPullToRefresh(swipeRefreshLayout);
    }
}
