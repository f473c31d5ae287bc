/*
 * Read-only access to device identity, platform SDK level and app version details.
 */
package com.tortevo.mobile.core.usecases;

public interface ISystemDataUseCase {

    String getDeviceBrandName();

    String getDeviceModelName();

    int getSdkVersion();

    String getAppVersionName();

    int getAppVersionCode();

    String getAppSourceVersionName();
}
