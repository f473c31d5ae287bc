/*
 * Load-data use case contract extended with a sign-out operation.
 */
package com.tortevo.mobile.dashboard.usecases;

import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;

public interface IDashboardUseCase<D> extends ILoadDataObservableUseCase<D> {
    void signOut();

}
