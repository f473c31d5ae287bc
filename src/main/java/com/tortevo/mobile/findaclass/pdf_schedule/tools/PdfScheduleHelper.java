/*
 * Maps schedule paths to files in a pdfSchedules directory inside app storage, preferring external
 * app files and falling back to internal ones. It also deletes that directory tree.
 */
package com.tortevo.mobile.findaclass.pdf_schedule.tools;

import android.content.Context;

import java.io.File;

public class PdfScheduleHelper {

    public static File createDestFile(Context ctx, String path) {
        File dir = getDestDir(ctx);
        // Slashes become underscores so a server path becomes one flat file name, e.g. /a/b.pdf
        // becomes _a_b.pdf.
        return dir == null ? null : new File(dir, path.replace("/", "_"));
    }

    public static void removeAllFiles(Context ctx) {
        File dir = getDestDir(ctx);
        if (dir != null && dir.exists() && dir.isDirectory())
            removeRecursive(dir);
    }

    private static void removeRecursive(File dir){
        for (File file:dir.listFiles() ) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                removeRecursive(file);
                file.delete();
            }
        }
        // The directory is deleted only after its contents, since a non-empty directory can't be
        // deleted.
        dir.delete();
    }

    private static File getDestDir(Context ctx) {
        // Android returns null here when shared storage isn't available, which triggers the
        // internal fallback.
        File dir = ctx.getExternalFilesDir(null);
        if (dir == null)
            dir = ctx.getFilesDir();

        if (dir != null)
            dir = new File(dir, "pdfSchedules");

        return dir;
    }
}
