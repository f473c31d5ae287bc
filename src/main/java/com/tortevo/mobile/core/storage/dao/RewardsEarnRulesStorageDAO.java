package com.tortevo.mobile.core.storage.dao;

import android.content.Context;

import com.tortevo.mobile.core.storage.DbTables;

/**
 * Stores the earn rules of the rewards program, as rows of the RewardsEarnRules table.
 */
public class RewardsEarnRulesStorageDAO extends AbstractDatabaseStorageDAO {

    public RewardsEarnRulesStorageDAO(Context context) {
        // Rows go to DbTables.RewardsEarnRules, not RewardsEarnRulesV1.
        super(context, DbTables.RewardsEarnRules);
    }
}
