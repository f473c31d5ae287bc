/*
 * Stores earn rules through the base single-key DAO. The constructor hands that DAO the table, the
 * URI, the key column and two lambdas that map cursors to rules and rules to rows. Each written
 * row gets a club_id from the credentials given at construction. getRuleList filters on the last
 * used credentials instead, so both must name the same club for saved rules to be read back.
 */
package com.tortevo.mobile.rewards_ext.dao;

import android.content.ContentValues;
import android.content.Context;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.SimpleBaseSingleFieldKeyDatabaseDAO;
import com.tortevo.mobile.rewards_ext.model.EarnRule;

import java.util.List;

public class EarnRulesDAO extends SimpleBaseSingleFieldKeyDatabaseDAO<EarnRule> {

    public EarnRulesDAO(Context context, @Nullable UserCredentials userCredentials) {
        super(context, EarnRule.class, DbTables.RewardsEarnRulesV1, StorageContract.RewardsEarnRulesV1.CONTENT_URI,
                "id",
                cursor -> EarnRule.create(cursor),
                (EarnRule earnRule) -> {
                    ContentValues cv = earnRule.toContentValues();
                    // Without credentials the row gets an empty club_id, which getRuleList matches
                    // only if the home club uuid is also empty.
                    cv.put("club_id", userCredentials != null ? userCredentials.getHomeClubUuid() : "");
                    return cv;
                }
        );
    }

    public List<EarnRule> getRuleList() {
        String clubUuid = TortevoApplication.getInstance().getLastUsedUserCredentials().getHomeClubUuid();
        String where = "club_id=?";
        String[] whereArgs = { clubUuid };
        // Lowest earn_points come first, and ties are ordered by name.
        String order = "earn_points ASC,name ASC";

        return getAll(where, whereArgs, order);
    }
}
