/*
 * Dagger factory that builds a LockedFeaturesUseCase around the event bus manager from its
 * provider, creating a new use case on every get().
 */
package com.tortevo.mobile.guest_mode.ui.usecases;

import com.tortevo.mobile.core.task.EventBusManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockedFeaturesUseCase_Factory implements Factory<LockedFeaturesUseCase> {
  private final Provider<EventBusManager> eventBusManagerProvider;

  public LockedFeaturesUseCase_Factory(Provider<EventBusManager> eventBusManagerProvider) {
    // This check only runs with JVM assertions enabled.
    assert eventBusManagerProvider != null;
    this.eventBusManagerProvider = eventBusManagerProvider;
  }

  @Override
  public LockedFeaturesUseCase get() {
    return new LockedFeaturesUseCase(eventBusManagerProvider.get());
  }

  public static Factory<LockedFeaturesUseCase> create(
      Provider<EventBusManager> eventBusManagerProvider) {
    return new LockedFeaturesUseCase_Factory(eventBusManagerProvider);
  }
}
