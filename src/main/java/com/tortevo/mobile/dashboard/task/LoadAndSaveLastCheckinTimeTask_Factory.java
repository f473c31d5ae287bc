/*
 * Builds LoadAndSaveLastCheckinTimeTask instances for dependency injection, pulling the preference
 * and the API client from their providers. Unlike the other factories, it has no members injector,
 * so the task is used exactly as its constructor leaves it.
 */
package com.tortevo.mobile.dashboard.task;

import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadAndSaveLastCheckinTimeTask_Factory implements Factory<LoadAndSaveLastCheckinTimeTask> {
  private final Provider<Preference<LastCheckinTimeConfig>> lastCheckinTimeConfigProvider;
  private final Provider<ExerciserApi> clientProvider;

  public LoadAndSaveLastCheckinTimeTask_Factory(
      Provider<Preference<LastCheckinTimeConfig>> lastCheckinTimeConfigProvider,
      Provider<ExerciserApi> clientProvider) {
    assert lastCheckinTimeConfigProvider != null;
    this.lastCheckinTimeConfigProvider = lastCheckinTimeConfigProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public LoadAndSaveLastCheckinTimeTask get() {
    // Each call creates a new task with values taken fresh from both providers; nothing is cached
    // between calls.
    return new LoadAndSaveLastCheckinTimeTask(
        lastCheckinTimeConfigProvider.get(), clientProvider.get());
  }

  public static Factory<LoadAndSaveLastCheckinTimeTask> create(
      Provider<Preference<LastCheckinTimeConfig>> lastCheckinTimeConfigProvider,
      Provider<ExerciserApi> clientProvider) {
    return new LoadAndSaveLastCheckinTimeTask_Factory(lastCheckinTimeConfigProvider, clientProvider);
  }
}
