/*
 * Gates Android log calls on one shared static threshold: a message is written only when its level
 * is at or above logLevel, except wtf, which always writes; null messages appear as "null".
 */
package com.exacttarget.etpushsdk.util;

import android.util.Log;

/**
 * SDK logging: writes to the Android log at or above the level set by the SDK configuration.
 */
public final class Logger {

    /**
     * WARN by default, so verbose and debug output is dropped until setLogLevel, reachable only
     * from this package, lowers it.
     */
    private static int logLevel = Log.WARN;

    private Logger() {
    }

    static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void verbose(String tag, String msg) {
        if (logLevel <= Log.VERBOSE) Log.v(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        if (logLevel <= Log.DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg, Throwable tr) {
        if (logLevel <= Log.DEBUG) Log.d(tag, String.valueOf(msg), tr);
    }

    public static void warn(String tag, String msg) {
        if (logLevel <= Log.WARN) Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        if (logLevel <= Log.ERROR) Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable tr) {
        if (logLevel <= Log.ERROR) Log.e(tag, String.valueOf(msg), tr);
    }

    public static void wtf(String tag, String msg) {
        Log.wtf(tag, String.valueOf(msg));
    }
}
