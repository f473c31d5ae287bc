/*
 * Keeps linked-service records in the ConnectedServices table, keyed through the single-key base
 * DAO by the serviceName column. Besides the inherited get, update and delete by key, it can wipe
 * the table through the silent URI. It can also list the names of services whose status equals the
 * expired code, in name order.
 */
package com.tortevo.mobile.core.storage.dao;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.tortevo.mobile.account_linking.model.ConnectedService;
import com.tortevo.mobile.account_linking.model.ServiceStatus;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.util.CursorUtils;

import java.util.ArrayList;

public class ConnectedServicesStorageDAO extends BaseSingleFieldKeyDatabaseDAO<ConnectedService> {

	public ConnectedServicesStorageDAO(Context context) {
		super(context, ConnectedService.class, DbTables.ConnectedServices);
	}

	@Override
	protected Uri getStorageContentUri() {
		return StorageContract.ConnectedServices.CONTENT_URI;
	}

	@Nullable
	@Override
	protected String getSingleFieldKeyColumnName() {
		// The key column that the inherited getItem, update and delete match against.
		return "serviceName";
	}

	@Override
	public boolean cleanup() {
		// True only if a row was deleted, so an already empty table gives false.
		return contentResolver.delete(
				Uri.withAppendedPath(StorageContract.ConnectedServices.CONTENT_URI, "silent"),
				null,
				null) > 0;
	}

	public ArrayList<String> getExpiredServicesNames() {
		ArrayList<String> services = new ArrayList<>();

		Cursor cursor = null;
		try {
			cursor = contentResolver.query(
					StorageContract.ConnectedServices.CONTENT_URI,
					new String[]{"name"},
                    "status = ?",
                    new String[]{ServiceStatus.EXPIRED.getCode()},
					"name ASC");

			// No getCount check is needed because moveToFirst returns false on an empty cursor.
			if (cursor != null && cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					services.add(CursorUtils.getString(cursor, "name"));
					cursor.moveToNext();
				}
			}
		} catch (Exception e) {
			// Errors are ignored; the names read so far are returned
			return services;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return services;
	}

}
