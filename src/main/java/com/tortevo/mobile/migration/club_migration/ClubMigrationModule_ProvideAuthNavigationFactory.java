/*
 * Dagger Factory for IAuthorizationNavigation. get() takes an AuthorizationNavigation from its
 * provider and passes it through ClubMigrationModule.provideAuthNavigation.
 */
package com.tortevo.mobile.migration.club_migration;

import com.tortevo.mobile.login.navigation.AuthorizationNavigation;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubMigrationModule_ProvideAuthNavigationFactory
    implements Factory<IAuthorizationNavigation> {
  private final ClubMigrationModule module;
  private final Provider<AuthorizationNavigation> navigationProvider;

  public ClubMigrationModule_ProvideAuthNavigationFactory(
      ClubMigrationModule module, Provider<AuthorizationNavigation> navigationProvider) {
    assert module != null;
    this.module = module;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public IAuthorizationNavigation get() {
    // Each call asks the provider again; a null result makes checkNotNull throw with the given
    // message.
    return Preconditions.checkNotNull(
        module.provideAuthNavigation(navigationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<IAuthorizationNavigation> create(
      ClubMigrationModule module, Provider<AuthorizationNavigation> navigationProvider) {
    return new ClubMigrationModule_ProvideAuthNavigationFactory(module, navigationProvider);
  }
}
