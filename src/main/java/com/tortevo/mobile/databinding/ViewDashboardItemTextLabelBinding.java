/*
 * Binds a single TextView, which is also the layout root, to a feature view model. It shows the
 * model's title and sets the text alpha to 0.45 when the model is locked, or 1.0 otherwise. Bit
 * 0x1 marks a new model and 0x2 a full refresh; executeBindings takes and clears them and writes
 * both values whenever either bit is set. The dashboard tile binding includes this layout and
 * drives it through setViewModel and executePendingBindings.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import com.tortevo.mobile.dashboard.view.FeatureViewModel;

public class ViewDashboardItemTextLabelBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No lookup by id is needed, because the only view is the bound root itself.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView text;
    // variables
    private FeatureViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ViewDashboardItemTextLabelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: slot 0 is the root TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.text = (android.widget.TextView) bindings[0];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in mask 0x3, so the next pass rewrites the title and the alpha.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 6 is handled here. Any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        // variable id 6 = viewModel
        switch (variableId) {
            case 6 :
                setViewModel((FeatureViewModel) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 after storing the model. When this is the included label, the including tile
     * calls this setter on each of its own passes that touch the feature model.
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
        // No field is observed, since the local field count passed to super is 0. Changes inside
        // the model show only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter called mid-pass marks a fresh pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelTextAlpha = 0;
        boolean viewModelIsLocked = false;
        java.lang.String viewModelTitle = null;
        com.tortevo.mobile.dashboard.view.FeatureViewModel viewModel = mViewModel;

        // Example: with a null model, the title stays null and isLocked stays false, so the text
        // is cleared and shown at alpha 1.0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title()
                    viewModelTitle = viewModel.title();
                    // read viewModel.isLocked()
                    viewModelIsLocked = viewModel.isLocked();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsLocked) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read viewModel.isLocked() ? 0.45f : 1.0f
                viewModelTextAlpha = viewModelIsLocked ? 0.45f : 1.0f;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTitle);
            // View.setAlpha exists only from API 11, so older builds skip the dimming.
            if(getBuildSdkInt() >= 11) {
                    this.text.setAlpha(viewModelTextAlpha);
            }
        }
    }
    public static ViewDashboardItemTextLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardItemTextLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewDashboardItemTextLabelBinding)android.databinding.DataBindingUtil.<ViewDashboardItemTextLabelBinding>inflate(inflater, com.tortevo.mobile.R.layout.view_dashboard_item_text_label, root, attachToRoot, bindingComponent);
    }
    public static ViewDashboardItemTextLabelBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardItemTextLabelBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.view_dashboard_item_text_label, null, false), bindingComponent);
    }
    public static ViewDashboardItemTextLabelBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardItemTextLabelBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws, and the message
        // shows the tag that was found.
        if (!"layout/view_dashboard_item_text_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDashboardItemTextLabelBinding(bindingComponent, view);
    }
}
