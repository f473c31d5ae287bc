/*
 * Adds no members to ILoadDataObservableUseCase; it is a separate type that
 * RewardVouchersObservableUseCase implements.
 */
package com.tortevo.mobile.rewards_ext.ui.usecases;

import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;

public interface IRewardVouchersUseCase<D> extends ILoadDataObservableUseCase<D>
{
}
