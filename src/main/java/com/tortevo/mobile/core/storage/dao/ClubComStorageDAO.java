/*
 * Reads and writes club timeline rows through the group-ex content URI inherited from
 * GroupExStorageDAO. Timeline rows go in as one bulkInsert. Employees, club classes and studios
 * are updated one row at a time, each matched on club_id plus its own id column, and the
 * changed-row counts are summed. Writes use the silent URI, while reads use the plain URI and
 * build a Timeline from each cursor row.
 */
package com.tortevo.mobile.core.storage.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.tortevo.mobile.findaclass.model.Timeline;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ClubComStorageDAO extends GroupExStorageDAO<Timeline> {

	public ClubComStorageDAO(Context context) {
		super(context);
	}

	public int bulkSaveTimeline(final List<ContentValues> timeline) {
		// The array is sized to the list, and the provider's inserted-row count is returned as is.
		return contentResolver.bulkInsert(getSilentUri(), timeline.toArray(new ContentValues[timeline.size()]));
	}

	public int bulkSaveEmployees(final List<ContentValues> employees) {
		int updatedRows = 0;
		for (ContentValues cv : employees) {
			// club_id is bound as an argument while employee_id is written into the text, so a
			// missing employee_id gives "employee_id = null", which matches no row and adds 0.
			String select = "club_id = ? AND "
					+ "employee_id = " + cv.getAsInteger("employee_id");
			// update only changes rows that already exist, so an entry with no matching club_id
			// and employee_id is not inserted.
			updatedRows += contentResolver.update(getSilentUri(), cv, select, new String[]{String.valueOf(cv.getAsString("club_id"))});
		}
		return updatedRows;
	}

	public int bulkSaveClubClasses(final List<ContentValues> clubClasses) {
		int updatedRows = 0;
		for (ContentValues cv : clubClasses) {
			String select = "club_id = ? AND "
					+ "club_class_id = " + cv.getAsInteger("club_class_id");
			updatedRows += contentResolver.update(getSilentUri(), cv, select, new String[]{String.valueOf(cv.getAsString("club_id"))});
		}
		return updatedRows;
	}

	public int bulkSaveStudios(final List<ContentValues> studios) {
		int updatedRows = 0;
		for (ContentValues cv : studios) {
			String select = "club_id = ? AND "
					+ "location_id = " + cv.getAsInteger("location_id");
			updatedRows += contentResolver.update(getSilentUri(), cv, select, new String[]{String.valueOf(cv.getAsString("club_id"))});
		}
		return updatedRows;
	}

	@Override
	public List<Timeline> getTimelines(String siteId) {
		List<Timeline> result = new ArrayList<Timeline>();

		Cursor cursor = null;
		try {
			cursor = contentResolver.query(getStorageContentUri(), null, "club_id = ?", new String[]{String.valueOf(siteId)}, null);

			if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
				while (!cursor.isAfterLast()){
					Timeline item = new Timeline(cursor);

					result.add(item);
					cursor.moveToNext();
				}
			}
		} catch (Exception e) {
			// Any failure is logged and the rows read so far are returned, so the result is a
			// list, possibly empty, and not null.
			Timber.e(e, "[getTimelines] " + e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}
}
