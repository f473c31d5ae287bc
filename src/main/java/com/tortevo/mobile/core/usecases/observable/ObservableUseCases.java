/*
 * Helpers for fixed-value use cases. just hands its value to each observer synchronously inside
 * subscribe, with no start or finish callbacks, and its execute does nothing.
 */
package com.tortevo.mobile.core.usecases.observable;

import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.Subscriptions;

public class ObservableUseCases {

    public static <T> ILoadDataObservableUseCase<T> just(final T value) {
        return new ILoadDataObservableUseCase<T>() {

            @Override
            public void execute(int executePolicy) {
            }

            @Override
            public Subscription subscribe(UseCaseObserver<T> observer, int subscribePolicy) {
                observer.onData(value);
                return Subscriptions.none();
            }
        };
    }
}
