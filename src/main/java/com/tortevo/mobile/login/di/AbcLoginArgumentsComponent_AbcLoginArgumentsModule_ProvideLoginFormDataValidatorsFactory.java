/*
 * Factory that Dagger calls for the LoginFormDataValidators binding. Each get asks its provider
 * for a LoginFormDataValidators.Builder and passes it to provideLoginFormDataValidators, which
 * only calls build, then returns that result.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.presenter.LoginFormDataValidators;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbcLoginArgumentsComponent_AbcLoginArgumentsModule_ProvideLoginFormDataValidatorsFactory
    implements Factory<LoginFormDataValidators> {
  private final AbcLoginArgumentsComponent.AbcLoginArgumentsModule module;

  private final Provider<LoginFormDataValidators.Builder> builderProvider;

  public AbcLoginArgumentsComponent_AbcLoginArgumentsModule_ProvideLoginFormDataValidatorsFactory(
      AbcLoginArgumentsComponent.AbcLoginArgumentsModule module,
      Provider<LoginFormDataValidators.Builder> builderProvider) {
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public LoginFormDataValidators get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so a null validator set never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideLoginFormDataValidators(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that takes the same arguments as the constructor; the module and provider
   * it receives are kept for the factory's whole life.
   */
  public static Factory<LoginFormDataValidators> create(
      AbcLoginArgumentsComponent.AbcLoginArgumentsModule module,
      Provider<LoginFormDataValidators.Builder> builderProvider) {
    return new AbcLoginArgumentsComponent_AbcLoginArgumentsModule_ProvideLoginFormDataValidatorsFactory(
        module, builderProvider);
  }
}
