/*
 * Deprecated child view base that only passes its layout to BaseDataView and exposes the
 * DO_NOT_DRAW_DIVIDER string constant.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.support.annotation.LayoutRes;

@Deprecated
public abstract class BaseDataExpandableChildView<D, L> extends BaseDataView<D, L> {

	public static final String DO_NOT_DRAW_DIVIDER = "DO_NOT_DRAW_DIVIDER";

	public BaseDataExpandableChildView(@LayoutRes int resId) {
		super(resId);
	}
}
