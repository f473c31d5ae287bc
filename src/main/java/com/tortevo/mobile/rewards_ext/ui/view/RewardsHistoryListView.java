/*
 * Shows the reward history list on top of BaseLoadListDataView2, which receives the layout,
 * adapter and layout manager. initViewComponents sets up the RecyclerView and finds three state
 * views: a no-connection ViewStub, an empty-view ViewStub and a no-data TextView. Each show or
 * hide method toggles exactly one of these views and leaves the others as they are.
 * setRefreshStarted adjusts two of them after the base class has started a refresh.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import android.content.res.Resources;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadListDataView2;
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration;
import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.rewards_ext.listeners.IHistoryActionsListener;
import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

@FragmentScope
public class RewardsHistoryListView extends BaseLoadListDataView2<IHistoryActionsListener>
        implements IRewardsListView {

    private RecyclerView recyclerView;
    private ViewStub emptyView;
    private TextView noDataView;
    private ViewStub noInternetView;
    /**
     * Added as a RecyclerView scroll listener in initViewComponents; this class does nothing else
     * with it.
     */
    private ListScrollAnalyticsHelper listScrollAnalyticsHelper;

    public RewardsHistoryListView(@LayoutRes int layoutResId, RecyclerView.Adapter adapter,
                                  ListScrollAnalyticsHelper listScrollAnalyticsHelper,
                                  RecyclerView.LayoutManager layoutManager) {
        super(layoutResId, adapter, layoutManager);
        this.listScrollAnalyticsHelper = listScrollAnalyticsHelper;
    }

    @Override
    public void initViewComponents(View container) {
        super.initViewComponents(container);

        noInternetView = (ViewStub) container.findViewById(R.id.list_no_connection);
        emptyView = (ViewStub) container.findViewById(R.id.empty_view_stub);
        noDataView = (TextView) container.findViewById(R.id.list_emptyView);

        Resources resources = getViewContext().getResources();
        recyclerView = (RecyclerView) container.findViewById(R.id.recyclerView);
        // The RecyclerView is given a new LinearLayoutManager here, while the layoutManager
        // constructor argument goes only to the base constructor.
        recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        recyclerView.setAdapter(adapter);
        // The third argument is the sum of two dimensions, each truncated to int before adding.
        // For example, 12.5 and 16.5 give 12 + 16 = 28, not 29.
        recyclerView.addItemDecoration(new DividerItemDecoration(
                0,
                (int) resources.getDimension(R.dimen.thin_divider_height),
                (int) resources.getDimension(R.dimen.reward_history_right_padding) +
                        (int) resources.getDimension(R.dimen.reward_padding_default),
                resources.getColor(R.color.rewards_list_items_bg)));
        // Uses addOnScrollListener rather than a setter, so any scroll listeners already attached
        // stay in place.
        recyclerView.addOnScrollListener(listScrollAnalyticsHelper);
    }

    @Override
    public void notifyDataSetChanged() {
        // Rebinds every visible row, with no per-item change information.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideNoInternetView() {
        noInternetView.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternetView() {
        // Making a ViewStub visible inflates its layout the first time. Hiding it before that
        // keeps it uninflated.
        noInternetView.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getNoDataMessage() {
        // Supplies the string resource the base class asks for when there is no history to show.
        return R.string.reward_no_history;
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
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
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void setRefreshStarted() {
        // The base class starts its refresh first. Then the empty stub is hidden and the no-data
        // text is made visible.
        super.setRefreshStarted();
        hideEmptyView();
        noDataView.setVisibility(View.VISIBLE);
    }

}
