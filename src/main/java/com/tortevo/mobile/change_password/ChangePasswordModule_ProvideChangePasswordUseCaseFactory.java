package com.tortevo.mobile.change_password;

import com.tortevo.mobile.change_password.usecases.ChangePasswordUseCase;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ChangePasswordModule_ProvideChangePasswordUseCaseFactory
    implements Factory<
        ExecutableObservableUseCase<ChangePasswordUseCase.ChangePasswordModel, Void>> {
  private final ChangePasswordModule module;

  private final Provider<TasksObservable> tasksObservableProvider;

  public ChangePasswordModule_ProvideChangePasswordUseCaseFactory(
      ChangePasswordModule module, Provider<TasksObservable> tasksObservableProvider) {
    assert module != null;
    this.module = module;
    assert tasksObservableProvider != null;
    this.tasksObservableProvider = tasksObservableProvider;
  }

  @Override
  public ExecutableObservableUseCase<ChangePasswordUseCase.ChangePasswordModel, Void> get() {
    return Preconditions.checkNotNull(
        module.provideChangePasswordUseCase(tasksObservableProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<
          ExecutableObservableUseCase<ChangePasswordUseCase.ChangePasswordModel, Void>>
      create(ChangePasswordModule module, Provider<TasksObservable> tasksObservableProvider) {
    return new ChangePasswordModule_ProvideChangePasswordUseCaseFactory(
        module, tasksObservableProvider);
  }

  /** Proxies {@link ChangePasswordModule#provideChangePasswordUseCase(TasksObservable)}. */
  public static ExecutableObservableUseCase<ChangePasswordUseCase.ChangePasswordModel, Void>
      proxyProvideChangePasswordUseCase(
          ChangePasswordModule instance, TasksObservable tasksObservable) {
    return instance.provideChangePasswordUseCase(tasksObservable);
  }
}
