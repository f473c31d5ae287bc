/*
 * Dagger factory that builds a ClubMigrationToolbarView with its no-argument constructor and then
 * runs the members injector on it. The static create method is the entry point.
 */
package com.tortevo.mobile.migration.club_migration.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClubMigrationToolbarView_Factory implements Factory<ClubMigrationToolbarView> {
  private final MembersInjector<ClubMigrationToolbarView> clubMigrationToolbarViewMembersInjector;

  public ClubMigrationToolbarView_Factory(
      MembersInjector<ClubMigrationToolbarView> clubMigrationToolbarViewMembersInjector) {
    // This null check applies only when Java assertions are enabled.
    assert clubMigrationToolbarViewMembersInjector != null;
    this.clubMigrationToolbarViewMembersInjector = clubMigrationToolbarViewMembersInjector;
  }

  @Override
  public ClubMigrationToolbarView get() {
    // Each get() builds and injects a new instance; nothing is cached between calls.
    return MembersInjectors.injectMembers(
        clubMigrationToolbarViewMembersInjector, new ClubMigrationToolbarView());
  }

  public static Factory<ClubMigrationToolbarView> create(
      MembersInjector<ClubMigrationToolbarView> clubMigrationToolbarViewMembersInjector) {
    return new ClubMigrationToolbarView_Factory(clubMigrationToolbarViewMembersInjector);
  }
}
