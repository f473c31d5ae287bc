/*
 * Wraps a PackageManager to answer whether a package is installed or launchable and whether an
 * intent or URI resolves to an activity. It also builds Play Store intents.
 * getMarketOrBrowserIntent combines these: it tries the market: URI first and, if no activity can
 * handle it, falls back to the https store page. The remaining methods count the activities for a
 * view URI, list broadcast receivers for an action, and build this app's settings-details intent.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

public class PackageManagerExtension implements IPackageManagerExtension {

    /**
     * Package name of the Play Store app; getPlayStoreIntent asks for its launch intent.
     */
    public static final String PLAY_STORE_PACKAGE = "com.android.vending";

    private static final String PLAY_STORE_APP_URI = "market://details?id=%s";
    private static final String PLAY_STORE_WEB_URI = "https://play.google.com/store/apps/details?id=%s";

    private final PackageManager packageManager;

    public PackageManagerExtension(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    @Override
    public boolean isInstalled(@NonNull String packageId) {
        boolean result = false;
        try {
            // The returned info is discarded; only whether NameNotFoundException is thrown
            // matters.
            packageManager.getPackageInfo(packageId, PackageManager.GET_ACTIVITIES);
            result = true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return result;
    }

    @Override
    public boolean canLaunch(@Nullable String packageId) {
        // A null or empty id returns false without querying. Otherwise it is true only if the
        // package has a launch intent.
        return !TextUtils.isEmpty(packageId) && (packageManager.getLaunchIntentForPackage(packageId) != null);
    }

    @Override
    public boolean canLaunch(@Nullable Intent intent) {
        // Flags 0 means matches are not limited to activities with the default category.
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
        return resolveInfo != null && resolveInfo.activityInfo != null;
    }

    @Override
    public boolean canLaunchUri(@Nullable String uri) {
        // An empty URI returns false before any Intent is built.
        return TextUtils.notEmpty(uri) && canLaunch(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    @Override
    @Nullable
    public Intent getPlayStoreIntent() {
        // Null when the store app is missing or has no launchable entry.
        return packageManager.getLaunchIntentForPackage(PLAY_STORE_PACKAGE);
    }

    @Override
    @NonNull
    public Intent getMarketIntent(@NonNull String packageId) {
        String uri = String.format(PLAY_STORE_APP_URI, packageId);
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    @Override
    @NonNull
    public Intent getPlayStoreBrowserIntent(@NonNull String packageId) {
        String uri = String.format(PLAY_STORE_WEB_URI, packageId);
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    @Override
    @NonNull
    public Intent getMarketOrBrowserIntent(@NonNull String packageId) {
        Intent intent = getMarketIntent(packageId);
        // Devices with no handler for market: URIs get the web page instead.
        if (!canLaunch(intent)) {
            intent = getPlayStoreBrowserIntent(packageId);
        }
        return intent;
    }

    @Override
    public int getAvailableActivityCount(@Nullable String uri) {
        // Null is replaced with an empty string so Uri.parse gets a non-null value.
        if (uri == null) {
            uri = "";
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        return packageManager.queryIntentActivities(intent, 0).size();
    }

    @Override
    @NonNull
    public List<ResolveInfo> getAvailableBroadcastReceivers(@Nullable String action) {
        Intent intent = new Intent(action);
        return packageManager.queryBroadcastReceivers(intent, 0);
    }

    public Intent enablePermissionsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI with this app's own package name opens its system details screen,
        // where permissions can be changed.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        return intent;
    }

}
