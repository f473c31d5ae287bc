package com.exacttarget.etpushsdk.util;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdentifier {
	private static final String TAG = "~!ue";
	private static String hashedId = null;
	/**
	 * Get the unique device identifier for this device: the hash of the android_id joined with
	 * the package name. The value is cached after the first call.
	 * @param context
	 * @return the hashed identifier
	 */
	public static synchronized String uniqueDeviceIdentifier(Context context){

		if (hashedId == null) {

			// The method is synchronized, so no other caller sees this empty string before the
			// hash is assigned.
			hashedId = "";
			// A null android_id is concatenated as the text "null", so such devices still get a
			// stable but shared-looking id per package.
			hashedId = Hasher.hash(Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID) + "-" + context.getPackageName());
		}

		return hashedId;
	}

}
