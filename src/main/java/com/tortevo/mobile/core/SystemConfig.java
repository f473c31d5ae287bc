/*
 * Gives the installed app's version as the raw name, as a digits-and-dots string, and as an
 * integer. The integer form is for servers. Each form is built from the previous one, and every
 * step falls back rather than throwing. Package information is looked up again on every call.
 */
package com.tortevo.mobile.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.tortevo.mobile.inject.scopes.ApplicationScope;

import timber.log.Timber;

@ApplicationScope
public class SystemConfig implements ISystemConfig {

    private Context context;
    private PackageManager packageManager;

    public SystemConfig(final PackageManager packageManager, final Context context) {
        this.packageManager = packageManager;
        this.context = context;
    }

    @Override
    @NonNull
    public String getAppVersionName() {
        try {
            // Looks up this app's own package, so `NameNotFoundException` is unexpected. When it
            // happens, it is only logged.
            final PackageInfo pInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (pInfo.versionName != null) {
                return pInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("NameNotFoundException when trying to retrieve app version");
        }
        // Fallback used when the version name is null or the package lookup failed.
        return "1";
    }

    @Override
    @NonNull
    public String getNumericAppVersion() {
        final String appVersionName = getAppVersionName();
        StringBuilder numAppVersion = new StringBuilder();
        // Drops every character except digits and dots. For example, "2.3.1-beta" becomes "2.3.1"
        // and "1.2rc3" becomes "1.23".
        for (char c : appVersionName.toCharArray()) {
            if (Character.isDigit(c) || c == '.') {
                numAppVersion.append(c);
            }
        }
        return numAppVersion.toString();
    }

    /**
     * Returns version of the app in int form, every part after the first padded to two digits.
     * Falls back to 1 if the version can't be parsed.
     */
    @Override
    public int getNumericServerEncodedAppVersion() {
        int result = 1;
        try {
            final String[] splittedVersion = getNumericAppVersion().split("\\.");
            // The first part is kept unpadded and leads the number.
            final StringBuilder numericVersionBuilder = new StringBuilder(splittedVersion[0]);

            for (int i = 1; i < splittedVersion.length; i++) {
                final String part = splittedVersion[i];
                // Worked example: "2.3.1" gives "2" + "03" + "01" = "20301". Parts of two or more
                // digits are appended unchanged, so "2.10.1" gives "21001".
                if (part.length() == 1) {
                    numericVersionBuilder.append("0").append(part);
                } else {
                    numericVersionBuilder.append(part);
                }
            }

            // two-part versions get an empty third part
            if (splittedVersion.length == 2) {
                numericVersionBuilder.append("00");
            }

            final String numericVersion = numericVersionBuilder.toString();

            // An empty version splits into [""], so parsing throws. A value too long for an int
            // also throws. Both leave the result at 1, because the catch swallows every exception.
            result = Integer.valueOf(numericVersion);
        } catch (Exception e) {

        }

        return result;
    }
}
