/*
 * Abstract base for views bound to a view model type; it only forwards the optional layout ID to
 * BaseView.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.support.annotation.LayoutRes;

import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.presentation.view.IDataView2;

public abstract class BaseDataView2<VM, L> extends BaseView<L> implements IDataView2<VM> {

    public BaseDataView2() {
    }

    public BaseDataView2(@LayoutRes int layoutId) {
        super(layoutId);
    }

}
