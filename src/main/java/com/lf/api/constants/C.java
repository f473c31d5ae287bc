/*
 * Holds the service domain, read from a system property with a fixed fallback, and builds a cached
 * user-agent string from the app's version name.
 */
package com.lf.api.constants;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lf.api.ENVIRONMENT;

public class C {
    public static String DOMAIN = System.getProperty("tortevo.lf.url", "https://qa.service.example");



    private static String completeUserAGent  ;

    public  static String getBASERURL(ENVIRONMENT t) {
        return t.getUrl();
    }


    public static String getCompleteUserAgent(Context c) {
        // Built once and reused; if the package lookup fails, the name without a version is cached
        // instead.
        if ( completeUserAGent == null) {
            try {
                completeUserAGent = "LFconnect Android " + c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                completeUserAGent = "LFconnect Android";
                e.printStackTrace();
            }
        }

        return completeUserAGent;
    }



}
