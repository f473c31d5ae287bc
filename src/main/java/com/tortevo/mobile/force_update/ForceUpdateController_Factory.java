/*
 * Creates a `ForceUpdateController`, taking its `EventBusManager` from the provider given to
 * `create` or the constructor.
 */
package com.tortevo.mobile.force_update;

import com.tortevo.mobile.core.task.EventBusManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceUpdateController_Factory implements Factory<ForceUpdateController> {
  private final Provider<EventBusManager> eventBusManagerProvider;

  public ForceUpdateController_Factory(Provider<EventBusManager> eventBusManagerProvider) {  
    // Checked only when JVM assertions are enabled.
    assert eventBusManagerProvider != null;
    this.eventBusManagerProvider = eventBusManagerProvider;
  }

  @Override
  public ForceUpdateController get() {  
    // Each call builds a new controller, with no caching in this factory.
    return new ForceUpdateController(eventBusManagerProvider.get());
  }

  public static Factory<ForceUpdateController> create(Provider<EventBusManager> eventBusManagerProvider) {  
    return new ForceUpdateController_Factory(eventBusManagerProvider);
  }
}
