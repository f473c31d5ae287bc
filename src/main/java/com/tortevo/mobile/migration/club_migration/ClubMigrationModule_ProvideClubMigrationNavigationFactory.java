/*
 * Dagger Factory that hands out the navigation stored in ClubMigrationModule. Each get() returns
 * that same object and throws if it is null.
 */
package com.tortevo.mobile.migration.club_migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubMigrationModule_ProvideClubMigrationNavigationFactory
    implements Factory<IClubMigrationNavigation> {
  private final ClubMigrationModule module;

  public ClubMigrationModule_ProvideClubMigrationNavigationFactory(ClubMigrationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IClubMigrationNavigation get() {
    return Preconditions.checkNotNull(
        module.provideClubMigrationNavigation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IClubMigrationNavigation> create(ClubMigrationModule module) {
    return new ClubMigrationModule_ProvideClubMigrationNavigationFactory(module);
  }
}
