/*
 * Dagger factory that builds SettingsPresenter from a provider for the feature-list use case and a
 * provider for navigation, then runs the members injector on the new instance. Callers obtain it
 * through create and call get for each presenter they need.
 */
package com.tortevo.mobile.settings.presenters;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.settings.navigation.ISettingsNavigation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {

    private final MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;
    private final Provider<ILoadDataObservableUseCase<List<Feature>>> settingsUseCaseProvider;
    private final Provider<ISettingsNavigation> navigationProvider;

    /**
     * The null checks are Java asserts, so they run only when assertions are enabled.
     */
    public SettingsPresenter_Factory(MembersInjector<SettingsPresenter> settingsPresenterMembersInjector, Provider<ILoadDataObservableUseCase<List<Feature>>> settingsUseCaseProvider, Provider<ISettingsNavigation> navigationProvider) {
        assert settingsPresenterMembersInjector != null;
        this.settingsPresenterMembersInjector = settingsPresenterMembersInjector;
        assert settingsUseCaseProvider != null;
        this.settingsUseCaseProvider = settingsUseCaseProvider;
        assert navigationProvider != null;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public SettingsPresenter get() {
        // Each call asks both providers for a value and constructs a new presenter, so whether
        // instances are shared depends on the providers and scope. The presenter is fully
        // constructed before member injection runs.
        return MembersInjectors.injectMembers(settingsPresenterMembersInjector, new SettingsPresenter(settingsUseCaseProvider.get(), navigationProvider.get()));
    }

    /**
     * Static entry point that simply wraps the constructor.
     */
    public static Factory<SettingsPresenter> create(MembersInjector<SettingsPresenter> settingsPresenterMembersInjector, Provider<ILoadDataObservableUseCase<List<Feature>>> settingsUseCaseProvider, Provider<ISettingsNavigation> navigationProvider) {
        return new SettingsPresenter_Factory(settingsPresenterMembersInjector, settingsUseCaseProvider, navigationProvider);
    }
}
