/*
 * Builds MigrationHelpPresenter for Dagger: the constructor stores a members injector and four
 * providers, and each get() call draws one value from every provider, constructs a new presenter
 * from them, then runs the members injector on it before returning it. create() is a static
 * shortcut to the constructor with the same argument order.
 */
package com.tortevo.mobile.guest_pass.migration_help.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.guest_pass.migration_help.navigation.IMigrationHelpNavigation;
import com.tortevo.mobile.guest_pass.migration_help.usecases.IMigrationHelpUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MigrationHelpPresenter_Factory implements Factory<MigrationHelpPresenter> {
    /**
     * Applied to each presenter only after its constructor has run, so injected members are set on
     * a fully constructed object.
     */
    private final MembersInjector<MigrationHelpPresenter> migrationHelpPresenterMembersInjector;
    private final Provider<IMigrationHelpUseCase> migrationHelpUseCaseProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<IMigrationHelpNavigation> navigationProvider;
    private final Provider<MigrationHelpFormDataValidators> migrationHelpFormDataValidatorsProvider;

    public MigrationHelpPresenter_Factory(MembersInjector<MigrationHelpPresenter> migrationHelpPresenterMembersInjector,
                                          Provider<IMigrationHelpUseCase> migrationHelpUseCaseProvider,
                                          Provider<AnalyticsTracker> analyticsTrackerProvider,
                                          Provider<IMigrationHelpNavigation> navigationProvider,
                                          Provider<MigrationHelpFormDataValidators> migrationHelpFormDataValidatorsProvider) {
        // These asserts run only when assertions are enabled; without them a null argument is
        // stored and get() throws a NullPointerException when it calls it.
        assert migrationHelpPresenterMembersInjector != null;
        this.migrationHelpPresenterMembersInjector = migrationHelpPresenterMembersInjector;
        assert migrationHelpUseCaseProvider != null;
        this.migrationHelpUseCaseProvider = migrationHelpUseCaseProvider;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        assert navigationProvider != null;
        this.navigationProvider = navigationProvider;
        assert migrationHelpFormDataValidatorsProvider != null;
        this.migrationHelpFormDataValidatorsProvider = migrationHelpFormDataValidatorsProvider;
    }

    @Override
    public MigrationHelpPresenter get() {
        // Arguments follow the MigrationHelpPresenter constructor order: use case, analytics
        // tracker, navigation, then validators. Each call makes a new presenter; whether the
        // provided values are shared between presenters depends on the providers.
        return MembersInjectors.injectMembers(migrationHelpPresenterMembersInjector,
                new MigrationHelpPresenter(
                        migrationHelpUseCaseProvider.get(),
                        analyticsTrackerProvider.get(),
                        navigationProvider.get(),
                        migrationHelpFormDataValidatorsProvider.get()));
    }

    /**
     * Takes the same five arguments as the constructor, in the same order, and returns the new
     * factory typed as Factory<MigrationHelpPresenter>.
     */
    public static Factory<MigrationHelpPresenter> create(MembersInjector<MigrationHelpPresenter> migrationHelpPresenterMembersInjector,
                                                         Provider<IMigrationHelpUseCase> migrationHelpUseCaseProvider,
                                                         Provider<AnalyticsTracker> analyticsTrackerProvider,
                                                         Provider<IMigrationHelpNavigation> navigationProvider,
                                                         Provider<MigrationHelpFormDataValidators> migrationHelpFormDataValidatorsProvider) {
        return new MigrationHelpPresenter_Factory(migrationHelpPresenterMembersInjector, migrationHelpUseCaseProvider,
                analyticsTrackerProvider, navigationProvider, migrationHelpFormDataValidatorsProvider);
    }
}
