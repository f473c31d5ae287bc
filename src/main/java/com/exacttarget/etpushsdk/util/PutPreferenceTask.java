/*
 * Runnable that writes one string preference through SecurePreferences.store, which encrypts it
 * when a password is configured, under the key AppConfig.getPreferenceKey maps it to.
 */
package com.exacttarget.etpushsdk.util;

import android.content.Context;

final class PutPreferenceTask implements Runnable {

    final Context context;
    final String key;
    final String value;

    PutPreferenceTask(Context context, String key, String value) {
        this.context = context;
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        SecurePreferences.store(context, AppConfig.getPreferenceKey(key), value);
    }
}
