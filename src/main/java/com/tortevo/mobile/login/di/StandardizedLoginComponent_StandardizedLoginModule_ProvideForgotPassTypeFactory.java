/*
 * Supplies the boxed Integer for the module's int forgot-password binding, calling
 * provideForgotPassType on each get(). The returned int is autoboxed, so the null check below can
 * never fail; its result is always 1, the module's constant.
 */
package com.tortevo.mobile.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StandardizedLoginComponent_StandardizedLoginModule_ProvideForgotPassTypeFactory
    implements Factory<Integer> {
  private final StandardizedLoginComponent.StandardizedLoginModule module;

  public StandardizedLoginComponent_StandardizedLoginModule_ProvideForgotPassTypeFactory(
      StandardizedLoginComponent.StandardizedLoginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // Autoboxing an int always gives a non-null Integer, so this check always passes.
    return Preconditions.checkNotNull(
        module.provideForgotPassType(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(StandardizedLoginComponent.StandardizedLoginModule module) {
    return new StandardizedLoginComponent_StandardizedLoginModule_ProvideForgotPassTypeFactory(module);
  }
}
