/*
 * Base type for a clickable link: subclasses supply onClick, and the non-null label is fixed at
 * construction.
 */
package com.tortevo.mobile.register;

import android.support.annotation.NonNull;
import android.view.View;

abstract public class Link implements View.OnClickListener {
	@NonNull
	public final CharSequence label;

	protected Link(@NonNull final CharSequence label) {
		this.label = label;
	}
}
