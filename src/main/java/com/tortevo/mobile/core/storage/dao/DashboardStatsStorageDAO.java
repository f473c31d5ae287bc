/*
 * Keeps dashboard counters and the guest-pass configuration as key/value entries in the
 * dashboardStats preference store, reached through the DashboardStats content URI. Writers pack a
 * key and a value into ContentValues and call save, and the saveValues override unpacks them into
 * innerSaveValues. The guest-pass config is stored as a JSON string, and getAll replaces that
 * entry with a GuestPassConfig, so callers see an object while the store holds text.
 */
package com.tortevo.mobile.core.storage.dao;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.guest_pass.model.GuestPassConfig;

import java.util.Map;

public class DashboardStatsStorageDAO extends BasePreferenceDAO {

	private static final String PREFS_NAME = "dashboardStats";

	public DashboardStatsStorageDAO(Context context) {
		super(context);
	}

	@Override
	protected String getPreferenceName() {
		return PREFS_NAME;
	}

	@Override
	protected Uri getContentUri() {
		return StorageContract.DashboardStats.CONTENT_URI;
	}

	@Override
	protected boolean saveValues(ContentValues values) {
		String key = values.getAsString("key");
		Object value = values.get("value");
		// value is passed on as whatever type was put, such as an Integer for counters or a String
		// for the JSON config.
		return innerSaveValues(key, value);
	}

	public boolean saveDashboardItemValue(String featureType, Integer value) {
		ContentValues values = new ContentValues();
		values.put("key", featureType);
		values.put("value", value);
		return save(values);
	}

	public void saveGuestPassConfig(@NonNull GuestPassConfig guestPassConfig) {
		ContentValues challengeStatsValues = new ContentValues();
		challengeStatsValues.put("key", "guestPassFeature");
		// Stored as JSON text under a fixed key, which getAll looks for to decode it.
		challengeStatsValues.put("value", PreferenceUtils.serializeToJson(guestPassConfig));
		save(challengeStatsValues);
	}

	@Override
	public Map<String, ?> getAll() {
		Map<String, Object> stats = (Map<String, Object>) super.getAll();
		if (stats.containsKey("guestPassFeature")) {
			// The entry must be a String here, as saveGuestPassConfig writes it; the decoded
			// object then replaces it in the same map.
			String guestPassStat = (String) stats.get("guestPassFeature");
			GuestPassConfig guestPassConfig = PreferenceUtils.deserializeFromJson(guestPassStat, GuestPassConfig.class);
			stats.put("guestPassFeature", guestPassConfig);
		}

		return stats;
	}

}
