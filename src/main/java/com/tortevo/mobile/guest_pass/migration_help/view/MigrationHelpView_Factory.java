/*
 * Dagger factory for MigrationHelpView. Each get builds a fresh view with the no-argument
 * constructor, then runs the stored members injector on it before returning. Instances are
 * therefore not shared between calls.
 */
package com.tortevo.mobile.guest_pass.migration_help.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MigrationHelpView_Factory implements Factory<MigrationHelpView> {
  private final MembersInjector<MigrationHelpView> migrationHelpViewMembersInjector;

  public MigrationHelpView_Factory(
      MembersInjector<MigrationHelpView> migrationHelpViewMembersInjector) {
    // This check runs only when JVM assertions are enabled; otherwise a null injector fails later,
    // in get.
    assert migrationHelpViewMembersInjector != null;
    this.migrationHelpViewMembersInjector = migrationHelpViewMembersInjector;
  }

  @Override
  public MigrationHelpView get() {
    // Members are injected after construction, so injected fields are still unset while the
    // MigrationHelpView constructor runs.
    return MembersInjectors.injectMembers(
        migrationHelpViewMembersInjector, new MigrationHelpView());
  }

  public static Factory<MigrationHelpView> create(
      MembersInjector<MigrationHelpView> migrationHelpViewMembersInjector) {
    return new MigrationHelpView_Factory(migrationHelpViewMembersInjector);
  }
}
