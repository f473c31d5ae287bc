/*
 * Connects an inflated terms-of-use field layout to its views: the constructor maps the check box,
 * label and additional-terms text view from fixed slots into public fields, and the static bind
 * and inflate methods are the entry points that build it. The class holds no variables, so its
 * dirty-flag word only records that a rebind was requested, and executeBindings just clears it.
 * Content reaches these views through the public fields or the layout itself, not through this
 * binding.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

/**
 * Binds the terms of use field: the check box, its label and the optional second terms link.
 */
public class ViewFormTermsOfUseFieldBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array mapBindings returns; slot 0 is the root, which needs
        // no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.R.id.form_checkbox, 1);
        sViewsWithIds.put(com.tortevo.mobile.R.id.label, 2);
        sViewsWithIds.put(com.tortevo.mobile.R.id.terms_of_use_additional, 3);
    }
    // views
    public final android.widget.CheckBox formCheckbox;
    public final android.widget.TextView label;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView termsOfUseAdditional;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewFormTermsOfUseFieldBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 covers slots 0 to 3; each cast below must match the view type in its slot or
        // it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.formCheckbox = (android.widget.CheckBox) bindings[1];
        this.label = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root now that it has been read; setRootTag then links root
        // to this binding.
        this.mboundView0.setTag(null);
        this.termsOfUseAdditional = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit; any nonzero value keeps hasPendingBindings true
                // until executeBindings resets it.
                mDirtyFlags = 0x1L;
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

    /**
     * No variable ids are known here, so every call reports false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock is all the work; there are no values to copy
        // into views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ViewFormTermsOfUseFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewFormTermsOfUseFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewFormTermsOfUseFieldBinding>inflate(inflater, com.tortevo.mobile.R.layout.view_form_terms_of_use_field, root, attachToRoot, bindingComponent);
    }
    public static ViewFormTermsOfUseFieldBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewFormTermsOfUseFieldBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.view_form_terms_of_use_field, null, false), bindingComponent);
    }
    public static ViewFormTermsOfUseFieldBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewFormTermsOfUseFieldBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's exact tag string is accepted; any other tag, or
        // none, throws with the found tag in the message.
        if (!"layout/view_form_terms_of_use_field_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFormTermsOfUseFieldBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
