/*
 * Holds one social option as a drawable resource id for its image and a string resource id for its
 * name, with getters only.
 */
package com.tortevo.mobile.advanced_referrals.ui.model;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

public class Social {
	@DrawableRes
	private int imageRes;
	@StringRes
	private int nameRes;

	public Social(@DrawableRes int image, @StringRes int name) {
		this.imageRes = image;
		this.nameRes = name;
	}

	public int getImageRes() {
		return imageRes;
	}
	public int getNameRes() {
		return nameRes;
	}
}
