/*
 * Builds HrmWorkoutDetailsUseCase instances for Dagger. Each get() call takes one value from each
 * of the four providers and passes them to the use case constructor in the order context, tasks
 * executor, loader manager, workout id. It then runs the members injector on the new object before
 * returning it. Nothing is cached, so every get() yields a new use case, and the static create
 * method only wraps the constructor.
 */
package com.tortevo.mobile.hrm_workouts.usecase;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.task.TasksExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HrmWorkoutDetailsUseCase_Factory
        implements Factory<HrmWorkoutDetailsUseCase> {
    private final MembersInjector<HrmWorkoutDetailsUseCase>
            hrmWorkoutDetailsUseCaseMembersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<TasksExecutor> tasksExecutorProvider;

    private final Provider<LoaderManager> loaderManagerProvider;

    /**
     * The Integer is unboxed when it is passed to the int constructor parameter, so a provider
     * that returns null makes get() throw NullPointerException.
     */
    private final Provider<Integer> workoutIdProvider;

    public HrmWorkoutDetailsUseCase_Factory(
            MembersInjector<HrmWorkoutDetailsUseCase>
                        hrmWorkoutDetailsUseCaseMembersInjector,
            Provider<Context> contextProvider,
            Provider<TasksExecutor> tasksExecutorProvider,
            Provider<LoaderManager> loaderManagerProvider,
            Provider<Integer> workoutIdProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored here and fails only at the first get().
        assert hrmWorkoutDetailsUseCaseMembersInjector != null;
        this.hrmWorkoutDetailsUseCaseMembersInjector =
                hrmWorkoutDetailsUseCaseMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert tasksExecutorProvider != null;
        this.tasksExecutorProvider = tasksExecutorProvider;
        assert loaderManagerProvider != null;
        this.loaderManagerProvider = loaderManagerProvider;
        assert workoutIdProvider != null;
        this.workoutIdProvider = workoutIdProvider;
    }

    @Override
    public HrmWorkoutDetailsUseCase get() {
        // The members injector receives the fully constructed instance, and
        // MembersInjectors.injectMembers returns that same instance for get() to hand back.
        return MembersInjectors.injectMembers(
      hrmWorkoutDetailsUseCaseMembersInjector,
      new HrmWorkoutDetailsUseCase(
        contextProvider.get(),
        tasksExecutorProvider.get(),
        loaderManagerProvider.get(),
        workoutIdProvider.get()));
    }

    public static Factory<HrmWorkoutDetailsUseCase> create(
            MembersInjector<HrmWorkoutDetailsUseCase>
                        hrmWorkoutDetailsUseCaseMembersInjector,
            Provider<Context> contextProvider,
            Provider<TasksExecutor> tasksExecutorProvider,
            Provider<LoaderManager> loaderManagerProvider,
            Provider<Integer> workoutIdProvider) {
        return new HrmWorkoutDetailsUseCase_Factory(
                                hrmWorkoutDetailsUseCaseMembersInjector,
                                contextProvider,
                                tasksExecutorProvider,
                                loaderManagerProvider,
                                workoutIdProvider);
    }
}
