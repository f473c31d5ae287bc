/*
 * Keeps a dashboard tile in step with a feature view model and a stats view model. The tile has an
 * icon, a padlock, a stats line, extra text and an included title label. Each setter stores its
 * model, sets a dirty bit and requests a rebind; executeBindings takes and clears the bits and
 * rewrites only the views of the marked models. Bit 0x1 marks the feature model, 0x2 the stats
 * model and 0x4 a full refresh, so mask 0x5 drives the icon, padlock and background, and mask 0x6
 * drives the stats views. The included label binding gets the same feature model and is
 * invalidated, checked for pending work and executed together with this one.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard.content.view.StatsViewModel;
import com.tortevo.mobile.dashboard.view.FeatureViewModel;

public class ViewDashboardItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7 binding slots. setIncludes records that root slot 0 contains the
        // text-label layout, whose binding is placed in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"view_dashboard_item_text_label"},
            new int[] {5},
            new int[] {com.tortevo.mobile.R.layout.view_dashboard_item_text_label});
        sViewsWithIds = new android.util.SparseIntArray();
        // icon_group is the only view found by id alone, and it goes to slot 6.
        sViewsWithIds.put(R.id.icon_group, 6);
    }
    // views
    public final com.tortevo.mobile.core.ui.widget.ColorImageView icon;
    public final android.widget.FrameLayout iconGroup;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the child binding of the included label, not a view. The child keeps its own dirty
     * bits and its own pass.
     */
    private final com.tortevo.mobile.databinding.ViewDashboardItemTextLabelBinding mboundView5;
    public final com.tortevo.mobile.core.ui.widget.ColorImageView padlockIcon;
    public final android.widget.TextView stat;
    public final android.widget.TextView textAdditional;
    // variables
    private FeatureViewModel mViewModel;
    private StatsViewModel mStatsViewModel;
    private long mDirtyFlags = -1L;

    public ViewDashboardItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 is the root, 1 is icon, 2 is stat, 3 is padlockIcon, 4 is textAdditional, 5 is
        // the included binding and 6 is iconGroup.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.icon = (com.tortevo.mobile.core.ui.widget.ColorImageView) bindings[1];
        this.icon.setTag(null);
        this.iconGroup = (android.widget.FrameLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 holds a binding object, so there is no tag to clear, unlike the views around it.
        this.mboundView5 = (com.tortevo.mobile.databinding.ViewDashboardItemTextLabelBinding) bindings[5];
        this.padlockIcon = (com.tortevo.mobile.core.ui.widget.ColorImageView) bindings[3];
        this.padlockIcon.setTag(null);
        this.stat = (android.widget.TextView) bindings[2];
        this.stat.setTag(null);
        this.textAdditional = (android.widget.TextView) bindings[4];
        this.textAdditional.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which lies in both 0x5 and 0x6, so the next pass rewrites every
                // view of this tile.
                mDirtyFlags = 0x4L;
        }
        // Passes the full refresh on to the child as well, so the included title is redrawn too.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The tile still reports pending work when only the included label is dirty.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable ids: 6 = viewModel, 4 = statsViewModel
        switch (variableId) {
            case 6 :
                setViewModel((FeatureViewModel) variable);
                return true;
            case 4 :
                setStatsViewModel((StatsViewModel) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1 and requesting a rebind. The model reaches the child
     * label only during the next pass.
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
    public void setStatsViewModel(StatsViewModel statsViewModel) {
        this.mStatsViewModel = statsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public StatsViewModel getStatsViewModel() {
        return mStatsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model is observed, since the local field count passed to super is 0. A change inside
        // a model shows only after its setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter running during the pass queues
            // a new pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.dashboard.view.FeatureViewModel viewModel = mViewModel;
        java.lang.String viewModelIcon = null;
        int viewModelPlaceholderIcon = 0;
        com.tortevo.mobile.dashboard.content.view.StatsViewModel statsViewModel = mStatsViewModel;
        java.lang.String statsViewModelStatsText = null;
        int statsViewModelViewVisibilityViewGONEViewVISIBLE1 = 0;
        boolean statsViewModelIsAdditionalTextVisible = false;
        boolean viewModelIsLocked = false;
        java.lang.String statsViewModelAdditionalText = null;
        boolean statsViewModelAreStatsVisible = false;
        float viewModelIconAlpha = 0;
        int statsViewModelViewVisibilityViewGONEViewVISIBLE = 0;
        int viewModelBackground = 0;
        int padlockIconVisibility = 0;

        // Example: a locked model gives icon alpha 0.45 and a VISIBLE padlock. An unlocked model,
        // or no model, gives alpha 1.0 and hides the padlock.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.icon()
                    viewModelIcon = viewModel.icon();
                    // read viewModel.placeholderIcon()
                    viewModelPlaceholderIcon = viewModel.placeholderIcon();
                    // read viewModel.isLocked()
                    viewModelIsLocked = viewModel.isLocked();
                    // read viewModel.background()
                    viewModelBackground = viewModel.background();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsLocked) {
                        dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                }
            }


                // read viewModel.isLocked() ? 0.45f : 1.0f
                viewModelIconAlpha = viewModelIsLocked ? 0.45f : 1.0f;
                // read viewModel.isLocked() ? View.VISIBLE : View.GONE
                padlockIconVisibility = viewModelIsLocked ? View.VISIBLE : View.GONE;
        }
        // stat and textAdditional each get their own visibility. With a null stats model, both
        // texts are null and both views are GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (statsViewModel != null) {
                    // read statsViewModel.statsText()
                    statsViewModelStatsText = statsViewModel.statsText();
                    // read statsViewModel.isAdditionalTextVisible()
                    statsViewModelIsAdditionalTextVisible = statsViewModel.isAdditionalTextVisible();
                    // read statsViewModel.additionalText()
                    statsViewModelAdditionalText = statsViewModel.additionalText();
                    // read statsViewModel.areStatsVisible()
                    statsViewModelAreStatsVisible = statsViewModel.areStatsVisible();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(statsViewModelIsAdditionalTextVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(statsViewModelAreStatsVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read statsViewModel.isAdditionalTextVisible() ? View.VISIBLE : View.GONE
                statsViewModelViewVisibilityViewGONEViewVISIBLE1 = statsViewModelIsAdditionalTextVisible ? View.VISIBLE : View.GONE;
                // read statsViewModel.areStatsVisible() ? View.VISIBLE : View.GONE
                statsViewModelViewVisibilityViewGONEViewVISIBLE = statsViewModelAreStatsVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // View.setAlpha exists only from API 11, so older builds skip the dimming and show the
            // icon at full opacity.
            if(getBuildSdkInt() >= 11) {
                    this.icon.setAlpha(viewModelIconAlpha);
            }
            // The icon string and the placeholder resource id both go to the project's own
            // adapter, which fills the ColorImageView.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.icon, viewModelIcon, viewModelPlaceholderIcon);
            // With a null feature model the resource id is 0, which removes the root's background.
            this.mboundView0.setBackgroundResource(viewModelBackground);
            // Hands the same feature model to the included label. The label's own setter marks it
            // dirty, and its pass runs at the end of this method.
            this.mboundView5.setViewModel(viewModel);
            this.padlockIcon.setVisibility(padlockIconVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.stat, statsViewModelStatsText);
            this.stat.setVisibility(statsViewModelViewVisibilityViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textAdditional, statsViewModelAdditionalText);
            this.textAdditional.setVisibility(statsViewModelViewVisibilityViewGONEViewVISIBLE1);
        }
        // Runs on every pass, not only under mask 0x5, so any work pending in the child finishes
        // in the same pass as the tile.
        mboundView5.executePendingBindings();
    }
    public static ViewDashboardItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewDashboardItemBinding)android.databinding.DataBindingUtil.<ViewDashboardItemBinding>inflate(inflater, com.tortevo.mobile.R.layout.view_dashboard_item, root, attachToRoot, bindingComponent);
    }
    public static ViewDashboardItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.view_dashboard_item, null, false), bindingComponent);
    }
    public static ViewDashboardItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. Any other view throws, and the message shows
        // the tag that was found.
        if (!"layout/view_dashboard_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDashboardItemBinding(bindingComponent, view);
    }
}
