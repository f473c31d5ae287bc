/*
 * A single navigation step that takes the user's email address to the next screen.
 */
package com.tortevo.mobile.migration.club_migration;

public interface IClubMigrationNavigation {

	void goToMemberExpiredEmailScreen(String userEmail);
}
