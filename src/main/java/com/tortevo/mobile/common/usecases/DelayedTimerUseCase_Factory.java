/*
 * Builds DelayedTimerUseCase instances for Dagger from a Timer provider and a task producer
 * provider. Each get asks both providers again and returns a new use case, so whether the Timer is
 * shared depends on how its provider is bound.
 */
package com.tortevo.mobile.common.usecases;

import dagger.internal.Factory;

import java.util.Timer;

import javax.inject.Provider;

public final class DelayedTimerUseCase_Factory implements Factory<DelayedTimerUseCase> {
  private final Provider<Timer> timerProvider;

  private final Provider<ITimerTaskProducer> taskProducerProvider;

  public DelayedTimerUseCase_Factory(
      Provider<Timer> timerProvider, Provider<ITimerTaskProducer> taskProducerProvider) {
    // These asserts only run when Java assertions are enabled.
    assert timerProvider != null;
    this.timerProvider = timerProvider;
    assert taskProducerProvider != null;
    this.taskProducerProvider = taskProducerProvider;
  }

  @Override
  public DelayedTimerUseCase get() {
    return new DelayedTimerUseCase(timerProvider.get(), taskProducerProvider.get());
  }

  public static Factory<DelayedTimerUseCase> create(
      Provider<Timer> timerProvider, Provider<ITimerTaskProducer> taskProducerProvider) {
    return new DelayedTimerUseCase_Factory(timerProvider, taskProducerProvider);
  }
}
