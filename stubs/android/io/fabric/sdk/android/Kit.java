package io.fabric.sdk.android;

/**
 * Stand-in for Fabric, which no registry serves: a kit that Fabric.with starts.
 */
public abstract class Kit {

    protected void onStart(android.content.Context context) {
    }
}
