/*
 * Binds a FeatureViewModel onto a dashboard item whose LinearLayout root holds a plain TextView
 * icon, a padlock ColorImageView and an included text-label layout. Calls to setViewModel or
 * invalidateAll mark dirty bits and request a rebind. executeBindings then clears the bits under
 * the lock and reads icon, locked and background once. From those it sets icon alpha, padlock
 * visibility and container background, and passes the model to the label binding before flushing
 * it. Locked means padlock VISIBLE and alpha 0.45; unlocked means padlock GONE and alpha 1.0.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard.view.FeatureViewModel;

public class ViewDashboardDynamicItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 is the included text-label layout under root slot 0, and slot 4 is icon_group,
        // located by id. Five slots in all.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_dashboard_item_text_label"},
            new int[] {3},
            new int[] {R.layout.view_dashboard_item_text_label});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_group, 4);
    }
    // views
    public final android.widget.TextView icon;
    public final android.widget.FrameLayout iconGroup;
    private final android.widget.LinearLayout itemContainer;
    /**
     * The included label's binding, driven from here: invalidated with this one, counted in
     * hasPendingBindings and flushed at the end of every executeBindings.
     */
    private final com.tortevo.mobile.databinding.ViewDashboardItemTextLabelBinding textLabelBinding;
    public final com.tortevo.mobile.core.ui.widget.ColorImageView padlockIcon;
    // variables
    private FeatureViewModel mViewModel;
    // bit 0x1: viewModel changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ViewDashboardDynamicItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot order fixes the casts that follow: 0 container, 1 icon, 2 padlock, 3 label
        // binding, 4 icon group.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.icon = (android.widget.TextView) bindings[1];
        this.icon.setTag(null);
        this.iconGroup = (android.widget.FrameLayout) bindings[4];
        this.itemContainer = (android.widget.LinearLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.textLabelBinding = (com.tortevo.mobile.databinding.ViewDashboardItemTextLabelBinding) bindings[3];
        this.padlockIcon = (com.tortevo.mobile.core.ui.widget.ColorImageView) bindings[2];
        this.padlockIcon.setTag(null);
        setRootTag(root);
        // A full invalidation at the end of construction makes the first pass write all views,
        // using defaults while the model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending model-change bit with the full-rebind bit. The
                // label is invalidated alongside so it redraws too.
                mDirtyFlags = 0x2L;
        }
        textLabelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending label update also reports true here, because only this binding's
        // executeBindings flushes it.
        if (textLabelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Accepts just variable id 6 and reports false for anything else. Passing a value of
            // the wrong type for id 6 throws ClassCastException.
            switch(variableId) {
        
            case 6 :
                setViewModel((FeatureViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(FeatureViewModel viewModel) {
        // Storing the model before setting bit 0x1 under the lock ensures the scheduled pass binds
        // this model. Null is accepted and binds as unlocked, with no icon and background 0.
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
        // No fields are observed, so edits inside the model stay invisible until the model is set
        // again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a model set mid-pass leaves its bit set for a
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeatureViewModel viewModel = mViewModel;
        float viewModelLockedViewAlphaViewAlphaViewAlphaViewAlpha = 0f;
        int viewModelLockedViewVISIBLEViewGONE = 0;
        int viewModelBackground = 0;
        java.lang.String viewModelIcon = null;
        boolean viewModelLocked = false;

        // Either the model-change bit or the full-rebind bit triggers the reads. Example: a locked
        // model gives padlock VISIBLE and icon alpha 0.45, and an unlocked one gives GONE and 1.0.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.icon
                viewModelIcon = viewModel.icon();
                // read viewModel.locked
                viewModelLocked = viewModel.isLocked();
                // read viewModel.background
                viewModelBackground = viewModel.background();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelLocked) {
                    dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // read viewModel.locked ? View.VISIBLE : View.GONE
            viewModelLockedViewVISIBLEViewGONE = ((viewModelLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.locked ? 0.45f : 1.0f
            viewModelLockedViewAlphaViewAlphaViewAlphaViewAlpha = ((viewModelLocked) ? (0.45f) : (1.0f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setAlpha is skipped below API 11, where View has no setAlpha.
            if (getBuildSdkInt() >= 11) {
                this.icon.setAlpha(viewModelLockedViewAlphaViewAlphaViewAlphaViewAlpha);
            }
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.icon, viewModelIcon);
            // With background 0 the container loses its background, as setBackgroundResource(0)
            // removes it.
            this.itemContainer.setBackgroundResource(viewModelBackground);
            this.padlockIcon.setVisibility(viewModelLockedViewVISIBLEViewGONE);
            // The model is forwarded only on a dirty pass. The flush that follows always runs, so
            // label changes land in this same pass.
            this.textLabelBinding.setViewModel(viewModel);
        }
        textLabelBinding.executePendingBindings();
    }
    public static ViewDashboardDynamicItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates via DataBindingUtil into an optional parent. The overload without a component uses
     * the default one.
     */
    public static ViewDashboardDynamicItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewDashboardDynamicItemBinding>inflate(inflater, R.layout.view_dashboard_dynamic_item, root, attachToRoot, bindingComponent);
    }
    public static ViewDashboardDynamicItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardDynamicItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The parentless variant inflates detached and binds the root at once.
        return bind(inflater.inflate(R.layout.view_dashboard_dynamic_item, null, false), bindingComponent);
    }
    public static ViewDashboardDynamicItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardDynamicItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // bind accepts only a root tagged as the view_dashboard_dynamic_item layout and throws
        // RuntimeException for any other view.
        if (!"layout/view_dashboard_dynamic_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDashboardDynamicItemBinding(bindingComponent, view);
    }
}
