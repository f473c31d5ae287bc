/*
 * Binds a dashboard icon layout whose icon is a TextView inside a FrameLayout, styled from a
 * Feature2ViewModel. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings then reads the icon text, text color and background drawable and applies them.
 * It also makes a fixed 0.6f background call that only a full invalidation triggers. There are no
 * included layouts or observed fields, so onFieldChange always returns false.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.dashboard2.view.Feature2ViewModel;

public class ViewDashboard2DynamicIconBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView icon;
    public final FrameLayout iconGroup;
    private Feature2ViewModel mViewModel;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; the constructor's invalidateAll
     * replaces the starting -1 with 2.
     */
    private long mDirtyFlags = -1;

    public ViewDashboard2DynamicIconBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the FrameLayout root and 1 the TextView icon.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.icon = (TextView) bindings[1];
        this.icon.setTag(null);
        this.iconGroup = (FrameLayout) bindings[0];
        this.iconGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 6:
                setViewModel((Feature2ViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Null is accepted; the next pass then shows a null icon, text color 0 and a null background.
     */
    public void setViewModel(Feature2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public Feature2ViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means bits set during this pass wait for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelIcon = null;
        int viewModelTextColor = 0;
        Drawable viewModelDynamicIconBackground = null;
        Feature2ViewModel viewModel = this.mViewModel;
        // Values are read only when bit 1 or 2 is set and a view model exists; otherwise they keep
        // null, 0 and null.
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            viewModelIcon = viewModel.icon();
            viewModelTextColor = viewModel.textColor();
            viewModelDynamicIconBackground = viewModel.dynamicIconBackground();
        }
        // Bit 2 alone drives this call, so it runs on the first pass after construction (flags 2)
        // and after invalidateAll, but not when only setViewModel set bit 1 (1 & 2 = 0).
        if ((dirtyFlags & 2) != 0) {
            CustomBindingsAdapter.backgroundColor(this.icon, 0.6f);
        }
        // On a full pass these run after the fixed 0.6f call, so the view model's background
        // drawable reaches the icon after it; a null view model still reaches this block and
        // passes the default values.
        if ((dirtyFlags & 3) != 0) {
            CustomBindingsAdapter.displayIcon(this.icon, viewModelIcon);
            this.icon.setTextColor(viewModelTextColor);
            ViewBindingAdapter.setBackground(this.icon, viewModelDynamicIconBackground);
        }
    }

    public static ViewDashboard2DynamicIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDashboard2DynamicIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewDashboard2DynamicIconBinding) DataBindingUtil.inflate(inflater, R.layout.view_dashboard2_dynamic_icon, root, attachToRoot, bindingComponent);
    }

    public static ViewDashboard2DynamicIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDashboard2DynamicIconBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_dashboard2_dynamic_icon, null, false), bindingComponent);
    }

    public static ViewDashboard2DynamicIconBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged with this layout's tag is bound; anything else throws a RuntimeException
     * naming the tag found, and the parentless inflate overloads also go through this check.
     */
    public static ViewDashboard2DynamicIconBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/view_dashboard2_dynamic_icon_0".equals(view.getTag())) {
            return new ViewDashboard2DynamicIconBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
