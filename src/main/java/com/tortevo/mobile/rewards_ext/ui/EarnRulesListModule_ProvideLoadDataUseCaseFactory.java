/*
 * Turns the EarnRuleObservableUseCase obtained from its provider into the
 * IEarnRuleUseCase<List<EarnRule>> view of the same object by calling
 * EarnRulesListModule.provideLoadDataUseCase. The provider is read on each get(), and nothing is
 * cached.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.model.EarnRule;
import com.tortevo.mobile.rewards_ext.ui.usecases.EarnRuleObservableUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.IEarnRuleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class EarnRulesListModule_ProvideLoadDataUseCaseFactory implements Factory<IEarnRuleUseCase<List<EarnRule>>> {
  private final EarnRulesListModule module;
  private final Provider<EarnRuleObservableUseCase> useCaseProvider;

  public EarnRulesListModule_ProvideLoadDataUseCaseFactory(EarnRulesListModule module, Provider<EarnRuleObservableUseCase> useCaseProvider) {  
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IEarnRuleUseCase<List<EarnRule>> get() {  
    // ProvideNetworkInfoHelperFactory calls its own useCaseProvider separately, so the two
    // interfaces refer to one object only when both providers return the same instance.
    return Preconditions.checkNotNull(
        module.provideLoadDataUseCase(useCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IEarnRuleUseCase<List<EarnRule>>> create(EarnRulesListModule module, Provider<EarnRuleObservableUseCase> useCaseProvider) {  
    return new EarnRulesListModule_ProvideLoadDataUseCaseFactory(module, useCaseProvider);
  }
}
