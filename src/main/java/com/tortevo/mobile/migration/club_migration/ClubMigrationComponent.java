/*
 * Injects the dependencies of the club migration activity.
 */
package com.tortevo.mobile.migration.club_migration;

public interface ClubMigrationComponent {

	void inject(ClubMigrationActivity activity);
}
