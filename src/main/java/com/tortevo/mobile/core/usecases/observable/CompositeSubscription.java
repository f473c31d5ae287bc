/*
 * Groups subscriptions so they can be ended and checked together. Children live in a HashSet, so
 * ones equal by their own equals collapse into one entry. unsubscribe ends every child and then
 * clears the set, which makes a second call a no-op. isActive is true if any child is active and
 * false when the set is empty.
 */
package com.tortevo.mobile.core.usecases.observable;

import com.tortevo.mobile.core.usecases.Subscription;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class CompositeSubscription implements Subscription {

    private final Set<Subscription> subscriptions;

    public CompositeSubscription() {
        subscriptions = new HashSet<>();
    }

    public CompositeSubscription(Subscription... subscriptions) {
        this.subscriptions = new HashSet<>(Arrays.asList(subscriptions));
    }

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
        subscriptions.clear();
    }

    @Override
    public boolean isActive() {
        for (Subscription subscription : subscriptions) {
            if (subscription.isActive()) {
                return true;
            }
        }
        return false;
    }
}
