/*
 * Supplies the finished LoginFormDataValidators by taking a LoginFormDataValidators.Builder from
 * its provider and passing it to StandardizedLoginArgumentsModule.provideLoginFormDataValidators
 * on each get(). That module method adds the non-empty login validator and builds the result, so
 * any change to the validation rules belongs there, not here.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.presenter.LoginFormDataValidators;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandardizedLoginArgumentsComponent_StandardizedLoginArgumentsModule_ProvideLoginFormDataValidatorsFactory
    implements Factory<LoginFormDataValidators> {
  private final StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule module;

  /**
   * Yields the builder that LoginModule.provideValuesFormValidatorBuilder creates from a Context.
   */
  private final Provider<LoginFormDataValidators.Builder> builderProvider;

  public StandardizedLoginArgumentsComponent_StandardizedLoginArgumentsModule_ProvideLoginFormDataValidatorsFactory(
      StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule module,
      Provider<LoginFormDataValidators.Builder> builderProvider) {
    // Checked only with assertions enabled; otherwise a null module surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public LoginFormDataValidators get() {
    // Builds fresh validators per call; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginFormDataValidators(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginFormDataValidators> create(
      StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule module,
      Provider<LoginFormDataValidators.Builder> builderProvider) {
    return new StandardizedLoginArgumentsComponent_StandardizedLoginArgumentsModule_ProvideLoginFormDataValidatorsFactory(module, builderProvider);
  }
}
