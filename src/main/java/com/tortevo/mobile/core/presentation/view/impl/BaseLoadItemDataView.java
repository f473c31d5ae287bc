/*
 * Single-item screen built on BaseLoadDataView. After the base class binds the root,
 * initViewComponents finds the content view and hides it. It looks for the empty text under
 * android.R.id.empty, then R.id.list_emptyView, and shows it with the loading message. By default
 * it wraps the pullable view in a swipe-to-refresh layout. The refresh calls add the spinner to
 * the base class's refresh handling, and the two display-state methods swap visibility between the
 * content and the empty text.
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
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;
import com.tortevo.mobile.core.ui.widget.SwipeRefreshLayoutTortevo;

/**
 * Screen that shows one item. The content view (android.R.id.content unless getContentViewId
 * says otherwise) stays hidden until there is data to show; meanwhile the empty text
 * (android.R.id.empty or R.id.list_emptyView) reads "loading" or "no data".
 */
@Deprecated
public abstract class BaseLoadItemDataView<D, L extends IRefreshActionsListener> extends BaseLoadDataView<D, L> {

    protected View contentView;
    @Nullable protected TextView emptyView;
    @Nullable protected SwipeRefreshLayout pullToRefreshLayout;

    public BaseLoadItemDataView(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        // The layout must contain this view: it is used without a null check here and in both
        // display-state methods.
        contentView = rootView.findViewById(getContentViewId());
        contentView.setVisibility(View.GONE);
        emptyView = (TextView) rootView.findViewById(android.R.id.empty);
        if (emptyView == null) {
            emptyView = (TextView) rootView.findViewById(R.id.list_emptyView);
        }
        // Safe to call before the null check below, because setEmptyText ignores a missing empty
        // view.
        setEmptyText(getLoadingMessage());
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }

        if (usePullToRefresh()) {
            // The swipe layout is created around the view named by getPullableRootViewId, which
            // defaults to the content view. When usePullToRefresh returns false,
            // pullToRefreshLayout stays null and the refresh methods skip the spinner.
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
        // Passes this view as the listener, so a swipe comes back to this view's own refresh
        // handling.
        pullToRefreshLayout.setOnRefreshListener(this);
        pullToRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_dark);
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
    protected void displayDataState(D data) {
        // The data argument is not read; only visibility changes.
        contentView.setVisibility(View.VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void displayEmptyState() {
        contentView.setVisibility(View.GONE);
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
