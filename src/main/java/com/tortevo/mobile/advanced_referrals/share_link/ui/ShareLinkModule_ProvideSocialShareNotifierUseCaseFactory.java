/*
 * Builds the social-share notifier, an ExecutableObservableUseCase with Void input and output, by
 * handing the TasksObservable from its provider to
 * ShareLinkModule.provideSocialShareNotifierUseCase. The TasksObservable is fetched inside get(),
 * so each request reads the provider at that moment, not at construction.
 */
package com.tortevo.mobile.advanced_referrals.share_link.ui;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareLinkModule_ProvideSocialShareNotifierUseCaseFactory implements Factory<ExecutableObservableUseCase<Void, Void>> {
  private final ShareLinkModule module;
  private final Provider<TasksObservable> tasksObservableProvider;

  public ShareLinkModule_ProvideSocialShareNotifierUseCaseFactory(ShareLinkModule module, Provider<TasksObservable> tasksObservableProvider) {  
    assert module != null;
    this.module = module;
    assert tasksObservableProvider != null;
    this.tasksObservableProvider = tasksObservableProvider;
  }

  @Override
  public ExecutableObservableUseCase<Void, Void> get() {  
    // The Void type arguments mean the use case takes and yields no data; a null from the module
    // throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideSocialShareNotifierUseCase(tasksObservableProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExecutableObservableUseCase<Void, Void>> create(ShareLinkModule module, Provider<TasksObservable> tasksObservableProvider) {  
    return new ShareLinkModule_ProvideSocialShareNotifierUseCaseFactory(module, tasksObservableProvider);
  }
}
