/*
 * Dagger factory for the use case that loads a partner's external details. Its get method takes
 * the current TasksObservable from its provider, lets the module build a TaskDataObservableUseCase
 * bound to the module's partner alias, and refuses a null result. The create method builds the
 * factory from the module and that provider.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.rate_club_visit.model.ExternalDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateClubVisitFeedbackModule_ClubYelpIdUseCaseFactory
        implements Factory<ExecutableObservableUseCase<Void, ExternalDetails>> {
    private final RateClubVisitFeedbackModule module;

    private final Provider<TasksObservable> tasksObservableProvider;

    public RateClubVisitFeedbackModule_ClubYelpIdUseCaseFactory(
            RateClubVisitFeedbackModule module,
            Provider<TasksObservable> tasksObservableProvider) {
        assert module != null;
        this.module = module;
        assert tasksObservableProvider != null;
        this.tasksObservableProvider = tasksObservableProvider;
    }

    @Override
    public ExecutableObservableUseCase<Void, ExternalDetails> get() {
        // No instance is kept here, so each get makes the module build a new use case; a null
        // result throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.clubYelpIdUseCase(tasksObservableProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExecutableObservableUseCase<Void, ExternalDetails>> create(
            RateClubVisitFeedbackModule module,
            Provider<TasksObservable> tasksObservableProvider) {
        return new RateClubVisitFeedbackModule_ClubYelpIdUseCaseFactory(
                module, tasksObservableProvider);
    }
}
