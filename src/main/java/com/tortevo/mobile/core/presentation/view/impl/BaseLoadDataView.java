/*
 * Deprecated view for pull-to-refresh data screens. Swipe gestures go to the listener's onRefresh,
 * and displayData chooses between the data state and the empty state. When a refresh starts or
 * ends, the empty text switches between a loading message and a no-data message.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.IDataView;
import com.tortevo.mobile.core.presentation.view.Refreshing;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;

@Deprecated
public abstract class BaseLoadDataView<D, P extends IRefreshActionsListener> extends BaseComponentView<P> implements SwipeRefreshLayout.OnRefreshListener, IDataView<D>, Refreshing {

    protected D data;

    public BaseLoadDataView() {
    }

    public BaseLoadDataView(@LayoutRes int layoutId) {
        super(layoutId);
    }

    //region OnRefreshListener

    @Override
    public void onRefresh() {
        // When the listener is a BaseLoadDataPresenter, this leads to syncData(true).
        getActionsListener().onRefresh();
    }

    //endregion

    //region IDataView

    public void displayData(D data) {
        // Stored before the check, so non-null data that shouldDisplayData rejects still makes
        // isDisplayingData return true.
        this.data = data;
        if (shouldDisplayData(data)) {
            displayDataState(data);
        } else {
            displayEmptyState();
        }
    }
    
    public abstract void setEmptyText(@StringRes int textResource);

    public void setRefreshStarted() {
        setEmptyText(getLoadingMessage());
    }

    public void setRefreshComplete() {
        setEmptyText(getNoDataMessage());
    }

    /**
     * Subclasses override this and getLoadingMessage to change the text shown around a refresh.
     */
    protected int getNoDataMessage() {
        return R.string.empty_data;
    }

    protected int getLoadingMessage() {
        return R.string.loading_data;
    }

    /**
     * @return true, if current view instance contains data
     */
    public boolean isDisplayingData() {
        return data != null;
    }

    //endregion
    
    /**
     * Called when there is no data to display.
     */
    protected void displayEmptyState() {
    }

    /**
     * Override it if data shouldn't display in some cases
     */
    protected boolean shouldDisplayData(D data) {
        // By default, null selects the empty state and any other value selects the data state.
        return ((data != null));
    }

    /**
     * Shows provided data items
     */
    protected abstract void displayDataState(D data);
}
