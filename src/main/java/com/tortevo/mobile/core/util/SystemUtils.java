/*
 * Android-backed implementation of ISystemUtils: wall-clock time, a connectivity check and
 * clipboard writes. A fresh NetworkInfo is requested from the provider on each connectivity check
 * rather than one kept from construction.
 */
package com.tortevo.mobile.core.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;

import javax.inject.Provider;

public class SystemUtils implements ISystemUtils {

    private Context context;

    @NonNull
    private Provider<NetworkInfo> networkInfoProvider;

    public SystemUtils(Context context, @NonNull Provider<NetworkInfo> networkInfo) {
        this.context = context;
        this.networkInfoProvider = networkInfo;
    }

    @Override
    public long currentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public boolean isConnectedToNetwork() {
        return NetworkUtils.isConnectedToNetwork(networkInfoProvider.get());
    }

    @Override
    public void saveToClipboard(String label, String value) {
        // The value is stored as a plain-text clip, replacing the current primary clip.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, value);
        clipboard.setPrimaryClip(clip);
    }
}
