/*
 * Stores per-club balance entries in the AccountBalance table, mapping BalanceItem fields to
 * columns by hand rather than by the generic JSON route. It also offers lookups and deletes
 * filtered by club and class name.
 */
package com.tortevo.mobile.core.storage.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.BalanceItem;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.util.CursorUtils;

import java.util.List;

public class AccountBalanceDAO extends BaseSingleFieldKeyDatabaseDAO<BalanceItem> {

    public AccountBalanceDAO(Context context) {
        super(context, BalanceItem.class, DbTables.AccountBalance);
    }

    /**
     * Passes an empty class name, which matches only rows whose class_name is exactly the empty
     * string; SQL equality never holds for NULL, so rows with a NULL class_name match neither this
     * nor any class filter.
     */
    public List<BalanceItem> getForClub(String clubUuid) {
        return getForClubAndClass(clubUuid, "");
    }
    
    /**
     * Both values are bound as selection arguments, and results come back sorted by name
     * ascending.
     */
    public List<BalanceItem> getForClubAndClass(String clubUuid, String className) {
        return getAll(
                "club_uuid = ? AND class_name = ?",
                new String[] { clubUuid, className },
                "name ASC");
    }

    /**
     * Reads each column by name; the query uses a null projection, so every column is present in
     * the cursor.
     */
    @Override
    @Nullable
    protected BalanceItem fromCursor(Cursor c) {
        BalanceItem item = new BalanceItem();
        item.setId(CursorUtils.getString(c, "_id"));
        item.setClubUuid(CursorUtils.getString(c, "club_uuid"));
        item.setClassName(CursorUtils.getString(c, "class_name"));
        item.setName(CursorUtils.getString(c, "name"));
        item.setPurchased(CursorUtils.getInt(c, "purchased"));
        item.setUsed(CursorUtils.getInt(c, "used"));
        item.setAvailable(CursorUtils.getInt(c, "available"));
        return item;
    }

    @NonNull
    @Override
    protected ContentValues toContentValues(BalanceItem item) {
        ContentValues vals = new ContentValues();
        vals.put("_id", item.getId());
        vals.put("club_uuid", item.getClubUuid());
        vals.put("class_name", item.getClassName());
        vals.put("name", item.getName());
        vals.put("purchased", item.getPurchased());
        vals.put("used", item.getUsed());
        vals.put("available", item.getAvailable());
        return vals;
    }

    /**
     * Names _id as the single key column; toContentValues fills it from getId.
     */
    @Nullable
    @Override
    protected String getSingleFieldKeyColumnName() {
        return "_id";
    }

    public boolean cleanupForClub(String clubUuid) {
        return cleanupForClubAndClass(clubUuid, "");
    }
    
    public boolean cleanupForClubAndClass(String clubUuid, String className) {
        String selection = "club_uuid = ? AND class_name = ?";
        String[] selectionArgs = new String[] { clubUuid, className };
        // Unlike cleanup, this targets the plain content URI, does not catch exceptions, and
        // returns true only when at least one row was deleted.
        return contentResolver.delete(getStorageContentUri(), selection, selectionArgs) > 0;
    }
}
