/*
 * Supplies the finished LoginArguments by taking a LoginArguments.Builder from its provider and
 * passing it to StandardizedLoginArgumentsModule.provideLoginArguments on each get(). The builder
 * comes from LoginModule_ProvideLoginArgumentsBuilderFactory's binding, so every call produces
 * LoginArguments from a builder obtained on that call.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.presenter.LoginArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandardizedLoginArgumentsComponent_StandardizedLoginArgumentsModule_ProvideLoginArgumentsFactory
    implements Factory<LoginArguments> {
  private final StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule module;

  /**
   * Source of the builder that the module fills with the standardized texts and analytics values.
   */
  private final Provider<LoginArguments.Builder> builderProvider;

  public StandardizedLoginArgumentsComponent_StandardizedLoginArgumentsModule_ProvideLoginArgumentsFactory(
      StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule module,
      Provider<LoginArguments.Builder> builderProvider) {
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public LoginArguments get() {
    // The builder is fetched, then configured and built by the module; a null LoginArguments
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginArguments(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginArguments> create(
      StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule module,
      Provider<LoginArguments.Builder> builderProvider) {
    return new StandardizedLoginArgumentsComponent_StandardizedLoginArgumentsModule_ProvideLoginArgumentsFactory(module, builderProvider);
  }
}
