/*
 * Supplies the IAppStateChecker on demand. Each get() calls the module's appStateChecker method
 * and throws NullPointerException with the given message if it returns null. create is a static
 * shorthand for the constructor.
 */
package com.tortevo.mobile;

import com.tortevo.mobile.core.usecases.IAppStateChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_AppStateCheckerFactory
        implements Factory<IAppStateChecker> {
  private final ApplicationModule module;

  public ApplicationModule_AppStateCheckerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IAppStateChecker get() {
    return Preconditions.checkNotNull(
        module.appStateChecker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppStateChecker> create(ApplicationModule module) {
    return new ApplicationModule_AppStateCheckerFactory(module);
  }
}
