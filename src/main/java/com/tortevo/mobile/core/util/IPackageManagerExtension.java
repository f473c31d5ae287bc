/*
 * Puts package-manager lookups behind an interface: checks for installed packages and launchable
 * intents, plus builders of store or browser intents for a package.
 */
package com.tortevo.mobile.core.util;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

public interface IPackageManagerExtension
{
    boolean isInstalled(@NonNull String packageName);

    /**
     * Only the Play Store intent may be null; the intent builders that take a package name are
     * declared non-null.
     */
    @Nullable Intent getPlayStoreIntent();

    @NonNull Intent getPlayStoreBrowserIntent(@NonNull String packageName);

    @NonNull Intent getMarketIntent(@NonNull String packageName);

    @NonNull Intent getMarketOrBrowserIntent(@NonNull String packageName);

    boolean canLaunchUri(@Nullable String uri);

    boolean canLaunch(@Nullable String action);

    boolean canLaunch(@Nullable Intent intent);

    int getAvailableActivityCount(@Nullable String action);

    @NonNull List<ResolveInfo> getAvailableBroadcastReceivers(@Nullable String action);

}
