/*
 * Adds the interstitial decision to the generic dashboard use case contract.
 */
package com.tortevo.mobile.dashboard2.usecases;

import com.tortevo.mobile.dashboard.usecases.IDashboardUseCase;

public interface IDashboard2UseCase<D> extends IDashboardUseCase<D> {

    boolean shouldShowInterstitial();
}
