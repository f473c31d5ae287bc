package com.lf.api;

import android.util.Log;

/**
 * Writes the console library's trace lines to the system log.
 */
public class NewLogger {
	private static final String TAG = "lfopen";
	private static NewLogger instance;

	private NewLogger() {
	}

	/**
	 * Starts a fresh logger; called when the workout service is created.
	 */
	public static synchronized void CreateInstance() {
		// Always replaces the earlier instance, where getInstance keeps it.
		instance = new NewLogger();
	}

	public static synchronized NewLogger getInstance() {
		if (instance == null) {
			instance = new NewLogger();
		}
		return instance;
	}

	public void log(String message) {
		// String.valueOf logs a null message as "null".
		Log.d(TAG, String.valueOf(message));
	}
}
