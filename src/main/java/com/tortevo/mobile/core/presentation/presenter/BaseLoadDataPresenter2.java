/*
 * Presents data loaded through an observable use case and drives the refresh indicator and the
 * data or empty state of the view. Binding a view subscribes the shared subscriber with 0, and
 * becoming interactive subscribes it with 1 and runs a non-forced sync. The subscriber's start,
 * data, error and finish callbacks forward to overridable hooks. After each finished task the
 * subscriber is subscribed again with 0. setDataAdapter must be called before any data arrives,
 * because displayOnView dereferences the adapter.
 */
package com.tortevo.mobile.core.presentation.presenter;

import android.support.annotation.CallSuper;

import com.tortevo.mobile.core.exception.NoInternetException;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.core.presentation.view.IDisplayingDataView;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.presentation.view.Refreshing;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;

public abstract class BaseLoadDataPresenter2<D, V extends IDisplayingDataView & Refreshing & IComponentView> extends BaseNetworkPresenter<V> implements IRefreshActionsListener {
    protected ILoadDataObservableUseCase<D> loadDataUseCase;
    protected IDataAdapter<D> dataAdapter;

    /**
     * One subscriber instance is reused across every subscribe and unsubscribe cycle; it is built
     * with this presenter and a null retry callback.
     */
    protected UseCaseSubscriber<D> loadDataSubscriber = new BaseErrorObserver<D>(this, null) {
        @Override
        public void onStarted() {
            BaseLoadDataPresenter2.this.onLoadDataStarted();
        }

        @Override
        public void onData(D data) {
            // isActive is passed so the finish hook can tell whether the subscriber still expects
            // more work.
            onLoadDataFinished(data, isActive());
        }

        @Override
        public void onError(Throwable throwable) {
            // The inherited error handling runs only when the hook returns true, which excludes
            // connection errors and errors that arrive while the view is not interactive.
            if (onLoadDataError(throwable, retryCallback)) {
                super.onError(throwable);
            }
        }

        @Override
        public void onFinished() {
            // Base finish handling runs first, then the hook subscribes again.
            super.onFinished();
            onLoadDataTaskFinished();
        }
    };

    public BaseLoadDataPresenter2(ILoadDataObservableUseCase<D> loadDataUseCase) {
        this.loadDataUseCase = loadDataUseCase;
    }

    public void setDataAdapter(IDataAdapter<D> dataAdapter) {
        this.dataAdapter = dataAdapter;
    }

    @Override
    public void setView(V view) {
        super.setView(view);
        loadDataUseCase.subscribe(loadDataSubscriber, 0);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        loadDataSubscriber.unsubscribe();
    }

    protected void displayOnView(D data) {
        dataAdapter.setData(data);
        if (shouldDisplayData(data)) {
            getView().displayDataState();
        } else {
            getView().displayEmptyState();
        }
    }

    @CallSuper
    @Override
    public void onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction();
        stopRefreshingView();
        loadDataSubscriber.unsubscribe();
    }

    @CallSuper
    @Override
    public void onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction();
        // Subscribes with 1 and then executes with 1 through syncData(false).
        loadDataUseCase.subscribe(loadDataSubscriber, 1);
        syncData(false);
    }

    public void syncData(boolean forceLoad) {
        // forceLoad true passes 0 and false passes 1; onRefresh uses true.
        loadDataUseCase.execute(forceLoad ? 0 : 1);
    }

    protected void startRefreshingView() {
        getView().setRefreshStarted();
    }

    protected void stopRefreshingView() {
        getView().setRefreshComplete();
    }

    @Override
    public void onRefresh() {
        syncData(true);
    }

    protected boolean shouldDisplayData(D data) {
        // By default null data shows the empty state; subclasses can override this, for example to
        // treat an empty list as empty.
        return data != null;
    }

    protected void onLoadDataStarted() {
        // The refresh indicator starts only while the view is interactive.
        if (isViewAvailableForInteractions) {
            startRefreshingView();
        }
    }

    protected void onLoadDataFinished(D data, boolean isActive) {
        displayOnView(data);
        // While the subscriber is still active, the indicator keeps spinning.
        if (!isActive) {
            stopRefreshingView();
        }
    }

    protected boolean onLoadDataError(Throwable throwable, RetryCallback retryCallback) {
        if (!isViewAvailableForInteractions) return false;

        stopRefreshingView();
        if (throwable instanceof NoInternetException) {
            // A connection error is shown only when no data is on screen, so existing content is
            // not covered; the cast requires the view to also implement IErrorView.
            if (!getView().isDisplayingDataState()) {
                ((IErrorView) getView()).showConnectionError(retryCallback);
            }
            return false;
        }
        return true;
    }

    @CallSuper
    protected void onLoadDataTaskFinished() {
        loadDataUseCase.subscribe(loadDataSubscriber, 0);
    }

}
