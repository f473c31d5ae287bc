/*
 * Factory behind AbcLoginModule's plain int binding; get calls provideForgotPassType and returns
 * the result boxed as an Integer.
 */
package com.tortevo.mobile.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbcLoginComponent_AbcLoginModule_ProvideForgotPassTypeFactory
    implements Factory<Integer> {
  private final AbcLoginComponent.AbcLoginModule module;

  public AbcLoginComponent_AbcLoginModule_ProvideForgotPassTypeFactory(
      AbcLoginComponent.AbcLoginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int is autoboxed before the check, so checkNotNull here can never throw; with the
    // constant 2 it returns Integer 2.
    return Preconditions.checkNotNull(
        module.provideForgotPassType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(AbcLoginComponent.AbcLoginModule module) {
    return new AbcLoginComponent_AbcLoginModule_ProvideForgotPassTypeFactory(module);
  }
}
