/*
 * Binds one CharSequence variable to the registration terms text view inside a LinearLayout root.
 * setText stores the text and raises flag 0x1, invalidateAll raises 0x2, and executeBindings
 * writes the stored text into the TextView whenever either bit is set. The constructor clears the
 * layout tags on both views after mapping them.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

/**
 * Binds the registration terms row: its text comes from the "text" variable, and the whole row
 * is what users tap to open the terms.
 */
public class ViewRegisterTermsDbBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id map; mapBindings still fills two slots, 0 for the root and 1 for
        // the text view.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView registerTermsText;
    // variables
    private java.lang.CharSequence mText;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewRegisterTermsDbBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both views lose their layout tags once mapped, and setRootTag then links root to this
        // binding.
        this.mboundView0.setTag(null);
        this.registerTermsText = (android.widget.TextView) bindings[1];
        this.registerTermsText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh uses bit 0x2, leaving 0x1 to mean the text changed; either one
                // makes executeBindings write the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the text view has not yet received the current value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 5 is the text variable; a value that is not a CharSequence fails the cast with
            // ClassCastException.
            case 5 :
                setText((java.lang.CharSequence) variable);
                return true;
        }
        return false;
    }

    public void setText(java.lang.CharSequence Text) {
        // Stored as given and read again in executeBindings; nothing observes it for later
        // changes.
        this.mText = Text;
        synchronized(this) {
            // ORed in so a pending full-refresh bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 is reported to observers before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public java.lang.CharSequence getText() {
        return mText;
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
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so a text set during this pass is picked up now, and its
        // bit triggers one more pass. Example: flags 0x1 after setText("Terms") pass the 0x3 mask,
        // and TextViewBindingAdapter.setText receives "Terms"; a null text is passed along the
        // same way.
        java.lang.CharSequence text = mText;

        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.registerTermsText, text);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ViewRegisterTermsDbBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewRegisterTermsDbBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_register_terms_db into root and returns its binding.
        return android.databinding.DataBindingUtil.<ViewRegisterTermsDbBinding>inflate(inflater, com.tortevo.mobile.R.layout.view_register_terms_db, root, attachToRoot, bindingComponent);
    }
    public static ViewRegisterTermsDbBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewRegisterTermsDbBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.view_register_terms_db, null, false), bindingComponent);
    }
    public static ViewRegisterTermsDbBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewRegisterTermsDbBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's exact tag throws, naming the tag found.
        if (!"layout/view_register_terms_db_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRegisterTermsDbBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
