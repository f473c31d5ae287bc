/*
 * Both hooks do nothing here: initialization is empty and the interceptor factory returns null
 * instead of an interceptor.
 */
package com.tortevo.mobile.debug;

import android.content.Context;

import okhttp3.Interceptor;

public class StethoInitializer {

    public static void initStetho(Context context) {
    }

    public static Interceptor createStethoInterceptor() {
        return null;
    }
}
