/*
 * Supplies a Boolean flag from ApplicationModule.provideIsInstrumentationTest(), re-reading the
 * module on each get().
 */
package com.tortevo.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideIsInstrumentationTestFactory implements Factory<Boolean> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideIsInstrumentationTestFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {  
    // The binding is a boxed Boolean, so null is possible in type terms. checkNotNull turns it
    // into a NullPointerException before any dependent unboxes it.
    return Preconditions.checkNotNull(
        module.provideIsInstrumentationTest(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideIsInstrumentationTestFactory(module);
  }
}
