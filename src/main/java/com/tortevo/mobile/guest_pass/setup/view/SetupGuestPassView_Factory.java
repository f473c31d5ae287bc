/*
 * Dagger factory that creates SetupGuestPassView instances. get() first builds the view through
 * its constructor with a view model taken from the provider. It then hands the new view to the
 * members injector for any further injection. create() is a static shortcut for the constructor.
 */
package com.tortevo.mobile.guest_pass.setup.view;

import com.tortevo.mobile.guest_pass.setup.viewmodel.SetupGuestPassViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetupGuestPassView_Factory implements Factory<SetupGuestPassView> {
  private final MembersInjector<SetupGuestPassView> setupGuestPassViewMembersInjector;

  private final Provider<SetupGuestPassViewModel> defaultViewModelProvider;

  public SetupGuestPassView_Factory(MembersInjector<SetupGuestPassView> setupGuestPassViewMembersInjector, Provider<SetupGuestPassViewModel> defaultViewModelProvider) {
    // These assert checks run only when the JVM has assertions enabled. Without them, a null
    // argument is stored as is and is only used when get() is called.
    assert setupGuestPassViewMembersInjector != null;
    this.setupGuestPassViewMembersInjector = setupGuestPassViewMembersInjector;
    assert defaultViewModelProvider != null;
    this.defaultViewModelProvider = defaultViewModelProvider;
  }

  @Override
  public SetupGuestPassView get() {
    // Constructor injection happens first and members injection second, so the view model is
    // already in place before any injected members are set. Each call asks the provider again, so
    // whether views share one view model depends on how that provider is bound.
    return MembersInjectors.injectMembers(setupGuestPassViewMembersInjector, new SetupGuestPassView(defaultViewModelProvider.get()));
  }

  /**
   * Static entry point that gives the same result as calling the constructor directly with the
   * same two arguments.
   */
  public static Factory<SetupGuestPassView> create(MembersInjector<SetupGuestPassView> setupGuestPassViewMembersInjector, Provider<SetupGuestPassViewModel> defaultViewModelProvider) {
    return new SetupGuestPassView_Factory(setupGuestPassViewMembersInjector, defaultViewModelProvider);
  }
}
