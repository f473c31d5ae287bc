/*
 * Supplies IDelayedTimerUseCase by pulling a DelayedTimerUseCase from the given provider on every
 * get() and passing it through module.delayedTimerUseCase, which returns it unchanged. A null
 * result raises NullPointerException with the message shown. Whether repeated get() calls yield
 * the same object depends only on the provider.
 */
package com.tortevo.mobile;

import com.tortevo.mobile.common.usecases.DelayedTimerUseCase;
import com.tortevo.mobile.common.usecases.IDelayedTimerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_DelayedTimerUseCaseFactory
        implements Factory<IDelayedTimerUseCase> {
  private final ApplicationModule module;
  private final Provider<DelayedTimerUseCase> useCaseProvider;

  public ApplicationModule_DelayedTimerUseCaseFactory(
          ApplicationModule module,
          Provider<DelayedTimerUseCase> useCaseProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument surfaces
    // later, as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IDelayedTimerUseCase get() {
    return Preconditions.checkNotNull(
        module.delayedTimerUseCase(useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDelayedTimerUseCase> create(
          ApplicationModule module,
          Provider<DelayedTimerUseCase> useCaseProvider) {
    return new ApplicationModule_DelayedTimerUseCaseFactory(module, useCaseProvider);
  }
}
