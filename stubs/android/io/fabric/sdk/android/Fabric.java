package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric, which no registry serves: starts the given kits in order and keeps no
 * state of its own.
 */
public class Fabric {

    public static void with(Context context, Kit... kits) {
        if (kits != null) {
            for (Kit kit : kits) {
                kit.onStart(context.getApplicationContext());
            }
        }
    }
}
