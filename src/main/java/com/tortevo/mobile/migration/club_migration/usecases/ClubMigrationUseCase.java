/*
 * Starts the home-club migration by running a ReloginTask for the chosen club through
 * TasksExecutor, using a helper that first checks connectivity, and reads the login-failure
 * support email from the config store.
 */
package com.tortevo.mobile.migration.club_migration.usecases;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.login.task.ReloginTask;

public class ClubMigrationUseCase implements IClubMigrationUseCase {

	@NonNull
	private final TasksExecutor tasksExecutor;
	@NonNull
	private final Context context;
	@NonNull
	private final ConfigDAO configDAO;

	public ClubMigrationUseCase(@NonNull TasksExecutor tasksExecutor,
								@NonNull Context context,
								@NonNull ConfigDAO configDAO) {
		this.tasksExecutor = tasksExecutor;
		this.context = context;
		this.configDAO = configDAO;
	}

	@Override
	public int migrateToNewHomeClub(@NonNull String homeClubUuid) {
		// Returns the helper's int unchanged; the presenter treats 1 as not started for lack of a
		// connection.
		return UseCaseUtils.executeTaskIfConnectionAvailable(context, tasksExecutor, new ReloginTask(homeClubUuid), true);
	}

	@Override
	public String getLoginFailureSupportEmail() {
		return configDAO.getLoginFailureSupportEmail();
	}
}
