/*
 * Stores topic sections in the company sections table, keyed by the id column. Rows are converted
 * through Section's own cursor and ContentValues helpers. Beyond the inherited single-key lookups,
 * it reads all sections of one company in display order and deletes them by company.
 */
package com.tortevo.mobile.gymInfo.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.dao.BaseSingleFieldKeyDatabaseDAO;
import com.tortevo.mobile.gymInfo.model.Section;

import java.util.List;

public class CompanySectionDAO extends BaseSingleFieldKeyDatabaseDAO<Section> {

    public CompanySectionDAO(Context context) {
        super(context, Section.class, DbTables.CompanySections);
    }

    @Nullable
    @Override
    protected String getSingleFieldKeyColumnName() {
        return "id";
    }

    @Nullable
    @Override
    protected Section fromCursor(Cursor cursor) {
        return Section.fromCursor(cursor);
    }

    @NonNull
    @Override
    protected ContentValues toContentValues(Section item) {
        return item.toContentValues();
    }

    /**
     * Sorts by topic title, then by section title, so sections under the same topic title come out
     * next to each other.
     */
    public List<Section> getAllCompanySection(String companyUuid) {
        return getAll("company_uuid=?",
                new String[]{companyUuid},
                "topic_title ASC,title ASC");
    }

    /**
     * The parameter is matched against company_uuid. Returns true only when at least one row was
     * deleted, so an unknown UUID or an empty table gives false.
     */
    public boolean cleanupByCompanyUuid(String gymUuid) {
        String where = "company_uuid = ?";
        String[] args = new String[]{gymUuid};
        return contentResolver.delete(getStorageContentUri(), where, args) > 0;
    }

}
