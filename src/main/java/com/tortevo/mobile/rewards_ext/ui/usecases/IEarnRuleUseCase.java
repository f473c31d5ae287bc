/*
 * Adds no members to ILoadDataObservableUseCase; it is a separate type that
 * EarnRuleObservableUseCase implements.
 */
package com.tortevo.mobile.rewards_ext.ui.usecases;

import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;

public interface IEarnRuleUseCase<D> extends ILoadDataObservableUseCase<D>
{
}
