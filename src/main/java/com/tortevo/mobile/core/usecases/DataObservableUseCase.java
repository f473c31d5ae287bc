/*
 * Bridges a support LoaderManager loader to one UseCaseObserver. subscribe stores the observer and
 * starts or reuses the loader, and execute restarts it for a fresh load. The loader callbacks
 * forward results to the observer only for this use case's loader id. The subclass supplies the
 * loader itself through the LoaderCallbacks contract.
 */
package com.tortevo.mobile.core.usecases;

import android.content.Context;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.tortevo.mobile.core.ui.loader.AbstractLoader;

@Deprecated
public abstract class DataObservableUseCase<D> implements LoaderManager.LoaderCallbacks<D>,
        ILoadingDataUseCase, ObservableUseCase<D> {

    protected Context context;
    protected LoaderManager loaderManager;
    protected final int loaderId;

    private UseCaseObserver<D> useCaseObserver;

    public DataObservableUseCase(Context context, LoaderManager loaderManager) {
        this.context = context;
        this.loaderManager = loaderManager;
        // The id comes from the runtime class, so all instances of one subclass share a loader id
        // within the same LoaderManager.
        this.loaderId = getClass().hashCode();
    }

    @Override
    public boolean isCachedDataLoading() {
        Loader loader = loaderManager.getLoader(loaderId);
        return loader != null && loader instanceof AbstractLoader && ((AbstractLoader) loader).isLoading();
    }

    @Override
    public void onLoadFinished(Loader<D> loader, D data) {
        if (loader.getId() == loaderId && useCaseObserver != null) {
            useCaseObserver.onUpdate(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<D> loader) {
        if (loader.getId() == loaderId && useCaseObserver != null) {
            // A reset is reported as an error with a null throwable.
            useCaseObserver.onError(null);
        }
    }

    @Override
    public void subscribe(UseCaseObserver<D> observer) {
        useCaseObserver = observer;
        // A null observer clears the subscription without touching the loader; initLoader reuses
        // an existing loader with this id instead of creating a new one.
        if (observer != null) {
            loaderManager.initLoader(loaderId, null, this);
        }
    }

    @Override
    public void execute() {
        loaderManager.restartLoader(loaderId, null, this);
    }
}
