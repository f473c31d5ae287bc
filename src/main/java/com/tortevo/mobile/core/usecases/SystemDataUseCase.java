/*
 * Reports the device brand, model and SDK level from android.os.Build at call time, while the
 * three app version values are fixed literals in this class rather than read from the installed
 * package.
 */
package com.tortevo.mobile.core.usecases;

import android.os.Build;

public class SystemDataUseCase implements ISystemDataUseCase {

    @Override
    public String getDeviceBrandName() {
        return Build.BRAND;
    }

    @Override
    public String getDeviceModelName() {
        return Build.MODEL;
    }

    @Override
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public String getAppVersionName() {
        return "1.4";
    }

    @Override
    public int getAppVersionCode() {
        return 121;
    }

    @Override
    public String getAppSourceVersionName() {
        return "Oct 13, 2016";
    }
}
