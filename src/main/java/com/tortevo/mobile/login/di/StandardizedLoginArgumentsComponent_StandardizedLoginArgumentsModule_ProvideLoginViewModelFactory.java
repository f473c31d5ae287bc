/*
 * Supplies the LoginViewModel for the standardized flow. On each get() it resolves a Context,
 * BaseLoginArguments, LoginViewModel.Builder, IStandardizedFlowConfig and ConfigDAO from their
 * providers and passes all five to StandardizedLoginArgumentsModule.provideLoginViewModel, which
 * sets every field and calls createLoginViewModel. The resulting model feeds the login view built
 * in both the standardized and migration login modules.
 */
package com.tortevo.mobile.login.di;

import android.content.Context;

import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.login.view.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandardizedLoginArgumentsComponent_StandardizedLoginArgumentsModule_ProvideLoginViewModelFactory
    implements Factory<LoginViewModel> {
  private final StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule module;

  /**
   * Used by the module for the device email autocomplete list.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies isFromLookup() and the header text shown in the view model.
   */
  private final Provider<BaseLoginArguments> baseLoginArgumentsProvider;

  private final Provider<LoginViewModel.Builder> builderProvider;

  /**
   * Supplies identity provider, username hint and the flags for the sign-up button,
   * forgot-password link and locate-user button and link.
   */
  private final Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider;

  /**
   * Only isClubReady() is read, to choose the account-info button text.
   */
  private final Provider<ConfigDAO> configDAOProvider;

  public StandardizedLoginArgumentsComponent_StandardizedLoginArgumentsModule_ProvideLoginViewModelFactory(
      StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule module,
      Provider<Context> contextProvider,
      Provider<BaseLoginArguments> baseLoginArgumentsProvider,
      Provider<LoginViewModel.Builder> builderProvider,
      Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider,
      Provider<ConfigDAO> configDAOProvider) {
    // Each provider is asserted non-null, but the checks run only with assertions enabled, so a
    // missing provider may surface later as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert baseLoginArgumentsProvider != null;
    this.baseLoginArgumentsProvider = baseLoginArgumentsProvider;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
    assert standardizedFlowConfigProvider != null;
    this.standardizedFlowConfigProvider = standardizedFlowConfigProvider;
    assert configDAOProvider != null;
    this.configDAOProvider = configDAOProvider;
  }

  @Override
  public LoginViewModel get() {
    // The five providers are resolved in argument order on every call, so the model reflects the
    // config and arguments current at that moment; a null model throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginViewModel(
        contextProvider.get(), 
        baseLoginArgumentsProvider.get(), 
        builderProvider.get(), 
        standardizedFlowConfigProvider.get(), 
        configDAOProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginViewModel> create(
      StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule module,
      Provider<Context> contextProvider,
      Provider<BaseLoginArguments> baseLoginArgumentsProvider,
      Provider<LoginViewModel.Builder> builderProvider,
      Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider,
      Provider<ConfigDAO> configDAOProvider) {
    return new StandardizedLoginArgumentsComponent_StandardizedLoginArgumentsModule_ProvideLoginViewModelFactory(module, contextProvider, baseLoginArgumentsProvider, builderProvider, standardizedFlowConfigProvider, configDAOProvider);
  }
}
