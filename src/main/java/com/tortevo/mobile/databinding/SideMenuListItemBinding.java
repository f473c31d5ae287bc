/*
 * Binds a side menu row to a SideMenuFeatureViewModel. Each row shows an abbreviation text, an
 * icon image with a placeholder resource, and a title, and the model's two visibility values
 * decide which of the first two is shown. The constructor captures the four views and calls
 * invalidateAll, so the first executeBindings pass after construction fills the row. setViewModel
 * marks bit 1 and requests a rebind. executeBindings reads all six model values at once, then
 * applies them in one block. The static inflate and bind methods create the binding from the
 * side_menu_list_item layout.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.core.ui.widget.ColorImageView;
import com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuFeatureViewModel;

public class SideMenuListItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView drawerItemIconText;
    public final ColorImageView icon;
    private final LinearLayout rootLayout;
    public final TextView text;
    // variables
    private SideMenuFeatureViewModel mViewModel;

    /**
     * Bit 1 flags a new view model and bit 2 a full invalidation. The initial -1 has every bit
     * set, so an early pass is never skipped.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs. Since 2 & 0x3 is nonzero, the next pass reapplies
            // every value from the current model, or the defaults if it is null.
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
            // Only id 6 is handled, and its value must be a SideMenuFeatureViewModel or the cast
            // throws. Other ids return false and change nothing.
            case 6 :
                setViewModel((SideMenuFeatureViewModel) variable);
                variableSet = true;
                break;
        }
        return variableSet;
    }

    public void setViewModel(SideMenuFeatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR preserves a pending bit 2. From a cleared state the flags become 1, which passes
            // the 0x3 check on the next pass.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public SideMenuFeatureViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields with super, so no field callback is expected
        // and the method reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under one lock keeps a concurrent setter's bit for a later pass
            // instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIcon = null;
        java.lang.String viewModelAbbreviation = null;
        int viewModelPlaceholderIcon = 0;
        java.lang.String viewModelTitle = null;
        int viewModelAbbreviationVisibility = 0;
        int viewModelIconVisibility = 0;
        SideMenuFeatureViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves the strings null and the ints 0. They are still applied, so each
            // view is reset rather than left with an older row's data.
            if (viewModel != null) {
                // read viewModel.icon
                viewModelIcon = viewModel.icon();
                // read viewModel.abbreviation
                viewModelAbbreviation = viewModel.abbreviation();
                // read viewModel.placeholderIcon
                viewModelPlaceholderIcon = viewModel.placeholderIcon();
                // read viewModel.title
                viewModelTitle = viewModel.title();
                // read viewModel.abbreviationVisibility
                viewModelAbbreviationVisibility = viewModel.abbreviationVisibility();
                // read viewModel.iconVisibility
                viewModelIconVisibility = viewModel.iconVisibility();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The abbreviation text and the image each show their own string. The two
            // visibility values then decide which is visible.
            CustomBindingsAdapter.displayIcon(this.drawerItemIconText, viewModelAbbreviation);
            // The visibility value goes straight to setVisibility. With a null model it is 0,
            // which is View.VISIBLE, so both the abbreviation and the icon show.
            this.drawerItemIconText.setVisibility(viewModelAbbreviationVisibility);
            this.icon.setVisibility(viewModelIconVisibility);
            // The placeholder resource id travels with the icon string to the custom adapter.
            CustomBindingsAdapter.displayIcon(this.icon, viewModelIcon, viewModelPlaceholderIcon);
            // The library adapter skips the update when the new title equals the current text.
            TextViewBindingAdapter.setText(this.text, viewModelTitle);
        }
    }
    public static SideMenuListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SideMenuListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SideMenuListItemBinding>inflate(inflater, R.layout.side_menu_list_item, root, attachToRoot, bindingComponent);
    }
    public static SideMenuListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SideMenuListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.side_menu_list_item, null, false), bindingComponent);
    }
    public static SideMenuListItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SideMenuListItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // This guards the constructor's casts by refusing a view that was not inflated from this
        // layout.
        if (!"layout/side_menu_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SideMenuListItemBinding(bindingComponent, view);
    }
    public SideMenuListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 4 slots: 0 is the root LinearLayout, 1 the ColorImageView, 2 the abbreviation
        // text and 3 the title. Tags are cleared after each view is captured, and the root is then
        // tagged with this binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.drawerItemIconText = (TextView) bindings[2];
        this.drawerItemIconText.setTag(null);
        this.icon = (ColorImageView) bindings[1];
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text = (TextView) bindings[3];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
