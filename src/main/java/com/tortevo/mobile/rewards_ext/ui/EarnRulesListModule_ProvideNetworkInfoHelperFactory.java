/*
 * Exposes the EarnRuleObservableUseCase from its provider as an INetworkInfo through
 * EarnRulesListModule.provideNetworkInfoHelper, which returns it unchanged. Each get() reads the
 * provider again and rejects a null result.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.usecases.EarnRuleObservableUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.INetworkInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EarnRulesListModule_ProvideNetworkInfoHelperFactory implements Factory<INetworkInfo> {
  private final EarnRulesListModule module;
  private final Provider<EarnRuleObservableUseCase> useCaseProvider;

  public EarnRulesListModule_ProvideNetworkInfoHelperFactory(EarnRulesListModule module, Provider<EarnRuleObservableUseCase> useCaseProvider) {  
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public INetworkInfo get() {  
    // The result is the use-case object itself, so network information comes from the same kind of
    // object the load-data factory returns; the two share state only if their providers return one
    // instance.
    return Preconditions.checkNotNull(
        module.provideNetworkInfoHelper(useCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<INetworkInfo> create(EarnRulesListModule module, Provider<EarnRuleObservableUseCase> useCaseProvider) {  
    return new EarnRulesListModule_ProvideNetworkInfoHelperFactory(module, useCaseProvider);
  }
}
