/*
 * Flattens each reward order, with its nested reward, fulfillment and voucher, into one row tagged
 * with the club, and rebuilds that object graph when reading. getUnusedVouchers reads the current
 * club's unused voucher orders. cleanupUnusedVouchers and delete(String) remove rows through the
 * overridden cleanup, which deletes directly through the content resolver and reports exceptions
 * as false.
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
import com.tortevo.mobile.rewards_ext.model.RewardOrder;
import com.tortevo.mobile.rewards_ext.model.Voucher;

import java.util.List;

import timber.log.Timber;

public class RewardOrdersDAO extends BaseSingleFieldKeyDatabaseDAO<RewardOrder> {

    /**
     * These values are compared against the stored fulfillment_type and voucher_status columns, so
     * they must match what the orders carry.
     */
    public static final String FULFILMENT_TYPE_VOUCHER = "voucher";

    public static final String FULFILMENT_FILTER_UNUSED = "unused";
    public static final String FULFILMENT_FILTER_USED = "used";

    public RewardOrdersDAO(Context context) {
        super(context, RewardOrder.class, DbTables.RewardOrders);
    }

    @Override
    @Nullable
    protected String getSingleFieldKeyColumnName() {
        return "id";
    }

    public List<RewardOrder> getUnusedVouchers() {
        String clubUuid = TortevoApplication.getInstance().getLastUsedUserCredentials().getHomeClubUuid();

        String where = "club_id=? AND fulfillment_type=? AND voucher_status=? AND reward_type IN (?, ?, ?)";
        // Reward types are matched by the enum's toString, the same form toContentValues writes,
        // so renaming a constant would hide rows already stored.
        String[] whereArgs = { clubUuid, FULFILMENT_TYPE_VOUCHER, FULFILMENT_FILTER_UNUSED, Reward.RewardType.CLUB_PRODUCT.toString(), Reward.RewardType.CLUB_SERVICE.toString(), Reward.RewardType.PHYSICAL.toString() };
        String order = "createdAt DESC";

        return getAll(where, whereArgs, order);
    }

    public boolean cleanupUnusedVouchers() {
        // There is no club_id condition, so unused vouchers of every club are removed.
        String where =  "fulfillment_type=? AND voucher_status=?";
        String[] whereArgs = { FULFILMENT_TYPE_VOUCHER, FULFILMENT_FILTER_UNUSED };
        return cleanup(where, whereArgs);
    }

    public boolean delete(String id) {
        String where =  "id=?";
        String[] whereArgs = { id };
        // Returns true whenever the delete call does not throw, even if no row has this id.
        return cleanup(where, whereArgs);
    }

    @Override
    @NonNull
    protected ContentValues toContentValues(RewardOrder item) {
        ContentValues cv = new ContentValues();
        // The reward and voucher are used without null checks, so an order missing either one
        // throws here.
        cv.put("id", item.getId());
        cv.put("createdAt", item.getCreatedTime());

        cv.put("reward_id", item.getReward().getId());
        cv.put("reward_name", item.getReward().getName());
        cv.put("reward_description", item.getReward().getDescription());
        cv.put("reward_type", item.getReward().getType().toString());

        cv.put("fulfillment_type", item.getFulfillment().getType());

        cv.put("voucher_content_type", item.getVoucher().getContentType());
        cv.put("voucher_code", item.getVoucher().getCode());
        cv.put("voucher_url", item.getVoucher().getImageUrl());
        cv.put("voucher_status", item.getVoucher().getStatus());

        // This is taken from the last used credentials, the same source getUnusedVouchers filters
        // by.
        cv.put("club_id", TortevoApplication.getInstance().getLastUsedUserCredentials().getHomeClubUuid());
        cv.put("fulfillment_instructions", item.getReward().getFulfillmentInstructions());

        return cv;
    }

    @Nullable
    @Override
    protected RewardOrder fromCursor(Cursor cursor) {
        // Required points are not part of the row, so the rebuilt reward leaves them unset. The
        // voucher is attached to the fulfillment rather than directly to the order.
        RewardOrder object = new RewardOrder();
        object.setId(CursorUtils.getString(cursor, "id"));
        object.setCreatedDate(CursorUtils.getLong(cursor, "createdAt"));

        Reward reward = new Reward();
        reward.setId(CursorUtils.getString(cursor, "reward_id"));
        reward.setName(CursorUtils.getString(cursor, "reward_name"));
        reward.setDescription(CursorUtils.getString(cursor, "reward_description"));
        reward.setType(CursorUtils.getString(cursor, "reward_type"));
        reward.setFulfillmentInstructions(CursorUtils.getString(cursor, "fulfillment_instructions"));
        object.setReward(reward);

        RewardOrder.Fulfillment fulfillment = new RewardOrder.Fulfillment();
        object.setFulfillment(fulfillment);
        fulfillment.setType(CursorUtils.getString(cursor, "fulfillment_type"));

        Voucher voucher = new Voucher();
        voucher.setContentType(CursorUtils.getString(cursor, "voucher_content_type"));
        voucher.setCode(CursorUtils.getString(cursor, "voucher_code"));
        voucher.setImageUrl(CursorUtils.getString(cursor, "voucher_url"));
        voucher.setStatus(CursorUtils.getString(cursor, "voucher_status"));
        fulfillment.setVoucher(voucher);
        return object;
    }

    @Override
    public boolean cleanup(String selection, String[] selectionArgs) {
        // True means only that the delete call returned. Any exception is logged and gives false,
        // and with no table nothing is deleted and false is returned.
        boolean result = false;
        if (table != null) {
            try {
                contentResolver.delete(table.CONTENT_URI, selection, selectionArgs);
                result = true;
            } catch (Exception e) {
                Timber.e(e, "[BaseDAO.cleanup] " + e.getMessage());
            }
        }

        return result;
    }
}
