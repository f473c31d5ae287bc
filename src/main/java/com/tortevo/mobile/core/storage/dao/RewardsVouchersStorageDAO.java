package com.tortevo.mobile.core.storage.dao;

import android.content.Context;

import com.tortevo.mobile.core.storage.DbTables;

/**
 * Stores the unused reward vouchers of the member, as rows of the RewardsVouchers table.
 */
public class RewardsVouchersStorageDAO extends AbstractDatabaseStorageDAO {

    public RewardsVouchersStorageDAO(Context context) {
        super(context, DbTables.RewardsVouchers);
    }

    /**
     * Removes the voucher; observers of the vouchers are notified.
     */
    public boolean removeVoucherById(String voucherId) {
        // True only if at least one row had that id; an unknown id gives false.
        return contentResolver.delete(table.CONTENT_URI, "_id = ?", new String[]{voucherId}) > 0;
    }
}
