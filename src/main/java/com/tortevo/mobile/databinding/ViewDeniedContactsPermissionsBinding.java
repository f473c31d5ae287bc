/*
 * Binds the view_denied_contacts_permissions layout, exposing its root LinearLayout and the
 * settings button as public fields. A caller gets an instance from an inflate overload, or from
 * bind on an already inflated view whose tag still names this layout. The constructor maps the two
 * views, removes the marker tag and schedules a rebind. Since nothing is bound to data,
 * executeBindings only clears the dirty flag that hasPendingBindings checks.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

/**
 * Binds the message shown when contacts access was denied for good, with the button that
 * opens the app settings.
 */
public class ViewDeniedContactsPermissionsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button is slot 1 of the mapBindings array; slot 0 is the root container.
        sViewsWithIds.put(com.tortevo.mobile.R.id.btn_go_to_settings, 1);
    }
    // views
    public final android.widget.Button btnGoToSettings;
    /**
     * Unlike the other bindings here, the root is public, so callers can reach the container
     * directly.
     */
    public final android.widget.LinearLayout deniedPermissionsContainer;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewDeniedContactsPermissionsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the container at 0 and the button at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btnGoToSettings = (android.widget.Button) bindings[1];
        this.deniedPermissionsContainer = (android.widget.LinearLayout) bindings[0];
        // The container is the root, so clearing its tag means bind on the same view now throws
        // rather than binding twice.
        this.deniedPermissionsContainer.setTag(null);
        // Links this binding to the root view so the library can look it up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit listed in the flag mapping, marking a pass as pending.
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later instead of calling it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so nonzero flags are the only thing that makes a pass
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Empty switch: any variable id is refused with false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, matching the 0 passed to super, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen inside one lock so a concurrent invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ViewDeniedContactsPermissionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDeniedContactsPermissionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil handles inflation with the given parent and attachToRoot choice.
        return android.databinding.DataBindingUtil.<ViewDeniedContactsPermissionsBinding>inflate(inflater, com.tortevo.mobile.R.layout.view_denied_contacts_permissions, root, attachToRoot, bindingComponent);
    }
    public static ViewDeniedContactsPermissionsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDeniedContactsPermissionsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind for the tag check.
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.view_denied_contacts_permissions, null, false), bindingComponent);
    }
    public static ViewDeniedContactsPermissionsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDeniedContactsPermissionsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root still carrying this layout's marker tag.
        if (!"layout/view_denied_contacts_permissions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDeniedContactsPermissionsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
