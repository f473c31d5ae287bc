/*
 * Binds a FeatureViewModel onto a dashboard item whose root LinearLayout holds a TextIconView
 * icon, a padlock ColorImageView and an included text-label layout. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits under the
 * lock, reads icon, locked and background from the model, and writes them into the views. It then
 * hands the same model to the nested label binding and flushes it. A locked model shows the
 * padlock and dims the icon to 0.45 alpha, while an unlocked one hides the padlock at full alpha.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard.view.FeatureViewModel;

public class ViewDashboardDynamicCustomItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * The binding slot array has 5 entries. The root at slot 0 includes
     * view_dashboard_item_text_label as slot 3, and icon_group, found by its id rather than a
     * binding tag, fills slot 4.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_dashboard_item_text_label"},
            new int[] {3},
            new int[] {R.layout.view_dashboard_item_text_label});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_group, 4);
    }
    // views
    public final com.tortevo.mobile.core.ui.widget.TextIconView icon;
    public final android.widget.FrameLayout iconGroup;
    private final android.widget.LinearLayout itemContainer;
    /**
     * This nested label binding is invalidated, checked and flushed through this binding, so
     * callers only need to drive the outer one.
     */
    private final com.tortevo.mobile.databinding.ViewDashboardItemTextLabelBinding textLabelBinding;
    public final com.tortevo.mobile.core.ui.widget.ColorImageView padlockIcon;
    // variables
    private FeatureViewModel mViewModel;
    // bit 0x1: viewModel changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ViewDashboardDynamicCustomItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and fills slots 0 to 4. The casts below depend on
        // that order: 0 container, 1 icon, 2 padlock, 3 label binding, 4 icon group.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.icon = (com.tortevo.mobile.core.ui.widget.TextIconView) bindings[1];
        this.icon.setTag(null);
        this.iconGroup = (android.widget.FrameLayout) bindings[4];
        this.itemContainer = (android.widget.LinearLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.textLabelBinding = (com.tortevo.mobile.databinding.ViewDashboardItemTextLabelBinding) bindings[3];
        this.padlockIcon = (com.tortevo.mobile.core.ui.widget.ColorImageView) bindings[2];
        this.padlockIcon.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation so the first pass writes every view, even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is folded into the full-rebind bit
                // 0x2. The label is invalidated too, so both layers redraw in the same pass.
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
        // Pending work in the included label counts as pending for this binding, because
        // executeBindings is what flushes it.
        if (textLabelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 6 is accepted; any other id returns false so the caller can tell
            // the variable does not belong here. A non-FeatureViewModel value for id 6 throws
            // ClassCastException at the cast.
            switch(variableId) {
        
            case 6 :
                setViewModel((FeatureViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x1 is set under the lock, so a pass that sees the bit also
     * sees the new model. A null model is allowed and binds as unlocked with no icon and
     * background 0.
     */
    public void setViewModel(FeatureViewModel viewModel) {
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
        // No observable fields are registered, so changes inside the model appear only after
        // another setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setViewModel arriving during
        // this pass therefore marks the binding dirty again and is picked up next time instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeatureViewModel viewModel = mViewModel;
        boolean viewModelLocked = false;
        float viewModelLockedViewAlphaViewAlphaViewAlphaViewAlpha = 0f;
        int viewModelLockedViewVISIBLEViewGONE = 0;
        int viewModelBackground = 0;
        java.lang.String viewModelIcon = null;

        // Mask 0x3 matches a model change (0x1) or a full rebind (0x2). Example: with a null
        // model, locked stays false, so the padlock becomes GONE, the alpha is 1.0, the background
        // is 0 and the icon is null.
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

            // View.setAlpha exists only from API 11, so on older builds the icon keeps its current
            // alpha.
            if (getBuildSdkInt() >= 11) {
                this.icon.setAlpha(viewModelLockedViewAlphaViewAlphaViewAlphaViewAlpha);
            }
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.icon, viewModelIcon);
            // A background of 0, as with a null model, clears the container background, since
            // setBackgroundResource(0) removes it.
            this.itemContainer.setBackgroundResource(viewModelBackground);
            this.padlockIcon.setVisibility(viewModelLockedViewVISIBLEViewGONE);
            // The label gets the model only when this binding is dirty. The flush below runs on
            // every pass so the label's own invalidations are applied in the same frame.
            this.textLabelBinding.setViewModel(viewModel);
        }
        textLabelBinding.executePendingBindings();
    }
    public static ViewDashboardDynamicCustomItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the given component and optional parent. The shorter
     * overloads fill in the default component.
     */
    public static ViewDashboardDynamicCustomItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewDashboardDynamicCustomItemBinding>inflate(inflater, R.layout.view_dashboard_dynamic_custom_item, root, attachToRoot, bindingComponent);
    }
    public static ViewDashboardDynamicCustomItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardDynamicCustomItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes straight to bind, so the result is never attached
        // here.
        return bind(inflater.inflate(R.layout.view_dashboard_dynamic_custom_item, null, false), bindingComponent);
    }
    public static ViewDashboardDynamicCustomItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardDynamicCustomItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for view_dashboard_dynamic_custom_item. A view
        // inflated from any other layout throws here instead of failing later on a bad cast.
        if (!"layout/view_dashboard_dynamic_custom_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDashboardDynamicCustomItemBinding(bindingComponent, view);
    }
}
