package com.exacttarget.etpushsdk.util;

/**
 * Both values are fixed literals and nothing here reads them from the build, so keep them in step
 * with each other by hand.
 */
public class p {

    // SDK version name
    public static String a() {
        return "4.4.0";
    }

    // SDK version code
    public static int b() {
        return 160300011;
    }
}
