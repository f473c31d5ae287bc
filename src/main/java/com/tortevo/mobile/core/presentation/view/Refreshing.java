package com.tortevo.mobile.core.presentation.view;

/**
 * A view that shows a refresh indicator while its data is loading.
 */
public interface Refreshing {
    void setRefreshStarted();

    /**
     * In BaseLoadItemDataView2 this also switches the empty text from loading to no data.
     */
    void setRefreshComplete();
}
