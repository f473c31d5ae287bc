/*
 * Toolbar actions for club migration: up navigation, plus migrating to the selected club.
 */
package com.tortevo.mobile.migration.club_migration.presenter;

import com.tortevo.mobile.core.presentation.navigation.UpNavigationActionListener;

public interface ClubMigrationActionBarListener extends UpNavigationActionListener {

	void migrateToSelectedClub();
}
