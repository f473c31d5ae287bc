package com.tortevo.mobile.core.usecases.observable;

/**
 * Observer which holds subscriptions and unsubscribes from all of them when finished.
 */
public abstract class UseCaseSubscriber<D> extends CompositeSubscription implements UseCaseObserver<D> {

    /**
     * Finishing releases every subscription this subscriber holds.
     */
    @Override
    public void onFinished() {
        unsubscribe();
    }
}
