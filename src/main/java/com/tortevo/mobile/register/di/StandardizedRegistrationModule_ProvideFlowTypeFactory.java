/*
 * Supplies the flow-type value of a StandardizedRegistrationModule as a Dagger Factory<Integer>;
 * each get() asks the module again and rejects a null result.
 */
package com.tortevo.mobile.register.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StandardizedRegistrationModule_ProvideFlowTypeFactory implements Factory<Integer> {
  private final StandardizedRegistrationModule module;

  public StandardizedRegistrationModule_ProvideFlowTypeFactory(StandardizedRegistrationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // Throws NullPointerException with this message if the module returns null; otherwise the
    // value passes through unchanged.
    return Preconditions.checkNotNull(
        module.provideFlowType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(StandardizedRegistrationModule module) {
    return new StandardizedRegistrationModule_ProvideFlowTypeFactory(module);
  }
}
