/*
 * Binds a dashboard icon layout: a LinearLayout root holding one ColorImageView that is tinted and
 * loaded from a Feature2ViewModel. setViewModel and invalidateAll set dirty bits and request a
 * rebind. executeBindings then reads icon, placeholder and color and hands them to
 * CustomBindingsAdapter. There are no included layouts or observed fields, so onFieldChange always
 * returns false.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.core.ui.widget.ColorImageView;
import com.tortevo.mobile.dashboard2.view.Feature2ViewModel;

public class ViewDashboard2DefaultIconBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ColorImageView icon;
    public final LinearLayout iconGroup;
    private Feature2ViewModel mViewModel;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; the starting -1 is replaced by 2
     * in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ViewDashboard2DefaultIconBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root LinearLayout and 1 the icon.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.icon = (ColorImageView) bindings[1];
        this.icon.setTag(null);
        this.iconGroup = (LinearLayout) bindings[0];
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
     * Null is accepted: the next pass then tints with color 0 and calls displayIcon with a null
     * icon and placeholder 0.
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
        // The flags are copied and cleared under the lock, so a setViewModel arriving mid-pass
        // leaves bit 1 set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelIcon = null;
        int viewModelTextColor = 0;
        int viewModelPlaceholderIcon = 0;
        Feature2ViewModel viewModel = this.mViewModel;
        // Mask 3 covers both bits. After construction the flags are 2, 2 & 3 = 2, and the three
        // values are read if a view model is set; with none they stay null, 0 and 0.
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            viewModelIcon = viewModel.icon();
            viewModelPlaceholderIcon = viewModel.placeholderIcon();
            viewModelTextColor = viewModel.textColor();
        }
        // The tint is applied before displayIcon, and both run on every pass that has either bit
        // set, even with the default values left by a null view model.
        if ((dirtyFlags & 3) != 0) {
            CustomBindingsAdapter.tintColorImageView(this.icon, viewModelTextColor);
            CustomBindingsAdapter.displayIcon(this.icon, viewModelIcon, viewModelPlaceholderIcon);
        }
    }

    public static ViewDashboard2DefaultIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDashboard2DefaultIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewDashboard2DefaultIconBinding) DataBindingUtil.inflate(inflater, R.layout.view_dashboard2_default_icon, root, attachToRoot, bindingComponent);
    }

    public static ViewDashboard2DefaultIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDashboard2DefaultIconBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_dashboard2_default_icon, null, false), bindingComponent);
    }

    public static ViewDashboard2DefaultIconBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged with this layout's tag is bound; anything else throws a RuntimeException
     * naming the tag found, and the parentless inflate overloads also pass through this check.
     */
    public static ViewDashboard2DefaultIconBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/view_dashboard2_default_icon_0".equals(view.getTag())) {
            return new ViewDashboard2DefaultIconBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
