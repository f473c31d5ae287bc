/*
 * Null-tolerant readers for Intent extras. Each returns the caller's default when the Intent is
 * null. The String and Parcelable readers also return the default when the named extra is absent.
 */
package com.tortevo.mobile.core.util;

import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class IntentUtils
{
	private IntentUtils() {
	}
	
	public static String getString(@Nullable Intent intent, @NonNull String name, @Nullable String defaultValue) {
		return intent != null && intent.hasExtra(name) ? intent.getStringExtra(name) : defaultValue;
	}
	
	/**
	 * No hasExtra check is needed here because getBooleanExtra already falls back to the given
	 * default.
	 */
	public static boolean getBoolean(@Nullable Intent intent, @NonNull String name, boolean defaultValue) {
		return intent != null ? intent.getBooleanExtra(name, defaultValue) : defaultValue;
	}
	
	@Nullable
	public static <T extends Parcelable> T getParcelable(@Nullable Intent intent, @NonNull String name) {
		return getParcelable(intent, name, null);
	}
	
	@Nullable
	public static <T extends Parcelable> T getParcelable(@Nullable Intent intent, @NonNull String name, @Nullable T defaultValue) {
		return intent != null && intent.hasExtra(name) ? intent.getParcelableExtra(name) : defaultValue;
	}
}
