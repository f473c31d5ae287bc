/*
 * Builds the use case that loads ReferralDynamicMessages: get() takes a TasksObservable from its
 * provider and passes it to the module's provideLoadReferralDynamicMessagesUseCase. The result is
 * an ExecutableObservableUseCase that takes an IFeaturesUseCase. The provider is asked again on
 * every get(), so whether calls share one TasksObservable depends on that provider.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed;

import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferFriendAdvancedTabbedModule_ProvideLoadReferralDynamicMessagesUseCaseFactory implements Factory<ExecutableObservableUseCase<IFeaturesUseCase, ReferralDynamicMessages>> {
    private final ReferFriendAdvancedTabbedModule module;
    private final Provider<TasksObservable> tasksObservableProvider;

    public ReferFriendAdvancedTabbedModule_ProvideLoadReferralDynamicMessagesUseCaseFactory(ReferFriendAdvancedTabbedModule module, Provider<TasksObservable> tasksObservableProvider) {
        assert module != null;
        this.module = module;
        // Like the other assert in this constructor, this check runs only when Java assertions are
        // enabled; without them a null provider is stored and fails only when get() uses it.
        assert tasksObservableProvider != null;
        this.tasksObservableProvider = tasksObservableProvider;
    }

    @Override
    public ExecutableObservableUseCase<IFeaturesUseCase, ReferralDynamicMessages> get() {
        return Preconditions.checkNotNull(module.provideLoadReferralDynamicMessagesUseCase(tasksObservableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExecutableObservableUseCase<IFeaturesUseCase, ReferralDynamicMessages>> create(ReferFriendAdvancedTabbedModule module, Provider<TasksObservable> tasksObservableProvider) {
        return new ReferFriendAdvancedTabbedModule_ProvideLoadReferralDynamicMessagesUseCaseFactory(module, tasksObservableProvider);
    }
}
