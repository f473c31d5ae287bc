/*
 * Supplies the Boolean from ApplicationModule.provideIsUnitTest(), with no dependencies and no
 * caching.
 */
package com.tortevo.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideIsUnitTestFactory implements Factory<Boolean> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideIsUnitTestFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {  
    // A null Boolean fails here with NullPointerException rather than later, when a dependent
    // unboxes it.
    return Preconditions.checkNotNull(
        module.provideIsUnitTest(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideIsUnitTestFactory(module);
  }
}
