/*
 * Links an inflated layout holding a container and a grant-permission button to public fields, and
 * tracks a single dirty bit with no variables behind it. The bind and inflate methods build it,
 * and bind throws unless the root view carries this layout's tag. The container is the root view
 * itself; the button is found by its id, and no click handling is set up here.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

/**
 * Binds the message shown while contacts access is not granted, with the button that asks
 * for it.
 */
public class ViewNoContactsPermissionsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button needs an id entry; the root always takes slot 0.
        sViewsWithIds.put(com.tortevo.mobile.R.id.btn_grant_permission, 1);
    }
    // views
    public final android.widget.Button btnGrantPermission;
    /**
     * This is the root view, so changing its visibility shows or hides the whole layout.
     */
    public final android.widget.LinearLayout noPermissionsContainer;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewNoContactsPermissionsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root container, 1 for the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btnGrantPermission = (android.widget.Button) bindings[1];
        this.noPermissionsContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag read from the root before setRootTag links root to this binding.
        this.noPermissionsContainer.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single bit 0x1 and asks for a rebind; executeBindings
                // will only clear it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is pending; this binding has no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist here, so every id is rejected with false.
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
        // Only swaps the flags for zero under the lock; no view is written.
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

    public static ViewNoContactsPermissionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewNoContactsPermissionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching if asked, and returns the binding for the
        // inflated layout.
        return android.databinding.DataBindingUtil.<ViewNoContactsPermissionsBinding>inflate(inflater, com.tortevo.mobile.R.layout.view_no_contacts_permissions, root, attachToRoot, bindingComponent);
    }
    public static ViewNoContactsPermissionsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewNoContactsPermissionsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.view_no_contacts_permissions, null, false), bindingComponent);
    }
    public static ViewNoContactsPermissionsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewNoContactsPermissionsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's tag, naming the tag it found in the
        // exception.
        if (!"layout/view_no_contacts_permissions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNoContactsPermissionsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
