/*
 * Exposes the module's fixed flow type as a Factory<Integer>, boxing the int afresh on each get().
 */
package com.tortevo.mobile.register.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbcRegistrationModule_ProvideFlowTypeFactory implements Factory<Integer> {
  private final AbcRegistrationModule module;

  public AbcRegistrationModule_ProvideFlowTypeFactory(AbcRegistrationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {  
    // The module returns a primitive int that is autoboxed, so this null check can never throw.
    return Preconditions.checkNotNull(
        module.provideFlowType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(AbcRegistrationModule module) {  
    return new AbcRegistrationModule_ProvideFlowTypeFactory(module);
  }
}
