/*
 * Formats device and app details from ISystemDataUseCase into strings for the support email body.
 * Each getter reads the system info when it is called, so nothing is cached.
 */
package com.tortevo.mobile.login_failures;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.usecases.ISystemDataUseCase;
import com.tortevo.mobile.core.util.DateTimeUtils;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SupportEmailDataFormatter {

    private static final String TIME_ZONE_FORMAT = "Z";
    private ISystemDataUseCase systemInfo;

    public SupportEmailDataFormatter(ISystemDataUseCase systemInfo) {
        this.systemInfo = systemInfo;
    }

    @NonNull
    public String getDeviceFullName() {
        String fullName = "%s %s";
        // Brand and model are joined by a single space.
        return String.format(fullName,systemInfo.getDeviceBrandName(),systemInfo.getDeviceModelName());
    }

    @NonNull
    public String getOSName() {
        String version = "Android %d SDK";
        // SDK version 28 gives "Android 28 SDK". %d needs an integral value, or String.format
        // throws IllegalFormatConversionException.
        return String.format(version,systemInfo.getSdkVersion());
    }

    @NonNull
    public String getAppVersion() {
        return systemInfo.getAppVersionName();
    }

    @NonNull
    public String getAppSourceVersion() {
        return systemInfo.getAppSourceVersionName();
    }

    @NonNull
    public String getDeviceTimeZone() {
        // "+00:00" is returned if formatting or splitting throws, for example when the offset
        // string is shorter than three characters.
        String s = "+00:00";
        try {
            // turns an offset like "+0100" into "+01:00"
            String timeZone = DateTimeUtils.formatDate(new Date(),
                    TimeZone.getDefault(),
                    TIME_ZONE_FORMAT,
                    Locale.US);
            // The first three characters hold the sign and hours, and the rest holds the minutes.
            s = timeZone.substring(0, 3) + ":" + timeZone.substring(3);
        } catch (Exception ignored) {
        }
        return s;
    }
}
