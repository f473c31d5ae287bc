/*
 * Decides when this device must register for a push token, and records the outcome in a private
 * preferences file. registerDeviceIfNeeded launches RegisterGcmTask only when shouldUpdateGcmToken
 * says so. That task calls saveRegistrationId after the server accepts the token, which stores the
 * id together with the current app version code. clearGcmData wipes the file, so the next check
 * registers again.
 */
package com.tortevo.mobile.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tortevo.mobile.BuildConfig;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.TaskLauncher;

public class GcmHelper {

	public static final int PUSH_VERSION = 3;

	private static final String GCM_SENDER_ID_RELEASE = "YOUR_RELEASE_GCM_SENDER_ID";
	private static final String GCM_SENDER_ID_DEBUG = "YOUR_DEBUG_GCM_SENDER_ID";
	/**
	 * Resolved once at class load: the build-config sender id when it is non-empty, otherwise the
	 * release constant.
	 */
	private static final String APP_SENDER_ID = TextUtils.isEmpty(BuildConfig.GCM_SENDER_ID)
			? GCM_SENDER_ID_RELEASE
			: BuildConfig.GCM_SENDER_ID;

	private static final String PREF_FILE_NAME = "gcm.pref";
	private static final String PREF_KEY_REGISTRATION_ID = "registrationId";
	private static final String PREF_KEY_APP_VERSION = "appVersion";

	public static void registerDeviceIfNeeded() {
		if (shouldUpdateGcmToken()) {
			TaskLauncher.initTask(TortevoApplication.getInstance(), new RegisterGcmTask(), true).launch();
		}
	}

	public static String getGcmSenderId() {
		return APP_SENDER_ID;
	}

	/**
	 * True only when the notification center is enabled and either key is missing, or the stored
	 * version is not positive or differs from the running one. For example, stored 41 with running
	 * 42 gives true, and stored 42 gives false.
	 */
	private static boolean shouldUpdateGcmToken() {
		boolean shouldUpdate = false;

		if (TortevoApplication.getComponent().brandConfig().isNotificationCenterEnabled()) {
			TortevoApplication app = TortevoApplication.getInstance();
			SharedPreferences prefs = app.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
			if (prefs.contains(PREF_KEY_REGISTRATION_ID) && prefs.contains(PREF_KEY_APP_VERSION)) {
				int lastTokenGenerationAppVersion = prefs.getInt(PREF_KEY_APP_VERSION, -1);
				if (!(lastTokenGenerationAppVersion > 0 && lastTokenGenerationAppVersion == app.getAppVersionCode())) {
					shouldUpdate = true;
				}
			} else {
				shouldUpdate = true;
			}
		}

		return shouldUpdate;
	}

	public static void saveRegistrationId(String registrationId) {
		TortevoApplication app = TortevoApplication.getInstance();
		SharedPreferences prefs = app.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
		// Both keys go in one edit so they are always present together, which the two-key check in
		// shouldUpdateGcmToken relies on.
		prefs.edit()
				.putString(PREF_KEY_REGISTRATION_ID, registrationId)
				.putInt(PREF_KEY_APP_VERSION, app.getAppVersionCode())
				.commit();
	}

	public static void clearGcmData() {
		TortevoApplication.getInstance().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
				.edit().clear().commit();
	}
}
