/*
 * Deprecated data view that can also show the start and end of a load-more state.
 */
package com.tortevo.mobile.core.presentation.view;

@Deprecated
public interface IListDataView<D> extends IDataView<D> {

    void setLoadingMore();
    void setLoadMoreComplete();
}
