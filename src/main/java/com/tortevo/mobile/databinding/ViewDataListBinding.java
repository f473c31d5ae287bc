/*
 * Binds the view_data_list layout: a FrameLayout holding a RecyclerView for rows and a TextView
 * for the empty state. Both child views are public final fields. Building one goes inflate, then
 * bind, then the constructor, or straight through DataBindingUtil.inflate. The constructor checks
 * nothing itself; bind does the tag check first. No variables exist, so the dirty flag set at
 * construction only tracks the one scheduled pass of executeBindings.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

/**
 * Binds a data list: the rows and the text shown while there are none.
 */
public class ViewDataListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the RecyclerView and slot 2 the empty-view TextView; slot 0 is the FrameLayout
        // root.
        sViewsWithIds.put(com.tortevo.mobile.R.id.recyclerView, 1);
        sViewsWithIds.put(com.tortevo.mobile.R.id.list_emptyView, 2);
    }
    // views
    public final android.widget.TextView listEmptyView;
    private final android.widget.FrameLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewDataListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array length 3: root plus the two mapped children.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Casts assume the layout keeps a TextView at slot 2 and a RecyclerView at slot 1.
        this.listEmptyView = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag on the root; a later bind on this view throws because the tag no
        // longer matches.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        // Attaches this binding to the root view so the library can find it from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field's all-ones initial value, which the field initializer set
                // just after the super call returned.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings has run once.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected with false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observes nothing, so no field change ever schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroes the flags under lock; this is the only effect of a rebind pass here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ViewDataListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDataListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate and bind in one step, honouring parent and attachToRoot.
        return android.databinding.DataBindingUtil.<ViewDataListBinding>inflate(inflater, com.tortevo.mobile.R.layout.view_data_list, root, attachToRoot, bindingComponent);
    }
    public static ViewDataListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDataListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation: null parent, not attached, then the tag check in bind.
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.view_data_list, null, false), bindingComponent);
    }
    public static ViewDataListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDataListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is null or names another layout is rejected with the RuntimeException.
        if (!"layout/view_data_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDataListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
