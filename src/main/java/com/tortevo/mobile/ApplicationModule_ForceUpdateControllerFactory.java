/*
 * Builds the ForceUpdateController for the graph: get() takes an EventBusManager from its provider
 * and passes it to ApplicationModule.forceUpdateController. Module and provider are fixed at
 * construction, and nothing is stored between calls.
 */
package com.tortevo.mobile;

import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.force_update.ForceUpdateController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ForceUpdateControllerFactory implements Factory<ForceUpdateController> {
  private final ApplicationModule module;
  private final Provider<EventBusManager> eventBusManagerProvider;

  public ApplicationModule_ForceUpdateControllerFactory(ApplicationModule module, Provider<EventBusManager> eventBusManagerProvider) {  
    assert module != null;
    this.module = module;
    assert eventBusManagerProvider != null;
    this.eventBusManagerProvider = eventBusManagerProvider;
  }

  @Override
  public ForceUpdateController get() {  
    // The check applies to the module's result, not to the bus. A null controller becomes a
    // NullPointerException with the message below, so dependents never receive null.
    return Preconditions.checkNotNull(
        module.forceUpdateController(eventBusManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForceUpdateController> create(ApplicationModule module, Provider<EventBusManager> eventBusManagerProvider) {  
    return new ApplicationModule_ForceUpdateControllerFactory(module, eventBusManagerProvider);
  }
}
