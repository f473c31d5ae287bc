/*
 * Specializes the base DAO for tables keyed by one column, which each subclass names in
 * getSingleFieldKeyColumnName. getItem and delete turn a numeric id into a one-element string
 * argument array for the base class, and getPrimarySelection supplies the matching key condition
 * with one placeholder. update builds the same key condition itself from the item's id.
 */
package com.tortevo.mobile.core.storage.dao;

import android.content.Context;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.StoredModel;
import com.tortevo.mobile.core.storage.DbTables;

public abstract class BaseSingleFieldKeyDatabaseDAO<T extends StoredModel> extends BaseDAO<T> {

	public BaseSingleFieldKeyDatabaseDAO(Context context, Class clazz, DbTables table) {
		super(context, clazz, table);
	}

	@Nullable
	public T getItem(long id) {
		return super.getItem(new String[]{String.valueOf(id)});
	}

	@Override
	public boolean update(T item) {
		int updatedCount = contentResolver.update(
				getStorageContentUri(),
				toContentValues(item),
				getSingleFieldKeyColumnName() + " = ?",
				new String[]{String.valueOf(item.getId())});
		// True when at least one row matched the key, so an id with no stored row gives false.
		return updatedCount > 0;
	}

	public boolean delete(long itemId) {
		return delete(new String[]{String.valueOf(itemId)});
	}

	@Nullable
	protected abstract String getSingleFieldKeyColumnName();

	@Override
	protected String getPrimarySelection() {
		return getSingleFieldKeyColumnName() + "=?";
	}
}
