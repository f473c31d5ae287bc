/*
 * Holds typed references to the views of the dashboard introduction layout: a pager, its circle
 * page indicator and a button, under a RelativeLayout root. The static table gives the three views
 * with ids their slots 1 to 3 in the array that mapBindings fills, and the root takes slot 0. The
 * layout has no variables or observed fields, so the dirty-flag methods only track whether a
 * rebind was requested. Every inflate and bind overload ends in the constructor, once bind has
 * checked the root view's tag.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

/**
 * Binds the dashboard introduction screen: the page pager, its page indicator and the button
 * that ends the introduction.
 */
public class ActivityDashboard2InterstitialBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the casts in the constructor; a mismatch would cast the
        // wrong view and throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.R.id.view_pager, 1);
        sViewsWithIds.put(com.tortevo.mobile.R.id.circle_page_indicator, 2);
        sViewsWithIds.put(com.tortevo.mobile.R.id.see_it_now_button, 3);
    }
    // views
    public final com.viewpagerindicator.CirclePageIndicator circlePageIndicator;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.Button seeItNowButton;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDashboard2InterstitialBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The zero is the number of locally observed fields, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0);
        // There are four slots, the root at 0 plus the three views with ids; sIncludes is null
        // because no other layouts are included.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.circlePageIndicator = (com.viewpagerindicator.CirclePageIndicator) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked on the root view, before setRootTag records this
        // binding on it.
        this.mboundView0.setTag(null);
        this.seeItNowButton = (android.widget.Button) bindings[3];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit (flag 0), so hasPendingBindings reports true until
                // executeBindings runs.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Here a binding pass does nothing but clear the flags under the lock, because there
            // is nothing to bind.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityDashboard2InterstitialBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDashboard2InterstitialBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityDashboard2InterstitialBinding>inflate(inflater, com.tortevo.mobile.R.layout.activity_dashboard2_interstitial, root, attachToRoot, bindingComponent);
    }
    public static ActivityDashboard2InterstitialBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDashboard2InterstitialBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.activity_dashboard2_interstitial, null, false), bindingComponent);
    }
    public static ActivityDashboard2InterstitialBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDashboard2InterstitialBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is missing or different fails here with a RuntimeException that names
        // the tag it has, for example null.
        if (!"layout/activity_dashboard2_interstitial_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDashboard2InterstitialBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
