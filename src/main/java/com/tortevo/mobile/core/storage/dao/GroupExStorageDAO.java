/*
 * Handles group-exercise timeline rows in the GroupExData table and is the parent of
 * ClubComStorageDAO. Deletes go through the silent URI from getSilentUri, and reads go through the
 * plain URI. Rows can be cleared all at once or for one club_id, and a row's club_id can be looked
 * up by its _id. The base getTimelines returns null, and ClubComStorageDAO overrides it to read
 * real rows.
 */
package com.tortevo.mobile.core.storage.dao;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.findaclass.model.Timeline;

import java.util.List;

import timber.log.Timber;

public class GroupExStorageDAO<T extends Timeline> extends AbstractDatabaseStorageDAO {

	public GroupExStorageDAO(Context context) {
		super(context);
	}

	@Override
	protected Uri getStorageContentUri() {
		return StorageContract.GroupExData.CONTENT_URI;
	}

	protected Uri getSilentUri() {
		// Appending "silent" to the content URI gives the variant that subclass writes and all
		// deletes here use.
		return Uri.withAppendedPath(StorageContract.GroupExData.CONTENT_URI, "silent");
	}

	@Override
	public boolean cleanup() {
		int delCount = contentResolver.delete(
				getSilentUri(),
				null,
				null);
		return delCount > 0;
	}

	/**
	 * siteId is matched against club_id, and the method returns false when that club had no rows.
	 */
	public boolean cleanup(String siteId) {
		int delCount = contentResolver.delete(
				getSilentUri(),
                "club_id = ?",
                new String[]{String.valueOf(siteId)});
		return delCount > 0;
	}

	public String getClubIdByTimelineId(String timelineId) {

		String result = null;
		Cursor cursor = null;
		try {
			// Only the first row is read, so the result is null when no row has that _id or the
			// query fails.
			cursor = contentResolver.query(
					getStorageContentUri(),
					new String[]{"club_id"},
					"_id =?",
					new String[]{timelineId},
					"club_id ASC");

			if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
				result = CursorUtils.getString(cursor, "club_id");
			}
		} catch (Exception e) {
			Timber.e(e, "[getTimelines] " + e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}

	public List<T> getTimelines(String siteId) {
		return null;
	}
}
