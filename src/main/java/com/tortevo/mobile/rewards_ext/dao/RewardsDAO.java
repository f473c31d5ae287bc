/*
 * Stores rewards in a table backed by a content provider, one row per reward keyed by id, and
 * returns them sorted by required points. Rows get a club_id from the last used credentials on
 * write. getSortedRewardList reads the club from the application component's credentials instead,
 * so both must resolve to the same club.
 */
package com.tortevo.mobile.rewards_ext.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.dao.BaseSingleFieldKeyDatabaseDAO;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.rewards_ext.model.Reward;

import java.util.List;

public class RewardsDAO extends BaseSingleFieldKeyDatabaseDAO<Reward> {

    public RewardsDAO(Context context) {
        super(context, Reward.class, DbTables.RewardsListV1);
    }

    @Override
    @Nullable
    protected String getSingleFieldKeyColumnName() {
        return "id";
    }

    public List<Reward> getSortedRewardList() {
        // These credentials come from the injection component, not from getLastUsedUserCredentials
        // as in toContentValues.
        String clubUuid = TortevoApplication.getComponent().userCredentials().getHomeClubUuid();
        String where = "club_id=? AND type IN (?, ?, ?)";
        // Types are compared by the enum's toString, matching what toContentValues stores, so
        // rewards of any other type are left out.
        String[] whereArgs = { clubUuid, Reward.RewardType.CLUB_PRODUCT.toString(), Reward.RewardType.CLUB_SERVICE.toString(), Reward.RewardType.PHYSICAL.toString()};
        String order = "required_points ASC";

        return getAll(where, whereArgs, order);
    }

    @Override
    @NonNull
    protected ContentValues toContentValues(Reward object) {
        ContentValues cv = new ContentValues();
        cv.put("id", object.getId());
        cv.put("name", object.getName());
        cv.put("description", object.getDescription());
        cv.put("required_points", object.getRequiredPoints());
        cv.put("type", object.getType().toString());
        cv.put("club_id", TortevoApplication.getInstance().getLastUsedUserCredentials().getHomeClubUuid());
        cv.put("fulfillment_instructions", object.getFulfillmentInstructions());
        return cv;
    }

    @Nullable
    @Override
    protected Reward fromCursor(Cursor cursor) {
        Reward reward = new Reward();
        reward.setId(CursorUtils.getString(cursor, "id"));
        reward.setName(CursorUtils.getString(cursor, "name"));
        reward.setDescription(CursorUtils.getString(cursor, "description"));
        reward.setRequiredPoints(CursorUtils.getInt(cursor, "required_points"));
        reward.setType(CursorUtils.getString(cursor, "type"));
        // The type is stored as text and turned back into the enum through setType(String).
        reward.setFulfillmentInstructions(CursorUtils.getString(cursor, "fulfillment_instructions"));

        return reward;
    }
}
