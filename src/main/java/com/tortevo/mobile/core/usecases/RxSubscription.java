/*
 * Adapts an RxJava subscription to the app's Subscription type; it counts as active until the
 * wrapped one has been unsubscribed.
 */
package com.tortevo.mobile.core.usecases;

public class RxSubscription implements Subscription {
    private final rx.Subscription subscription;

    public RxSubscription(rx.Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void unsubscribe() {
        subscription.unsubscribe();
    }

    @Override
    public boolean isActive() {
        return !subscription.isUnsubscribed();
    }
}
