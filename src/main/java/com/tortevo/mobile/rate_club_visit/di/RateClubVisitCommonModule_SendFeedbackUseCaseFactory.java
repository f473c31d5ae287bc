/*
 * Dagger factory for the rating-send use case. Each get pulls the current TasksObservable from its
 * provider and hands it to the module, which builds a TaskDataObservableUseCase named after the
 * SendClubVisitRateTask class. The result is checked against null before it is returned, and
 * create wires the factory from the module and the provider.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.rate_club_visit.task.SendClubVisitRateTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateClubVisitCommonModule_SendFeedbackUseCaseFactory
        implements Factory<ExecutableObservableUseCase<SendClubVisitRateTask.Arguments, Void>> {
    private final RateClubVisitCommonModule module;

    private final Provider<TasksObservable> tasksObservableProvider;

    public RateClubVisitCommonModule_SendFeedbackUseCaseFactory(
            RateClubVisitCommonModule module,
            Provider<TasksObservable> tasksObservableProvider) {
        assert module != null;
        this.module = module;
        assert tasksObservableProvider != null;
        this.tasksObservableProvider = tasksObservableProvider;
    }

    @Override
    public ExecutableObservableUseCase<SendClubVisitRateTask.Arguments, Void> get() {
        // Nothing is cached here, so every get call yields a separate use case built by the
        // module; a null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.sendFeedbackUseCase(tasksObservableProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExecutableObservableUseCase<SendClubVisitRateTask.Arguments, Void>> create(
            RateClubVisitCommonModule module,
            Provider<TasksObservable> tasksObservableProvider) {
        return new RateClubVisitCommonModule_SendFeedbackUseCaseFactory(
                module, tasksObservableProvider);
    }
}
