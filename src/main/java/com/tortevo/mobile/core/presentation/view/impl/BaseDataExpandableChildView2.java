/*
 * Child view base on BaseDataView2 that passes its layout upward and exposes the
 * DO_NOT_DRAW_DIVIDER string constant.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.support.annotation.LayoutRes;

public abstract class BaseDataExpandableChildView2<D, L> extends BaseDataView2<D, L> {

	public static final String DO_NOT_DRAW_DIVIDER = "DO_NOT_DRAW_DIVIDER";

	public BaseDataExpandableChildView2(@LayoutRes int resId) {
		super(resId);
	}

}
