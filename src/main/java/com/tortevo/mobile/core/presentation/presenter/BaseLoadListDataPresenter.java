/*
 * Deprecated list presenter that adds paged "load more" on top of BaseLoadDataPresenter. Three
 * flags guard paging: loading in progress, waiting for the next update, and whether more pages may
 * exist. Together with the inherited sync flag, they decide whether a scroll callback posts a
 * load-more task. A load-more result sets canLoadMore by comparing the loaded count with the page
 * size. hideAllProgressStates resets all the flags.
 */
package com.tortevo.mobile.core.presentation.presenter;

import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.core.presentation.view.IListDataView;
import com.tortevo.mobile.core.presentation.view.LoadingMore;
import com.tortevo.mobile.core.presentation.view.Refreshing;
import com.tortevo.mobile.core.presentation.view.listeners.ILoadMoreActionsListener;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.usecases.ILoadDataUseCase;

import java.util.List;

import timber.log.Timber;

@Deprecated
public abstract class BaseLoadListDataPresenter<D, V extends IListDataView<List<D>> & IComponentView & LoadingMore & Refreshing>
        extends BaseLoadDataPresenter<List<D>, V>
        implements ILoadMoreActionsListener {

    protected boolean isLoadMoreInProgress = false;

    /**
     * Set when a load-more starts and cleared by the next onUpdate or by a failed load-more, so no
     * second page is requested before the first one's data arrives.
     */
    private boolean isWaitingForLoadFinished = false;
    /**
     * Stays false until a load finishes, which blocks load-more before the first page.
     */
    private boolean canLoadMore = false;

    public BaseLoadListDataPresenter(ILoadDataUseCase<List<D>> loadDataUseCase) {
        super(loadDataUseCase);
    }

    @Override
    public void onUpdate(List<D> data) {
        if (isWaitingForLoadFinished) {
            isWaitingForLoadFinished = false;
        }
        super.onUpdate(data);
    }

    @Override
    public void loadDataInitial() {
        super.loadDataInitial();
        // Clears any load-more footer left from an earlier session.
        getView().setLoadMoreComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    protected void loadDataFinished(LoadListDataTaskFinishedEvent event) {
        super.loadDataFinished(event);
        setCanLoadMore(true);
        final int loadedItemsCount = event.getLoadedItemsCount();
        // A finished load with zero items while data is still displayed runs the use case again.
        if (loadedItemsCount == 0) {
            if (getView().isDisplayingData()) {
                getLoadDataUseCase().execute();
            }
        }
    }

    @Override
    public void loadMoreOnLoad(int lastVisibleItemPosition, int itemsCount) {
        if (shouldLoadMore(lastVisibleItemPosition, itemsCount)) {
            loadMore();
        }
    }

    @Override
    public void loadMoreAfterScroll(int lastVisiblePosition, int itemsCount, int scrollState) {
        if (shouldLoadMore(lastVisiblePosition, itemsCount)
                && scrollState != 0) {
            loadMore();
        }
    }

    /**
     * Example: with all flags allowing it, lastVisiblePosition 10 and itemsCount 10 gives true,
     * while 9 and 10 gives false, and itemsCount 0 is always false.
     */
    private boolean shouldLoadMore(final int lastVisiblePosition, final int itemsCount) {
        return canLoadMore
               && !isLoadMoreInProgress
               && !isSyncInProgress
               && !isWaitingForLoadFinished
               && lastVisiblePosition >= itemsCount
               && itemsCount > 0;
    }

    protected void loadMore() {
        // The flag is set only when a task was actually posted; with the default
        // postLoadMoreDataTask nothing happens.
        if (postLoadMoreDataTask()) {
            isLoadMoreInProgress = true;
        }
    }

    protected boolean postLoadMoreDataTask() {
        return false;
    }

    protected void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    protected int getLoadMoreItemsCount() {
        // Page size compared with the loaded count to detect the last page.
        return 10;
    }

    protected void loadMoreDataStarted() {
        isLoadMoreInProgress = true;
        isWaitingForLoadFinished = true;
        getView().setLoadingMore();
    }

    protected void loadMoreDataFinished(LoadListDataTaskFinishedEvent event) {
        getView().setLoadMoreComplete();
        Timber.d("[loadMoreDataFinished] result=%s, requested=%d, got=%d", event.getTaskExecutionResult().toString(), getLoadMoreItemsCount(), event.getLoadedItemsCount());
        if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            // Example: 10 requested and 10 loaded keeps paging on; 7 loaded means the last page
            // was reached.
            setCanLoadMore(getLoadMoreItemsCount() <= event.getLoadedItemsCount());
        } else {
            // On failure paging stays enabled and the wait flag is cleared so the user can retry
            // by scrolling.
            setCanLoadMore(true);
            isWaitingForLoadFinished = false;
        }
        handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
        isLoadMoreInProgress = false;
    }

    @Override
    public void hideAllProgressStates() {
        super.hideAllProgressStates();
        getView().setLoadMoreComplete();
        isSyncInProgress = false;
        isLoadMoreInProgress = false;
        isWaitingForLoadFinished = false;
    }

}
