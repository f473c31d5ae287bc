/*
 * Lets the presenter rebuild the toolbar menu with save enabled or disabled.
 */
package com.tortevo.mobile.migration.club_migration.view;

public interface IClubMigrationToolbarView {

	void invalidateOptionMenu(boolean isSaveBtnEnabled);
}
