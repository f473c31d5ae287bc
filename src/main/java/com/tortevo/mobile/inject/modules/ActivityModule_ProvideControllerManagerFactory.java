package com.tortevo.mobile.inject.modules;

import com.tortevo.mobile.core.ControllersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;

@SuppressWarnings("unchecked")
@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ActivityModule_ProvideControllerManagerFactory
    implements Factory<ControllersManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideControllerManagerFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ControllersManager get() {
    return Preconditions.checkNotNull(
        module.provideControllerManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ControllersManager> create(ActivityModule module) {
    return new ActivityModule_ProvideControllerManagerFactory(module);
  }
}
