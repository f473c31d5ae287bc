/*
 * View-model data view that can also show the start and end of a load-more state.
 */
package com.tortevo.mobile.core.presentation.view;

public interface IListDataView2<VM> extends IDataView2<VM> {

    void setLoadingMore();
    void setLoadMoreComplete();
}
