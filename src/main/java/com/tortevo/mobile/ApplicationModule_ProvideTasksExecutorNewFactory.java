package com.tortevo.mobile;

import com.tortevo.mobile.core.task.TasksObservable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ApplicationModule_ProvideTasksExecutorNewFactory
    implements Factory<TasksObservable> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTasksExecutorNewFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TasksObservable get() {
    return Preconditions.checkNotNull(
        module.provideTasksExecutorNew(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TasksObservable> create(ApplicationModule module) {
    return new ApplicationModule_ProvideTasksExecutorNewFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideTasksExecutorNew()}. */
  public static TasksObservable proxyProvideTasksExecutorNew(ApplicationModule instance) {
    return instance.provideTasksExecutorNew();
  }
}
