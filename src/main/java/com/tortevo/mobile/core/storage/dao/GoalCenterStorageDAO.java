/*
 * Stores goal records in the GoalCenter table, keyed by id through the single-key base DAO.
 * cleanup deletes every row through the silent URI. getSingle reads the goal with the lowest id
 * and falls back to a new empty Goal, so it never returns null.
 */
package com.tortevo.mobile.core.storage.dao;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.Goal;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;

import java.util.List;

public class GoalCenterStorageDAO extends BaseSingleFieldKeyDatabaseDAO<Goal> {

	public GoalCenterStorageDAO(Context context) {
		super(context, Goal.class, DbTables.GoalCenter);
	}

	@Override
	protected Uri getStorageContentUri() {
		return StorageContract.GoalCenter.CONTENT_URI;
	}

	@Override
	public boolean cleanup() {
		return contentResolver.delete(
				Uri.withAppendedPath(StorageContract.GoalCenter.CONTENT_URI, "silent"),
				null,
				null) > 0;
	}

	@Nullable
	@Override
	protected String getSingleFieldKeyColumnName() {
		return "id";
	}

	@NonNull
	public Goal getSingle() {
		// LIMIT 1 rides on the sort-order argument after the id column, so the query yields at
		// most the lowest-id row.
		List<Goal> all = getAll(null, null, "id LIMIT 1");
		return all.isEmpty() ? new Goal() : all.get(0);
	}
}
