/*
 * Factory that Dagger calls to obtain LoginArguments for the Abc flow. Each get pulls a
 * LoginArguments.Builder from its provider, hands it to the module's provideLoginArguments and
 * returns the result after a null check. Nothing is cached here, so every call builds new
 * arguments.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.presenter.LoginArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbcLoginArgumentsComponent_AbcLoginArgumentsModule_ProvideLoginArgumentsFactory
    implements Factory<LoginArguments> {
  private final AbcLoginArgumentsComponent.AbcLoginArgumentsModule module;

  private final Provider<LoginArguments.Builder> builderProvider;

  public AbcLoginArgumentsComponent_AbcLoginArgumentsModule_ProvideLoginArgumentsFactory(
      AbcLoginArgumentsComponent.AbcLoginArgumentsModule module,
      Provider<LoginArguments.Builder> builderProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and only surfaces when get dereferences it.
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public LoginArguments get() {
    return Preconditions.checkNotNull(
        module.provideLoginArguments(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginArguments> create(
      AbcLoginArgumentsComponent.AbcLoginArgumentsModule module,
      Provider<LoginArguments.Builder> builderProvider) {
    return new AbcLoginArgumentsComponent_AbcLoginArgumentsModule_ProvideLoginArgumentsFactory(
        module, builderProvider);
  }
}
