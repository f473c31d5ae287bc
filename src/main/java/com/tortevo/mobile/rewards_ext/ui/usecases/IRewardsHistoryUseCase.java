package com.tortevo.mobile.rewards_ext.ui.usecases;

import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;

/**
 * Marker type for loading rewards history of type D.
 */
public interface IRewardsHistoryUseCase<D> extends ILoadDataObservableUseCase<D>
{
}
