/*
 * Supplies the xid flow type as an Integer by boxing the module's provideFlowType result, which
 * that module fixes at 1.
 */
package com.tortevo.mobile.register.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XidRegistrationModule_ProvideFlowTypeFactory implements Factory<Integer> {
  private final XidRegistrationModule module;

  public XidRegistrationModule_ProvideFlowTypeFactory(XidRegistrationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // The module returns a primitive int, which is autoboxed, so this null check cannot fail for
    // this module.
    return Preconditions.checkNotNull(
        module.provideFlowType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(XidRegistrationModule module) {
    return new XidRegistrationModule_ProvideFlowTypeFactory(module);
  }
}
