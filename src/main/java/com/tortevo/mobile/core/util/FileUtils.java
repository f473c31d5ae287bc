package com.tortevo.mobile.core.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {

    /**
     * A content URI from the app's file provider (authority: package name + ".fileprovider") on
     * Android 7 and later, where file URIs cannot be handed to other apps; a file URI before.
     */
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The file must lie under a path the provider is configured to share, or FileProvider
            // throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
