/*
 * Resolves, off the main thread, the local file for a club's PDF schedule. It uses the path it was
 * given, or the path stored for the club when that is empty, and maps it to a file under the
 * schedule directory. It returns null when no path is known; whether the file exists is left to
 * the caller.
 */
package com.tortevo.mobile.findaclass.pdf_schedule.loader;

import android.content.Context;
import android.text.TextUtils;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.findaclass.pdf_schedule.dao.PdfScheduleDAO;
import com.tortevo.mobile.findaclass.pdf_schedule.tools.PdfScheduleHelper;

import java.io.File;

public class PdfScheduleLoader extends AbstractLoader<File> {

    private String clubUuid;
    private String path;

    public PdfScheduleLoader(Context context, String clubUuid, String path) {
        super(context, StorageContract.PdfSchedule.CONTENT_URI);
        this.clubUuid = clubUuid;
        this.path = path;
    }

    @Override
    public File loadInBackground() {
        PdfScheduleDAO dao = new PdfScheduleDAO(getContext());
        if (TextUtils.isEmpty(path))
            path = dao.getSchedulePathForClub(clubUuid);
        return TextUtils.isEmpty(path) ? null : PdfScheduleHelper.createDestFile(getContext(), path);
    }

}
