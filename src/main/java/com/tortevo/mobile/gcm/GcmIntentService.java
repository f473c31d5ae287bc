/*
 * Handles incoming push intents on the IntentService worker thread and always releases the
 * receiver's wake lock at the end. Payloads carrying an "alert" extra are skipped while the
 * exact-target flag is on. Otherwise parseAmazonPush reads the extras and normalises radius and
 * the nearby flag. For rateClubVisit messages it also stores the check-in time.
 * processReceivedMessage then either shows a notification or starts the location service for
 * nearby pushes.
 */
package com.tortevo.mobile.gcm;

import android.Manifest;
import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.permissions.PermissionUtil;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.util.GetUserLocationAndShowGeoPushIntentService;
import com.tortevo.mobile.core.util.LocationHelper;
import com.tortevo.mobile.core.util.NotificationUtils;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;

import timber.log.Timber;

public class GcmIntentService extends IntentService {

	public GcmIntentService() {
		super("GcmIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
		String messageType = gcm.getMessageType(intent);

		boolean shouldProcess = true;
		// When this is on, messages with an "alert" extra are left unprocessed here.
		if (TortevoApplication.getComponent().staticConfig().isExactTargetEnabled() && intent.getStringExtra("alert") != null) {
			shouldProcess = false;
		}

		if (shouldProcess) {
			parseAmazonPush(intent, messageType);
		}

		// Release the wake lock provided by the WakefulBroadcastReceiver.
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}

	private void parseAmazonPush(Intent intent, String messageType) {
		Timber.d("Received message from GCM. Type=%s. Full data: %s.", messageType, intent.getExtras().toString());

		String id = intent.getStringExtra("messageId");
		String message = intent.getStringExtra("message");
		String feature = intent.getStringExtra("feature");
		String icon = intent.getStringExtra("icon");
		String user = intent.getStringExtra("user");
		// A push without "message" falls back to its "default" text.
		if (TextUtils.isEmpty(message)) {
			message = intent.getStringExtra("default");
		}

		boolean nearby = false;
		String nearbyString = intent.getStringExtra("nearby");
		// Starts from the float extra, or 0.2 when there is none; a non-empty string extra
		// overrides it after trimming, e.g. " 0.5 " becomes 0.5, while an unparseable string is
		// logged and the earlier value kept.
		float radius = intent.getFloatExtra("radius", 0.2F);
		String radiusString = intent.getStringExtra("radius");
		if (!TextUtils.isEmpty(radiusString)) {
			try {
				radius = Float.parseFloat(radiusString.trim());
			} catch (NumberFormatException e) {
				Timber.e("[parseAmazonPush] " + e.getMessage());
			}
		}
		if (!TextUtils.isEmpty(nearbyString)){
			// Only the exact string "1" marks a nearby push; "true" or "yes" give false.
			nearby = nearbyString.equals("1");
		}

		if ("rateClubVisit".equals(feature) && intent.hasExtra("checkin")) {
			boolean checkinTimeSaved = saveLastCheckinTime(intent.getStringExtra("checkin"));
			// An unchanged or unparseable check-in time drops the whole message, so repeated
			// check-in pushes do not notify twice.
			if(!checkinTimeSaved){
				return;
			}
		}

		processReceivedMessage(id, messageType, message, user, feature, icon, nearby, radius);
	}


	private void processReceivedMessage(@Nullable String id, String type, String message,
	                                    String user, String feature, String icon, boolean isNearbyPush, float radius) {
		// Only "gcm" type messages with non-empty text go further; others are ignored silently.
		if ("gcm".equals(type) && !TextUtils.isEmpty(message)) {
			TortevoApplication app = TortevoApplication.getInstance();
			boolean isUserAuthenticated = app.isAuthenticated();

			String uuid = user;
			// A push without a target user is attributed to the signed-in user, if any.
			if (TextUtils.isEmpty(uuid) && isUserAuthenticated){
				uuid = app.getLastUsedUserCredentials().getUuid();
			}

			// If signed in as user A, a push addressed to user B is dropped; when nobody is
			// authenticated, any non-empty target uuid is shown.
			if (!TextUtils.isEmpty(uuid) && (!isUserAuthenticated || uuid.equals(app.getLastUsedUserCredentials().getUuid()))) {
				if (!isNearbyPush) {
					NotificationUtils.saveAndShowNotification(this, id, message, feature, uuid, icon);
				} else {
					UserCredentials userCredentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
					// Nearby pushes need a signed-in non-guest user, fine location permission and
					// location settings enabled; otherwise they are dropped with no notification.
					if (userCredentials != null && !userCredentials.isLoggedOut() && !userCredentials.isGuestUser()
							&& PermissionUtil.hasSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION)
							&& LocationHelper.checkLocationSettingsEnabled(GcmIntentService.this)) {

						startService(GetUserLocationAndShowGeoPushIntentService.createIntent(this, message, feature, uuid, icon, radius));
					}
				}
			}
		}
	}

	/**
	 * Returns true only when the JSON parses and either nothing was stored before or the check-in
	 * time differs from the stored one. Any exception is logged and yields false.
	 */
	private boolean saveLastCheckinTime(@NonNull String lastCheckinJson){
		boolean saveSuccess = false;
		try{
			ObjectMapper mapper = TortevoApplication.getComponent().objectMapper();
			LastCheckinTimeConfig result = mapper.readValue(lastCheckinJson, LastCheckinTimeConfig.class);
			IPreference<LastCheckinTimeConfig> pref = TortevoApplication.getComponent().lastCheckinTimeConfig();
			LastCheckinTimeConfig configModel = pref.get();
			if (configModel == null || result.checkinTimeUtc() != configModel.checkinTimeUtc()) {
				pref.set(result);
				saveSuccess = true;
			}
		} catch(Exception e) {
			Timber.e("[saveLastCheckinTime] " + e.getMessage());
		}
		return saveSuccess;
	}

}
