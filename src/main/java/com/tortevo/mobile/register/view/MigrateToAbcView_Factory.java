/*
 * Dagger factory that builds MigrateToAbcView. It holds a members injector and one provider per
 * constructor argument, and each get() builds a new view from fresh provider values before running
 * member injection on it.
 */
package com.tortevo.mobile.register.view;

import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MigrateToAbcView_Factory implements Factory<MigrateToAbcView> {
    private final MembersInjector<MigrateToAbcView> migrateToAbcViewMembersInjector;
    private final Provider<RegistrationViewModel> defaultViewModelProvider;
    private final Provider<PreformatInputPlugin> preformatInputPluginProvider;
    private final Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider;

    public MigrateToAbcView_Factory(
            MembersInjector<MigrateToAbcView> migrateToAbcViewMembersInjector,
            Provider<RegistrationViewModel> defaultViewModelProvider,
            Provider<PreformatInputPlugin> preformatInputPluginProvider,
            Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider) {
        // These asserts run only when the JVM has assertions enabled; without them, a null
        // argument is stored as is and only surfaces as an exception on the first get().
        assert migrateToAbcViewMembersInjector != null;
        this.migrateToAbcViewMembersInjector = migrateToAbcViewMembersInjector;
        assert defaultViewModelProvider != null;
        this.defaultViewModelProvider = defaultViewModelProvider;
        assert preformatInputPluginProvider != null;
        this.preformatInputPluginProvider = preformatInputPluginProvider;
        assert signUpErrorViewPluginProvider != null;
        this.signUpErrorViewPluginProvider = signUpErrorViewPluginProvider;
    }

    @Override
    public MigrateToAbcView get() {
        // Constructor injection comes first, using the three providers in parameter order; then
        // the members injector fills any injected fields or methods, and the same instance is
        // returned.
        return MembersInjectors.injectMembers(
                migrateToAbcViewMembersInjector,
                new MigrateToAbcView(
                        defaultViewModelProvider.get(),
                        preformatInputPluginProvider.get(),
                        signUpErrorViewPluginProvider.get()));
    }

    /**
     * Static creation helper that forwards its four arguments to the constructor and returns the
     * result typed as the Factory interface.
     */
    public static Factory<MigrateToAbcView> create(
            MembersInjector<MigrateToAbcView> migrateToAbcViewMembersInjector,
            Provider<RegistrationViewModel> defaultViewModelProvider,
            Provider<PreformatInputPlugin> preformatInputPluginProvider,
            Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider) {
        return new MigrateToAbcView_Factory(
                migrateToAbcViewMembersInjector,
                defaultViewModelProvider,
                preformatInputPluginProvider,
                signUpErrorViewPluginProvider);
    }
}
