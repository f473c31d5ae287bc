/*
 * Presenter base for screens that show data from a load use case and support pull-to-refresh. It
 * subscribes to the use case for updates and starts loads through syncData. The refresh indicator
 * and connection error depend on isSyncInProgress together with the use case's cached-loading
 * state. A sync is marked in progress when a foreground load starts, and cleared when
 * loadDataFinished handles the finished task.
 */
package com.tortevo.mobile.core.presentation.presenter;

import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.core.presentation.view.IDataView;
import com.tortevo.mobile.core.presentation.view.Refreshing;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.usecases.ILoadDataUseCase;
import com.tortevo.mobile.core.usecases.UseCaseObserver;

@Deprecated
public abstract class BaseLoadDataPresenter<D, V extends IDataView<D> & Refreshing & IComponentView>
    extends BaseNetworkPresenter<V> implements IRefreshActionsListener, UseCaseObserver<D> {

    protected ILoadDataUseCase<D> loadDataUseCase;

    /**
     * True from a started foreground load until loadDataFinished or syncDataAndCheckConnection
     * clears it.
     */
    protected boolean isSyncInProgress = false;

    public BaseLoadDataPresenter(ILoadDataUseCase<D> loadDataUseCase) {
        this.loadDataUseCase = loadDataUseCase;
    }

    public void loadDataInitial() {
        loadDataUseCase.subscribe(this);
    }

    public void unregisterDataUseCase() {
        loadDataUseCase.subscribe(null);
    }

    protected ILoadDataUseCase<D> getLoadDataUseCase() {
        return loadDataUseCase;
    }

    @Override
    public void onUpdate(D data) {
        getView().displayData(data);

        stopRefreshingView();
    }

    @Override
    public void onError(Throwable e) {
        // No-op by default; subclasses may override
    }

    @Override
    public void onRefresh() {
        syncData(true);
    }

    public void syncDataAndCheckConnection() {
        // Clearing the flag first lets a following no-internet result show the connection error
        // even if an earlier sync never finished.
        isSyncInProgress = false;

        syncData(false);
    }

    public void syncData(boolean isForeground) {
        // A pull-to-refresh that starts loading sets the flag and shows the indicator, while a
        // background start changes nothing here. Any other result is ignored.
        int loadDataStartResult = loadDataUseCase.loadData(isForeground);
        // 0: loading started, 1: no internet connection
        if (loadDataStartResult == 1) {
            onLoadDataNoInternetConnection();
        } else if (loadDataStartResult == 0) {
            if (isForeground) loadDataStarted();
        }
    }

    protected void onLoadDataNoInternetConnection() {
        stopRefreshingView();

        // The error shows only when the view has no data yet and no sync is running, so a screen
        // that already has data keeps it.
        if (!getView().isDisplayingData() && !isSyncInProgress) {
            getView().showConnectionError(null);
        }
    }

    protected void loadDataStarted() {
        isSyncInProgress = true;

        startRefreshingView();
    }

    protected void loadDataFinished(TaskFinishedEvent event) {
        isSyncInProgress = false;
        stopRefreshingView();

        handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
    }

    protected void startRefreshingView() {
        // The indicator shows while either a sync or a cached load runs, and stopRefreshingView
        // hides it only once both are done.
        if (isSyncInProgress || loadDataUseCase.isCachedDataLoading()) {
            getView().setRefreshStarted();
        }
    }

    protected void stopRefreshingView() {
        if (!isSyncInProgress && !loadDataUseCase.isCachedDataLoading()) {
            getView().setRefreshComplete();
        }
    }

    @Override
    public void hideAllProgressStates() {
        super.hideAllProgressStates();
        stopRefreshingView();
    }
}
