/*
 * Stores one row of booking permissions per company id and rebuilds it on read. fromCursor and
 * toContentValues map the same seven columns in both directions, so a new permission needs a
 * column added to both, and company_id is the key column handed to the base class.
 * getForClubOrBrand is the lookup path, first by exact id and then by a fallback row.
 */
package com.tortevo.mobile.groupx.storage.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.dao.BaseSingleFieldKeyDatabaseDAO;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.groupx.model.AllowedOptions;

import java.util.List;

public class AllowedOptionsDAO extends BaseSingleFieldKeyDatabaseDAO<AllowedOptions> {

    public AllowedOptionsDAO(Context context) {
        super(context, AllowedOptions.class, DbTables.GroupXAllowedOptions);
    }

    /**
     * Returns the first row whose company_id equals the given id; when there is none it tries rows
     * stored under an empty company id, and returns null only when both queries come back empty.
     * With several matches, the first one in the list from getAll is used.
     */
    public AllowedOptions getForClubOrBrand(String clubOrBrandUuid) {
        List<AllowedOptions> opts = getAll("company_id = ?", new String[]{clubOrBrandUuid}, null);
        if (opts.isEmpty()) {
            // fall back to the entry stored with an empty company id
            opts = getAll("company_id = ?", new String[]{""}, null);
            if (opts.isEmpty()) {
                return null;
            }
        }
        return opts.get(0);
    }

    @Nullable
    @Override
    protected AllowedOptions fromCursor(Cursor c) {
        AllowedOptions opts = new AllowedOptions();
        // The company_id column is read back into the club uuid, matching what toContentValues
        // writes from getClubUuid.
        opts.setClubUuid(CursorUtils.getString(c, "company_id"));
        opts.setSingleClassAccessAllowed(CursorUtils.getBoolean(c, "single_class_access"));
        opts.setAddToClassAllowed(CursorUtils.getBoolean(c, "add_to_class"));
        opts.setRemoveFromClassAllowed(CursorUtils.getBoolean(c, "remove_from_class"));
        opts.setAddToWaitlistAllowed(CursorUtils.getBoolean(c, "add_to_waitlist"));
        opts.setRemoveFromWaitlistAllowed(CursorUtils.getBoolean(c, "remove_from_waitlist"));
        opts.setAccountBalanceItemsRetrievalAllowed(CursorUtils.getBoolean(c, "balance_allowed"));
        return opts;
    }

    @NonNull
    @Override
    protected ContentValues toContentValues(AllowedOptions item) {
        ContentValues cv = new ContentValues();
        cv.put("company_id", item.getClubUuid());
        cv.put("single_class_access", item.isSingleClassAccessAllowed());
        cv.put("add_to_class", item.isAddToClassAllowed());
        cv.put("remove_from_class", item.isRemoveFromClassAllowed());
        cv.put("add_to_waitlist", item.isAddToWaitlistAllowed());
        cv.put("remove_from_waitlist", item.isRemoveFromWaitlistAllowed());
        cv.put("balance_allowed", item.isAccountBalanceItemsRetrievalAllowed());
        return cv;
    }

    @Nullable
    @Override
    protected String getSingleFieldKeyColumnName() {
        return "company_id";
    }
}
