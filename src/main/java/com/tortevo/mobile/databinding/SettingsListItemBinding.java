/*
 * Binds a list row to a SideMenuFeatureViewModel. The model's icon string goes to both a text view
 * and a ColorImageView, the title goes to a second text view, and two visibility values choose
 * which icon view is shown. The constructor captures the four views and calls invalidateAll, so
 * the first pass after construction applies the model. setViewModel sets a dirty bit and requests
 * a rebind. executeBindings then reads every model value once per pass and applies all of them
 * together. The static inflate and bind methods create the binding from the settings_list_item
 * layout.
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

public class SettingsListItemBinding extends ViewDataBinding {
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
     * Dirty bits: 1 means a new view model and 2 means a full invalidation. Starting at -1 sets
     * every bit, so no pass is skipped before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 overwrites any pending bits. The 0x3 test in executeBindings still
            // passes, so every view is rewritten on the next pass.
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
            // Id 6 is the only variable this row takes. Its value must be a
            // SideMenuFeatureViewModel or the cast throws, and any other id returns false without
            // touching state.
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
            // Setting bit 1 keeps any pending invalidation. After a pass has cleared the flags,
            // they become 1, and 1 & 0x3 is nonzero, so the new model is read.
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
        // No observed fields are registered (the 0 passed to super), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped to 0 under the lock, so a setter racing with this pass marks a
            // new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIcon = null;
        int viewModelPlaceholderIcon = 0;
        java.lang.String viewModelTitle = null;
        int viewModelAbbreviationVisibility = 0;
        int viewModelIconVisibility = 0;
        SideMenuFeatureViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // When the model is null, the strings stay null and the ints stay 0, and they are
            // still applied below.
            if (viewModel != null) {
                // read viewModel.icon
                viewModelIcon = viewModel.icon();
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
            // The text view is given the icon string, the same value the image receives below.
            CustomBindingsAdapter.displayIcon(this.drawerItemIconText, viewModelIcon);
            // Visibility ints go straight to setVisibility, so the model should return a View
            // visibility constant. With a null model both are 0, which equals View.VISIBLE, so
            // both icon views show.
            this.drawerItemIconText.setVisibility(viewModelAbbreviationVisibility);
            this.icon.setVisibility(viewModelIconVisibility);
            // The placeholder resource id is passed with the icon string. With a null model these
            // are null and 0.
            CustomBindingsAdapter.displayIcon(this.icon, viewModelIcon, viewModelPlaceholderIcon);
            // The library adapter is used instead of TextView.setText, so that setting an
            // unchanged title leaves the view alone.
            TextViewBindingAdapter.setText(this.text, viewModelTitle);
        }
    }
    public static SettingsListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SettingsListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SettingsListItemBinding>inflate(inflater, R.layout.settings_list_item, root, attachToRoot, bindingComponent);
    }
    public static SettingsListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SettingsListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.settings_list_item, null, false), bindingComponent);
    }
    public static SettingsListItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SettingsListItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // This fails fast on a view from a different layout, before the constructor casts its
        // children.
        if (!"layout/settings_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsListItemBinding(bindingComponent, view);
    }
    public SettingsListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 4 slots: 0 is the root LinearLayout, 1 the ColorImageView, 2 the icon text
        // view and 3 the title text view.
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
