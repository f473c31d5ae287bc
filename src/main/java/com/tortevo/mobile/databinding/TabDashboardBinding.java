/*
 * Colours a dashboard tab from a Dashboard2TabViewModel by applying one ColorStateList as the icon
 * tint and another as the label text colour. The constructor captures the three views and calls
 * invalidateAll, so the first pass after construction applies the colours. setViewModel sets a
 * dirty bit and requests a rebind. executeBindings reads both colour lists once and applies them
 * to the icon and the text. The static inflate and bind methods create the binding from the
 * tab_dashboard layout.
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
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.core.ui.widget.ColorImageView;
import com.tortevo.mobile.dashboard2.view.Dashboard2TabViewModel;

public class TabDashboardBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ColorImageView icon;
    private final LinearLayout rootLayout;
    public final TextView text1;
    // variables
    private Dashboard2TabViewModel mViewModel;

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation. The starting value -1 sets every
     * bit, so the first pass is never skipped.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any pending bits, and 2 & 0x3 is nonzero, so both colours are
            // reapplied on the next pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        switch(variableId) {
            // Id 6 is the only accepted variable, and its value must be a Dashboard2TabViewModel
            // or the cast throws. Any other id returns false and leaves the binding unchanged.
            case 6 :
                setViewModel((Dashboard2TabViewModel) variable);
                variableSet = true;
                break;
        }
        return variableSet;
    }

    public void setViewModel(Dashboard2TabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidation bit. From a cleared state the flags become 1, and 1
            // & 0x3 makes the next pass read the new model.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public Dashboard2TabViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the 0 passed to super), so there are no field changes to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the lock, so a setter that runs mid-pass sets a
            // new bit and gets a pass of its own.
            mDirtyFlags = 0;
        }
        android.content.res.ColorStateList viewModelTextColorStateList = null;
        android.content.res.ColorStateList viewModelIconColorStateList = null;
        Dashboard2TabViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // If the model is null, both colour lists stay null and are still passed to the views
            // below.
            if (viewModel != null) {
                // read viewModel.textColorStateList
                viewModelTextColorStateList = viewModel.textColorStateList();
                // read viewModel.iconColorStateList
                viewModelIconColorStateList = viewModel.iconColorStateList();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is tinted through the custom adapter, while the label colour is set
            // directly on the TextView.
            CustomBindingsAdapter.tintColorImageView(this.icon, viewModelIconColorStateList);
            this.text1.setTextColor(viewModelTextColorStateList);
        }
    }
    public static TabDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TabDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TabDashboardBinding>inflate(inflater, R.layout.tab_dashboard, root, attachToRoot, bindingComponent);
    }
    public static TabDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TabDashboardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tab_dashboard, null, false), bindingComponent);
    }
    public static TabDashboardBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TabDashboardBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The view's tag must match this layout. Otherwise the method throws before the
        // constructor's casts can fail on a foreign view.
        if (!"layout/tab_dashboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TabDashboardBinding(bindingComponent, view);
    }
    public TabDashboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 3 slots: 0 is the root LinearLayout, 1 the ColorImageView and 2 the label
        // TextView. Each view's tag is cleared once it has been captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icon = (ColorImageView) bindings[1];
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text1 = (TextView) bindings[2];
        this.text1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
