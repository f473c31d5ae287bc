package com.tortevo.mobile;

import com.tortevo.mobile.core.task.TasksExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ApplicationModule_ProvideTasksExecutorFactory implements Factory<TasksExecutor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTasksExecutorFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TasksExecutor get() {
    return Preconditions.checkNotNull(
        module.provideTasksExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TasksExecutor> create(ApplicationModule module) {
    return new ApplicationModule_ProvideTasksExecutorFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideTasksExecutor()}. */
  public static TasksExecutor proxyProvideTasksExecutor(ApplicationModule instance) {
    return instance.provideTasksExecutor();
  }
}
