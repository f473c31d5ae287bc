package com.tortevo.mobile.core.storage.dao;

import android.content.Context;

import com.tortevo.mobile.core.storage.DbTables;

/**
 * Stores the rewards the member can claim, as rows of the RewardsList table.
 */
public class RewardsListStorageDAO extends AbstractDatabaseStorageDAO {

    public RewardsListStorageDAO(Context context) {
        // Every read and write goes through the RewardsList table of DbTables.
        super(context, DbTables.RewardsList);
    }
}
