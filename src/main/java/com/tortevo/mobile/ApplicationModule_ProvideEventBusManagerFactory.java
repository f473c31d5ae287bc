/*
 * Exposes the EventBusManager from ApplicationModule.provideEventBusManager().
 * ApplicationModule_ForceUpdateControllerFactory takes this type through its provider. Nothing is
 * cached here.
 */
package com.tortevo.mobile;

import com.tortevo.mobile.core.task.EventBusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideEventBusManagerFactory implements Factory<EventBusManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideEventBusManagerFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public EventBusManager get() {  
    // Null from the module throws NullPointerException with the message below. Every get() calls
    // the module again.
    return Preconditions.checkNotNull(
        module.provideEventBusManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBusManager> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideEventBusManagerFactory(module);
  }
}
