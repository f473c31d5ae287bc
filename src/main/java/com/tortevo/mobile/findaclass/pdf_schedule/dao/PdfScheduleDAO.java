/*
 * Keeps two kinds of entries in the pdf_schedules preferences. KEY_CLUB plus a club UUID maps to
 * that club's schedule path, and KEY_PATH plus a path maps to its last-update timestamp. The sync
 * task reads the timestamp to decide whether to download, then save writes both entries. The
 * loader reads the club's path to find the local file, and cleanup also deletes the downloaded
 * PDFs.
 */
package com.tortevo.mobile.findaclass.pdf_schedule.dao;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.BasePreferenceDAO;
import com.tortevo.mobile.findaclass.pdf_schedule.model.PdfSchedule;
import com.tortevo.mobile.findaclass.pdf_schedule.tools.PdfScheduleHelper;

public class PdfScheduleDAO extends BasePreferenceDAO {

    public static final String KEY_CLUB = "KEY_CLUB";

    public static final String KEY_PATH = "KEY_PATH";
    public static final String KEY = "key";
    public static final String VALUE = "value";

    private Context context;

    public PdfScheduleDAO(Context context) {
        super(context);
        // The application context is kept rather than the caller's, and cleanup uses it to find
        // the files directory.
        this.context = context.getApplicationContext();
    }

    @Override
    protected String getPreferenceName() {
        return "pdf_schedules";
    }

    @Override
    protected Uri getContentUri() {
        return StorageContract.PdfSchedule.CONTENT_URI;
    }

    @Override
    protected boolean saveValues(ContentValues values) {
        // Generic ContentValues writes are refused; values go through the typed setters below.
        throw new UnsupportedOperationException();
    }

    public void save(String clubUuid, PdfSchedule pdfSchedule) {
        String path = pdfSchedule.getPath();
        // A schedule without a path writes nothing, so any earlier club entry stays as it was.
        if (null != path) {
            setSchedulePathForClub(clubUuid, path);
            setLastUpdated(path, pdfSchedule.getTimestamp());
        }

    }

    public long getLastUpdated(String path) {
        // Returns -1 when no timestamp was stored for this path, which the task treats as "must
        // download".
        return getLong(KEY_PATH + path, -1L);
    }

    public void setLastUpdated(String path, long lastUpdated) {
        innerSaveValues(KEY_PATH + path, lastUpdated);
    }


    public String getSchedulePathForClub(String clubUuid) {
        return getString(KEY_CLUB + clubUuid, null);
    }

    public void setSchedulePathForClub(String clubUuid, String path) {
        innerSaveValues(KEY_CLUB + clubUuid, path);
    }

    public void clearDataForClub(String clubUuid) {
        // Only the club-to-path entry is dropped; the timestamp stored under the path itself
        // remains.
        removeValue(KEY_CLUB + clubUuid);
    }

    @Override
    public boolean cleanup() {
        // Downloaded files are deleted before the base class clears the stored values.
        PdfScheduleHelper.removeAllFiles(context);
        return super.cleanup();
    }
}
