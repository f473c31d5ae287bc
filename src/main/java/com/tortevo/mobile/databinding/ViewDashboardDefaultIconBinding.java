/*
 * Binds one dashboard feature icon to a FeatureViewModel. The constructor maps the frame and icon
 * views, and each rebind passes the view model's icon string and placeholder resource to a custom
 * adapter. A dirty mask, read and cleared under the object's lock, decides whether executeBindings
 * touches the icon at all.
 */
package com.tortevo.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.tortevo.mobile.R;

public class ViewDashboardDefaultIconBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Neither included layouts nor id lookups are needed. Both views sit at slots 0 and 1 and
        // are found by the tags the constructor clears.
        sViewsWithIds = null;
    }

    public final com.tortevo.mobile.core.ui.widget.ColorImageView icon;
    public final android.widget.FrameLayout iconGroup;
    private com.tortevo.mobile.dashboard.view.FeatureViewModel mViewModel;
    /**
     * Bit 0x1 marks a replaced view model and 0x2 a full invalidation; either bit leads to one
     * displayIcon call. The mask starts with all bits set until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;

    public ViewDashboardDefaultIconBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves no locally observed fields, so onFieldChange has nothing to route and returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.icon = (com.tortevo.mobile.core.ui.widget.ColorImageView) bindings[1];
        this.icon.setTag(null);
        this.iconGroup = (android.widget.FrameLayout) bindings[0];
        this.iconGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2, which lies inside the 0x3 mask, so the
                // next pass reapplies the icon.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 6 is accepted; any other id returns false and leaves the view model
            // unchanged.
            case 6 :
                setViewModel((com.tortevo.mobile.dashboard.view.FeatureViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.tortevo.mobile.dashboard.view.FeatureViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: after setViewModel the mask holds 0x1, and 0x1 & 0x3 = 1, so the next pass
            // re-reads both values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.tortevo.mobile.dashboard.view.FeatureViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the view model never mark this binding dirty;
        // only setViewModel or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so a change made during the pass
            // triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model is null: a null icon string and placeholder 0.
        java.lang.String viewModelIcon = null;
        int viewModelPlaceholderIcon = 0;
        com.tortevo.mobile.dashboard.view.FeatureViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.icon
                viewModelIcon = viewModel.icon();
                // read viewModel.placeholderIcon
                viewModelPlaceholderIcon = viewModel.placeholderIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter always receives both values together, so with a null view model it is
            // still called, with null and 0.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.icon, viewModelIcon, viewModelPlaceholderIcon);
        }
    }
    public static ViewDashboardDefaultIconBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardDefaultIconBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewDashboardDefaultIconBinding>inflate(inflater, R.layout.view_dashboard_default_icon, root, attachToRoot, bindingComponent);
    }
    public static ViewDashboardDefaultIconBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardDefaultIconBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_dashboard_default_icon, null, false), bindingComponent);
    }
    public static ViewDashboardDefaultIconBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardDefaultIconBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, before
        // the constructor casts the slots.
        if (!"layout/view_dashboard_default_icon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDashboardDefaultIconBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
