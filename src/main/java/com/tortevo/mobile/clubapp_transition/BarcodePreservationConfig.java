/*
 * Holds one flag for whether a dialog was shown, with value equality. Two configs are equal only
 * when they are of exactly the same class and the flag matches, and the hash depends on the flag
 * alone.
 */
package com.tortevo.mobile.clubapp_transition;

import com.google.common.base.Objects;

public class BarcodePreservationConfig {
	public final boolean isDialogShown;

	public BarcodePreservationConfig(boolean isDialogShown) {
		this.isDialogShown = isDialogShown;
	}

	@Override
	public boolean equals(Object o) {
		if(this == o) return true;
		if(o == null || getClass() != o.getClass()) return false;
		BarcodePreservationConfig that = (BarcodePreservationConfig) o;
		return Objects.equal(isDialogShown, that.isDialogShown);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(isDialogShown);
	}
}
