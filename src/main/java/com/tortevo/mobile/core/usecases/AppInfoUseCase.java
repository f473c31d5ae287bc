/*
 * Answers the application name by passing the stored Context to AppUtils.
 */
package com.tortevo.mobile.core.usecases;

import android.content.Context;

import com.tortevo.mobile.core.util.AppUtils;

public class AppInfoUseCase implements IAppInfoUseCase{

    private final Context context;

    public AppInfoUseCase(Context context) {
        this.context = context;
    }

    @Override
    public String getApplicationName() {
        return AppUtils.getApplicationName(context);
    }
}
