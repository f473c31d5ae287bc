/*
 * Binds the icon string of a FeatureViewModel onto a TextView inside a FrameLayout, with no lock
 * state, background or nested binding. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2,
 * and each requests a rebind. executeBindings consumes the bits under the lock and passes the icon
 * to CustomBindingsAdapter.displayIcon. Only a full rebind also calls
 * CustomBindingsAdapter.backgroundColor on the icon with 0.6f.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard.view.FeatureViewModel;

public class ViewDashboardDynamicIconBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views found by id, so both slots (0 icon
        // group, 1 icon) come from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView icon;
    public final android.widget.FrameLayout iconGroup;
    // variables
    private FeatureViewModel mViewModel;
    // bit 0x1: viewModel changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ViewDashboardDynamicIconBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.icon = (android.widget.TextView) bindings[1];
        this.icon.setTag(null);
        this.iconGroup = (android.widget.FrameLayout) bindings[0];
        this.iconGroup.setTag(null);
        setRootTag(root);
        // The closing invalidateAll sets bit 0x2, so the first pass applies backgroundColor even
        // when no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 because a full rebind covers the model change as
                // well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested bindings, pending work means only that own flags are nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
        
            // Variable id 6 is the only one handled; other ids return false and leave the binding
            // untouched.
            case 6 :
                setViewModel((FeatureViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(FeatureViewModel viewModel) {
        // The model is stored before the dirty bit is set, so the scheduled pass reads the new
        // value. A null model binds a null icon.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public FeatureViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only setViewModel or invalidateAll trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags atomically with the read, so a concurrent setViewModel schedules
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeatureViewModel viewModel = mViewModel;
        java.lang.String viewModelIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.icon
                viewModelIcon = viewModel.icon();
            }
        }
            // Runs only for bit 0x2, from the constructor or an explicit invalidateAll. A plain
            // setViewModel (flags 0x1) skips it and leaves the earlier background in place.
            if ((dirtyFlags & 0x2L) != 0) {

                com.tortevo.mobile.core.databinding.CustomBindingsAdapter.backgroundColor(this.icon, 0.6f);
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit; with a null model displayIcon receives null.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.icon, viewModelIcon);
        }
    }
    public static ViewDashboardDynamicIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the given component. The three-argument form uses the
     * default component.
     */
    public static ViewDashboardDynamicIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewDashboardDynamicIconBinding>inflate(inflater, R.layout.view_dashboard_dynamic_icon, root, attachToRoot, bindingComponent);
    }
    public static ViewDashboardDynamicIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardDynamicIconBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new root directly.
        return bind(inflater.inflate(R.layout.view_dashboard_dynamic_icon, null, false), bindingComponent);
    }
    public static ViewDashboardDynamicIconBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardDynamicIconBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not the view_dashboard_dynamic_icon layout tag by throwing
        // RuntimeException.
        if (!"layout/view_dashboard_dynamic_icon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDashboardDynamicIconBinding(bindingComponent, view);
    }
}
