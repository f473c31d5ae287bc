/*
 * Binds an XidViewModel to a layout with a LinearLayout root and one TextView, copying the model's
 * description text into the TextView. Setting the model raises a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, reads xidDescription() once, and
 * sets the text. Every static inflate and bind method reaches the constructor, which picks the two
 * views out of the tree and schedules the first pass.
 */
package com.tortevo.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortevo.mobile.register.view.fieldsmodels.XidViewModel;

public class ViewXidDescriptionDbBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout descriptionRoot;
    @NonNull
    public final android.widget.TextView xidDescription;
    // variables
    @Nullable
    private XidViewModel mViewModel;

    public ViewXidDescriptionDbBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array of 2 mapped views: index 0 is the root LinearLayout and index 1 the description
        // TextView; only the TextView is exposed publicly.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.descriptionRoot = (android.widget.LinearLayout) bindings[0];
        this.descriptionRoot.setTag(null);
        this.xidDescription = (android.widget.TextView) bindings[1];
        this.xidDescription.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text reflects the model, or is cleared if no model is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the full-invalidate bit, which the 0x3 test in
                // executeBindings treats like a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed the flags; the initial all-ones value
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        // Only id 6 sets the model; any other id leaves the binding unchanged and returns false,
        // and a wrong-typed object for id 6 throws ClassCastException.
        case 6 :
            setViewModel((com.tortevo.mobile.register.view.fieldsmodels.XidViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable XidViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model bit under the lock, then notifies property listeners with id 6 and
            // schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public XidViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means nothing inside the model is observed; the text refreshes only
        // after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together lets changes made during this pass schedule a pass
        // of their own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelXidDescription = null;
        com.tortevo.mobile.register.view.fieldsmodels.XidViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the description stays null, and null is passed on to the
                // TextView, which then shows no text.
                if (viewModel != null) {
                    // read viewModel.xidDescription()
                    viewModelXidDescription = viewModel.xidDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when bit 0x1 or 0x2 is set, that is after setViewModel or invalidateAll.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.xidDescription, viewModelXidDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ViewXidDescriptionDbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {

        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewXidDescriptionDbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewXidDescriptionDbBinding>inflate(inflater, com.tortevo.mobile.R.layout.view_xid_description_db, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewXidDescriptionDbBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewXidDescriptionDbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.view_xid_description_db, null, false), bindingComponent);
    }
    @NonNull
    public static ViewXidDescriptionDbBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewXidDescriptionDbBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag; any other view raises a RuntimeException
        // that names the tag it found.
        if (!"layout/view_xid_description_db_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewXidDescriptionDbBinding(bindingComponent, view);
    }
}
