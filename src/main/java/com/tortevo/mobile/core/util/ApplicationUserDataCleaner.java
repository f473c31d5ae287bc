package com.tortevo.mobile.core.util;

import android.content.Context;
import android.webkit.CookieManager;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.dao.AbstractDatabaseStorageDAO;
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.findaclass.pdf_schedule.dao.PdfScheduleDAO;
import com.tortevo.mobile.gcm.GcmHelper;
import com.tortevo.mobile.legacy.task.TasksService;

import timber.log.Timber;

public class ApplicationUserDataCleaner {

    private static final String TAG = ApplicationUserDataCleaner.class.getName();

    /**
     * Needs to be run after log-out.
     * Clears private content from local storages after logging out
     */
    public static void afterLogout(Context context) {
        Timber.tag(TAG).d("afterLogout");
        // Storage is cleared first, then refresh times are reset, so the next user's data is
        // loaded fresh and no task skips loading because of the old user's times.
        AbstractDatabaseStorageDAO.clearUserRelatedCache(context.getContentResolver());
        new DashboardStatsStorageDAO(context).cleanup(); // clear dashboard stats cache from database
        new ConfigDAO(context);
        new PdfScheduleDAO(context).cleanup(); // clean up pdf schedule data
        TasksService.clearAllLastExecutionTimes(context.getApplicationContext()); // reset refresh times of all read-only information
        // Both task runners keep their own execution times, so both must be reset.
        TasksExecutor.clearAllLastExecutionTimes(context.getApplicationContext());
        // The application context is passed so these calls do not keep the caller's activity
        // alive.
        PreferenceUtils.clearUserRelatedPreferences(context.getApplicationContext()); // clear user related data stored in preferences
        // clear GCM data
        GcmHelper.clearGcmData();
        // reset last used dashboard stats renderer
        TortevoApplication.getComponent().statsRendererFactory().reset();
        // clear cookies
        CookieManager.getInstance().removeAllCookie();
        // clear dynamic features
        TortevoApplication.getComponent().featureRepositoryImplementation().cleanup();
    }
}
