/*
 * Connects a LoaderManager loader to use-case observers. subscribe adds the observer to a shared
 * set and makes sure the loader exists, onLoadFinished sends results to every observer in that
 * set, and execute restarts the loader to force a fresh load. Subclasses supply the loader itself
 * through onCreateLoader. LoaderSubscription removes one observer from the shared set and leaves
 * the loader alone.
 */
package com.tortevo.mobile.core.usecases.observable;

import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.core.usecases.Subscription;

import java.util.HashSet;
import java.util.Set;

public abstract class LoaderDataObservableUseCase<D> implements
        LoaderManager.LoaderCallbacks<D>,
        ILoadDataObservableUseCase<D> {

    protected Set<UseCaseObserver<D>> observers;
    protected LoaderManager loaderManager;

    public LoaderDataObservableUseCase(LoaderManager loaderManager) {
        observers = new HashSet<>();
        this.loaderManager = loaderManager;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onLoadFinished(Loader<D> loader, D data) {
        // The id check keeps results from other loaders that use this callback away from the
        // observers.
        if (loader.getId() == getLoaderId()) {
            for (UseCaseObserver<D> observer : observers) {
                observer.onData(data);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<D> loader) {
    }

    @Override
    public Subscription subscribe(UseCaseObserver<D> observer, int subscribePolicy) {
        // The observer is added before initLoader because initLoader can deliver an already loaded
        // result at once, and the observer would miss it otherwise.
        observers.add(observer);
        loaderManager.initLoader(getLoaderId(), null, this);
        Subscription subscription = new LoaderSubscription<>(loaderManager, getLoaderId(), observer, observers);
        if (observer instanceof UseCaseSubscriber) {
            ((UseCaseSubscriber)observer).add(subscription);
        }
        return subscription;
    }

    @Override
    public void execute(int executePolicy) {
        loaderManager.restartLoader(getLoaderId(), null, this);
    }

    /**
     * The id is the hash of the concrete class, so all instances of one subclass share a single
     * loader within a given LoaderManager.
     */
    protected int getLoaderId() {
        return this.getClass().hashCode();
    }

    public static class LoaderSubscription<D> implements Subscription{
        protected final LoaderManager loaderManager;
        protected final int loaderId;
        protected final UseCaseObserver<D> observer;
        protected final Set<UseCaseObserver<D>> observers;

        public LoaderSubscription(LoaderManager loaderManager, int loaderId, @NonNull UseCaseObserver<D> observer, @NonNull Set<UseCaseObserver<D>> observers) {
            this.loaderManager = loaderManager;
            this.loaderId = loaderId;
            this.observer = observer;
            this.observers = observers;
        }

        @Override
        public void unsubscribe() {
            observers.remove(observer);
        }

        /**
         * Active only while the loader exists, is an AbstractLoader and reports that it is
         * loading.
         */
        @Override
        public boolean isActive() {
            Loader loader = loaderManager.getLoader(loaderId);
            return loader != null && loader instanceof AbstractLoader && ((AbstractLoader)loader).isLoading();
        }

        /**
         * Equality and hash use only the loader id, so a set keeps one LoaderSubscription per
         * loader whatever its observer.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof LoaderSubscription && loaderId == ((LoaderSubscription)o).loaderId;
        }

        @Override
        public int hashCode() {
            return loaderId;
        }
    }
}
