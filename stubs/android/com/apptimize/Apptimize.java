/*
 * Stand-in for Apptimize (com.apptimize.Apptimize), which no registry serves: a plain stand-in
 * for the A/B-testing service. setup() only records the app key; no experiment is ever fetched,
 * so every ApptimizeVar keeps its default.
 */
package com.apptimize;

import android.content.Context;

public class Apptimize {

    private static String appKey;

    public static void setup(Context context, String key) {
        appKey = key;
    }
}
