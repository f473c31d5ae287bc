package com.tortevo.mobile.gcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * Receives GCM messages and hands each to {@link GcmIntentService}, holding a wake lock until the
 * service calls completeWakefulIntent.
 */
public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// The explicit component sends the intent to GcmIntentService in this app only.
		ComponentName service = new ComponentName(context.getPackageName(), GcmIntentService.class.getName());
		// The wake lock is taken before the service starts, so the device cannot sleep first. The
		// service must release it.
		startWakefulService(context, intent.setComponent(service));
	}
}
