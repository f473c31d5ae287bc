/*
 * Supplies the app version as two non-null strings and one server-encoded integer.
 */
package com.tortevo.mobile.core;

import android.support.annotation.NonNull;

public interface ISystemConfig {

    @NonNull String getNumericAppVersion();

    @NonNull String getAppVersionName();

    int getNumericServerEncodedAppVersion();
}
