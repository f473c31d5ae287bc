package com.tortevo.mobile.core.presentation.view.listeners;

/**
 * Interface for userActions listener for endless scrolled lists.
 */
public interface ILoadMoreActionsListener {

    //in case of endless scroll check via totalItemCount
    void loadMoreAfterScroll(int firstVisibileItem, int visibleItemCount, int totalItemCount);
    /**
     * Explicit paging request used for the first load.
     */
    void loadMoreOnLoad(int pageNumber, int pageSize);
}
