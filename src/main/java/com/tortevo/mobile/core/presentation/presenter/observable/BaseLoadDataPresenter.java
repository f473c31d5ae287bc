/*
 * Loads data through an observable use case and pushes it to a view that can display data, show a
 * refresh indicator and report errors. setView subscribes the shared loadDataSubscriber. When the
 * view becomes available for interaction, the presenter sets a flag, subscribes again and starts a
 * sync; when it becomes unavailable, it clears the flag and unsubscribes. The subscriber routes
 * each result to the view, and after an execution finishes it subscribes itself again.
 * Pull-to-refresh calls syncData(true).
 */
package com.tortevo.mobile.core.presentation.presenter.observable;

import com.tortevo.mobile.core.exception.NoInternetException;
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver;
import com.tortevo.mobile.core.presentation.presenter.BaseNetworkPresenter;
import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.core.presentation.view.IDataView;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.presentation.view.Refreshing;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;

@Deprecated
public abstract class BaseLoadDataPresenter<D, V extends IDataView<D> & Refreshing & IComponentView> extends BaseNetworkPresenter<V> implements IRefreshActionsListener {

    protected ILoadDataObservableUseCase<D> loadDataUseCase;
    /**
     * Gates the refresh indicator and error handling in the subscriber; only the two availability
     * callbacks set and clear it.
     */
    protected boolean isViewAvailableForInteractions;

    public BaseLoadDataPresenter(ILoadDataObservableUseCase<D> loadDataUseCase) {
        super();
        this.loadDataUseCase = loadDataUseCase;
    }

    @Override
    public void setView(V view) {
        super.setView(view);
        loadDataUseCase.subscribe(loadDataSubscriber, 0);
    }

    @Override
    public void onViewIsUnavailableForInteraction() {
        isViewAvailableForInteractions = false;
        loadDataSubscriber.unsubscribe();
    }

    @Override
    public void onViewIsAvailableForInteraction() {
        isViewAvailableForInteractions = true;
        loadDataUseCase.subscribe(loadDataSubscriber, 1);
        syncData(false);
    }

    public void syncData(boolean clearCacheFirst) {
        // Passes 0 when clearCacheFirst is true and 1 otherwise; onRefresh passes true and the
        // availability callback passes false.
        loadDataUseCase.execute(clearCacheFirst ? 0 :
                1);
    }

    protected UseCaseSubscriber<D> loadDataSubscriber = new BaseErrorObserver<D>(this, null) {

        @Override
        public void onStarted() {
            // The indicator is started only while the view is available for interaction.
            if (isViewAvailableForInteractions) {
                startRefreshingView();
            }
        }

        @Override
        public void onData(D data) {
            getView().displayData(data);
            if (! isActive()) {
                stopRefreshingView();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (isViewAvailableForInteractions) {
                stopRefreshingView();

                if (t instanceof NoInternetException) {
                    // A missing connection is shown only when the view holds no data, so content
                    // already on screen is kept; any other error goes to BaseErrorObserver's
                    // handling.
                    if (! getView().isDisplayingData()) {
                        getView().showConnectionError(retryCallback);
                    }
                } else  {
                    super.onError(t);
                }
            }
        }

        @Override
        public void onFinished() {
            // re-subscribe to the use case once the execution is finished
            loadDataUseCase.subscribe(loadDataSubscriber, 0);
        }
    };

    protected void startRefreshingView() {
        getView().setRefreshStarted();
    }

    protected void stopRefreshingView() {
        getView().setRefreshComplete();
    }

    @Override
    public void hideAllProgressStates() {
        super.hideAllProgressStates();
        stopRefreshingView();
    }

    @Override
    public void onRefresh() {
        syncData(true);
    }
}
