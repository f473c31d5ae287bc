package com.tortevo.mobile.dashboard.ui;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.dashboard2.ui.Dashboard2Activity;

/**
 * Opens the dashboard of the version the static config names: version 2 opens
 * {@link Dashboard2Activity}, any other {@link Dashboard1Activity}.
 */
public final class DashboardActivity {

    /**
     * This class only chooses an intent and is never instantiated.
     */
    private DashboardActivity() {
    }

    public static Intent createIntent(Context context) {
        // The config is read at each call. Any version but 2, such as 1 or 3, opens
        // Dashboard1Activity.
        return TortevoApplication.getComponent().staticConfig().dashboardVersion() == 2
                ? Dashboard2Activity.createIntent(context)
                : Dashboard1Activity.createIntent(context);
    }
}
