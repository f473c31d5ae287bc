/*
 * Dagger factory for the password reset use case, which takes a String and yields Void. It asks
 * the tasks observable provider for a fresh value on each get().
 */
package com.tortevo.mobile.guest_pass.setup;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the club-ready password reset use case, which takes the tasks observable as its only
 * dependency.
 */
public final class SetupGuestPassModule_ProvideResetPasswordUseCaseFactory implements Factory<TaskDataObservableUseCase<String, Void>> {
    private final SetupGuestPassModule module;
    private final Provider<TasksObservable> tasksObservableProvider;

    public SetupGuestPassModule_ProvideResetPasswordUseCaseFactory(SetupGuestPassModule module, Provider<TasksObservable> tasksObservableProvider) {
        assert module != null;
        this.module = module;
        assert tasksObservableProvider != null;
        this.tasksObservableProvider = tasksObservableProvider;
    }

    @Override
    public TaskDataObservableUseCase<String, Void> get() {
        // A null from provideResetPasswordUseCase throws NullPointerException here with the
        // message below, instead of being injected.
        return Preconditions.checkNotNull(
            module.provideResetPasswordUseCase(tasksObservableProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Static entry point; each call creates a new factory around the same module and provider.
     */
    public static Factory<TaskDataObservableUseCase<String, Void>> create(SetupGuestPassModule module, Provider<TasksObservable> tasksObservableProvider) {
        return new SetupGuestPassModule_ProvideResetPasswordUseCaseFactory(module, tasksObservableProvider);
    }
}
