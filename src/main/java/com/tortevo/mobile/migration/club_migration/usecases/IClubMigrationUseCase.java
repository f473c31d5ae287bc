package com.tortevo.mobile.migration.club_migration.usecases;

import android.support.annotation.NonNull;

/**
 * Club migration work for the presenter; the uuid argument must not be null.
 */
public interface IClubMigrationUseCase {

	/**
	 * @return 1 when the task was not started because there is no connection
	 */
	int migrateToNewHomeClub(@NonNull String homeClubUuid);

	String getLoginFailureSupportEmail();
}
