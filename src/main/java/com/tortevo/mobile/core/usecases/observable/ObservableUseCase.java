package com.tortevo.mobile.core.usecases.observable;

import com.tortevo.mobile.core.usecases.Subscription;

/**
 * A use case whose results go to the observers subscribed to it. With a subscribe policy other
 * than 0, a new observer is told at once about a run in progress or just finished.
 */
public interface ObservableUseCase<D> {

    /**
     * The returned subscription ends this observer's updates. Policy 0 waits for the next run.
     */
    Subscription subscribe(UseCaseObserver<D> observer, int subscribePolicy);
}
