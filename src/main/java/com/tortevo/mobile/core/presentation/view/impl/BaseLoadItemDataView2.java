/*
 * Single-item screen that keeps the last view model and tracks two flags of its own: whether the
 * data state is shown and whether a refresh is running. Callers drive it through three separate
 * paths. displayData stores the model. setRefreshStarted and setRefreshComplete toggle the spinner
 * and switch the empty text between the loading and no-data messages. displayDataState and
 * displayEmptyState swap the content and the empty text. Layout lookup and pull-to-refresh setup
 * happen once in initViewComponents, and swipes reach the actions listener's onRefresh.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.presentation.view.IDisplayingDataView;
import com.tortevo.mobile.core.presentation.view.Refreshing;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;
import com.tortevo.mobile.core.ui.widget.SwipeRefreshLayoutTortevo;

/**
 * Screen that shows one item. The content view (android.R.id.content unless getContentViewId
 * says otherwise) stays hidden until the data state is shown; meanwhile the empty text
 * (android.R.id.empty or R.id.list_emptyView, if the layout has one) reads "loading" or "no data".
 */
public abstract class BaseLoadItemDataView2<VM, L extends IRefreshActionsListener> extends BaseComponentView<L>
        implements IDataView2<VM>, IDisplayingDataView, Refreshing, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The last view model displayed, or null before any.
     */
    @Nullable protected VM viewModel;
    protected View contentView;
    @Nullable protected TextView emptyView;
    @Nullable protected SwipeRefreshLayout pullToRefreshLayout;
    private boolean isDisplayingDataState;
    /**
     * Lets displayEmptyState pick its message: while a refresh runs, the empty text keeps saying
     * loading instead of no data.
     */
    private boolean isRefreshing;

    public BaseLoadItemDataView2(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        contentView = rootView.findViewById(getContentViewId());
        // Hidden from the start, so no content shows until displayDataState. A layout without this
        // id fails here with a NullPointerException.
        contentView.setVisibility(View.GONE);
        emptyView = (TextView) rootView.findViewById(android.R.id.empty);
        if (emptyView == null) {
            emptyView = (TextView) rootView.findViewById(R.id.list_emptyView);
        }
        setEmptyText(getLoadingMessage());
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }

        if (usePullToRefresh()) {
            initPullToRefresh(SwipeRefreshLayoutTortevo.on(rootView.findViewById(getPullableRootViewId())).create());
        }
    }

    @IdRes
    protected int getContentViewId() {
        return android.R.id.content;
    }

    @IdRes
    protected int getPullableRootViewId() {
        return getContentViewId();
    }

    protected boolean usePullToRefresh() {
        return true;
    }

    protected void initPullToRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        pullToRefreshLayout = swipeRefreshLayout;
        pullToRefreshLayout.setOnRefreshListener(this);
        pullToRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_dark);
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

    //region IDataView2

    @Override
    public void displayData(VM data) {
        // Only stores the model and changes no visibility; showing it and switching to the data
        // state are separate calls.
        this.viewModel = data;
    }

    //endregion

    //region OnRefreshListener

    @Override
    public void onRefresh() {
        // A swipe is forwarded to the actions listener; setRefreshStarted must still be called to
        // set isRefreshing and the loading text.
        getActionsListener().onRefresh();
    }

    //endregion

    //region Refreshing

    @Override
    public void setRefreshStarted() {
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
        // Switches to the no-data text even while the data state hides the empty view;
        // displayEmptyState sets the text again anyway.
        setEmptyText(getNoDataMessage());
    }

    //endregion

    //region IDisplayingDataView

    @Override
    public void displayDataState() {
        isDisplayingDataState = true;
        contentView.setVisibility(View.VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayEmptyState() {
        isDisplayingDataState = false;
        contentView.setVisibility(View.GONE);
        if (emptyView != null) {
            // Example: after setRefreshStarted, displayEmptyState shows the loading message; after
            // setRefreshComplete, the same call shows R.string.empty_data.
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
