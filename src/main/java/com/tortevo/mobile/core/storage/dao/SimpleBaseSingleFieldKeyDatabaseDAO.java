/*
 * Turns the abstract single-key DAO into a concrete one by taking every table-specific piece as a
 * constructor argument: the content URI, the key column name, and two conversion functions. Each
 * overridden hook is final and simply returns the stored value or applies the stored function, so
 * one class can serve any StoredModel type. All four values are fixed at construction.
 */
package com.tortevo.mobile.core.storage.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.annimon.stream.function.Function;
import com.tortevo.mobile.core.model.StoredModel;
import com.tortevo.mobile.core.storage.DbTables;

public class SimpleBaseSingleFieldKeyDatabaseDAO<Dto extends StoredModel> extends BaseSingleFieldKeyDatabaseDAO<Dto> {

    private final Uri contentUri;
    private final String id;

    /**
     * Called once per cursor row by the base class; it reads the current row and must not move the
     * cursor.
     */
    private final Function<Cursor, Dto> cursorToDto;
    private final Function<Dto, ContentValues> dtoToContentValues;

    public SimpleBaseSingleFieldKeyDatabaseDAO(Context context, Class clazz, DbTables table, Uri contentUri,
                                               String id, Function<Cursor, Dto> cursorToDto,
                                               Function<Dto, ContentValues> dtoToContentValues) {
        super(context, clazz, table);
        this.contentUri = contentUri;
        this.id = id;
        this.cursorToDto = cursorToDto;
        this.dtoToContentValues = dtoToContentValues;
    }

    @Override
    protected final Uri getStorageContentUri() {
        return contentUri;
    }

    @Nullable
    @Override
    protected final String getSingleFieldKeyColumnName() {
        return id;
    }

    @Nullable
    @Override
    protected final Dto fromCursor(Cursor c) {
        return cursorToDto.apply(c);
    }

    @NonNull
    @Override
    protected final ContentValues toContentValues(Dto item) {
        return dtoToContentValues.apply(item);
    }
}
