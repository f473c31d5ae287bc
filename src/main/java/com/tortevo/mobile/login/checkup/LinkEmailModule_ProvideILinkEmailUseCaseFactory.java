/*
 * Builds the link-email use case by taking the context and task executor from their providers and
 * passing them to the module's provide method. Those dependencies are resolved each time get()
 * runs, not when the factory is created.
 */
package com.tortevo.mobile.login.checkup;

import android.content.Context;

import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.login.checkup.use_cases.ILinkEmailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LinkEmailModule_ProvideILinkEmailUseCaseFactory implements Factory<ILinkEmailUseCase> {
  private final LinkEmailModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TasksExecutor> tasksExecutorProvider;

  public LinkEmailModule_ProvideILinkEmailUseCaseFactory(
      LinkEmailModule module, 
      Provider<Context> contextProvider, 
      Provider<TasksExecutor> tasksExecutorProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
  }

  /**
   * The module method constructs a new LinkEmailUseCase on every call, so each get() returns a
   * separate instance. A constructor result is never null, so this check cannot fail on that path.
   */
  @Override
  public ILinkEmailUseCase get() {  
    return Preconditions.checkNotNull(
        module.provideILinkEmailUseCase(contextProvider.get(), tasksExecutorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILinkEmailUseCase> create(
      LinkEmailModule module, 
      Provider<Context> contextProvider, 
      Provider<TasksExecutor> tasksExecutorProvider) {  
    return new LinkEmailModule_ProvideILinkEmailUseCaseFactory(module, contextProvider, tasksExecutorProvider);
  }
}
