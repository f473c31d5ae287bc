/*
 * Produces RegistrationValidators for the standardized flow from two inputs, an Android Context
 * and an IStandardizedFlowConfig, each drawn from its own provider at call time. get() passes both
 * to the module's provideRegistrationValidators and null-checks the outcome. The factory holds no
 * state beyond the module and the two providers.
 */
package com.tortevo.mobile.register.di;

import android.content.Context;

import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandardizedRegistrationModule_ProvideRegistrationValidatorsFactory
    implements Factory<RegistrationValidators> {
  private final StandardizedRegistrationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Second argument to the module method; the xid counterpart takes only a Context, while the
   * standardized module also receives the flow config.
   */
  private final Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider;

  public StandardizedRegistrationModule_ProvideRegistrationValidatorsFactory(
      StandardizedRegistrationModule module,
      Provider<Context> contextProvider,
      Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert standardizedFlowConfigProvider != null;
    this.standardizedFlowConfigProvider = standardizedFlowConfigProvider;
  }

  @Override
  public RegistrationValidators get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the config
    // provider; a null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRegistrationValidators(
            contextProvider.get(), standardizedFlowConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationValidators> create(
      StandardizedRegistrationModule module,
      Provider<Context> contextProvider,
      Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider) {
    return new StandardizedRegistrationModule_ProvideRegistrationValidatorsFactory(
        module, contextProvider, standardizedFlowConfigProvider);
  }
}
