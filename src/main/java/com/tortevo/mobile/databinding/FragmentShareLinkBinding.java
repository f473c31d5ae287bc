/*
 * Exposes the buttons of the fragment_share_link layout, a LinearLayout holding three sharing
 * buttons and one copy-link button, as public final fields. Construction goes through inflate or
 * bind. bind rejects a view whose tag is not this layout's marker. The constructor then places the
 * views from mapBindings by index, clears the marker and requests a rebind. With no variables or
 * observed fields, a rebind only resets the dirty flag that hasPendingBindings reads.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

/**
 * Binds the share-link page: one button per sharing channel and one that copies the link.
 */
public class FragmentShareLinkBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the mapBindings array: messenger 1, facebook 2, twitter 3, copy
        // link 4; slot 0 is the root.
        sViewsWithIds.put(com.tortevo.mobile.R.id.share_via_messenger, 1);
        sViewsWithIds.put(com.tortevo.mobile.R.id.share_via_facebook, 2);
        sViewsWithIds.put(com.tortevo.mobile.R.id.share_via_twitter, 3);
        sViewsWithIds.put(com.tortevo.mobile.R.id.copy_link, 4);
    }
    // views
    public final android.widget.Button copyLink;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button shareViaFacebook;
    public final android.widget.Button shareViaMessenger;
    public final android.widget.Button shareViaTwitter;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentShareLinkBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root plus the four buttons listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout for that slot; a mismatch fails here
        // with a ClassCastException.
        this.copyLink = (android.widget.Button) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is the marker that bind checked; once it is cleared, a second bind on the
        // same view throws instead of building another binding.
        this.mboundView0.setTag(null);
        this.shareViaFacebook = (android.widget.Button) bindings[2];
        this.shareViaMessenger = (android.widget.Button) bindings[1];
        this.shareViaTwitter = (android.widget.Button) bindings[3];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, per the flag mapping below; setting it marks the one pass
                // still to run.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included child bindings exist, so the dirty flag alone answers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false, since the layout declares no variables for a caller to set.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change report never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // From here hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentShareLinkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShareLinkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and attachToRoot and builds the binding
        // from the result.
        return android.databinding.DataBindingUtil.<FragmentShareLinkBinding>inflate(inflater, com.tortevo.mobile.R.layout.fragment_share_link, root, attachToRoot, bindingComponent);
    }
    public static FragmentShareLinkBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShareLinkBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view comes back detached and must pass bind's tag
        // check.
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.fragment_share_link, null, false), bindingComponent);
    }
    public static FragmentShareLinkBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShareLinkBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_share_link_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShareLinkBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
