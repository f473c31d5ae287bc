/*
 * Dagger factory that builds a new TasksObservable on every get call, using the application the
 * provider returns at that moment; create wraps a provider in a new factory.
 */
package com.tortevo.mobile.core.task;

import com.tortevo.mobile.core.TortevoApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksObservable_Factory implements Factory<TasksObservable> {

    private final Provider<TortevoApplication> tortevoApplicationProvider;

    public TasksObservable_Factory(Provider<TortevoApplication> tortevoApplicationProvider) {
        // The assert only takes effect when assertions are enabled at runtime.
        assert tortevoApplicationProvider != null;
        this.tortevoApplicationProvider = tortevoApplicationProvider;
    }

    @Override
    public TasksObservable get() {
        return new TasksObservable(tortevoApplicationProvider.get());
    }

    public static Factory<TasksObservable> create(Provider<TortevoApplication> tortevoApplicationProvider) {
        return new TasksObservable_Factory(tortevoApplicationProvider);
    }
}
