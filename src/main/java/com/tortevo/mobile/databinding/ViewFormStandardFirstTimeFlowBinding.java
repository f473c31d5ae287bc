/*
 * Holds the binding for a layout whose only tracked view is its LinearLayout root and which takes
 * no variables. The static inflate and bind methods build it after checking the root's tag. The
 * constructor maps the root and marks the binding dirty, and a rebind only clears that mark, so no
 * view is ever changed here.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tortevo.mobile.R;

public class ViewFormStandardFirstTimeFlowBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts as all ones. The constructor's invalidateAll lowers it to 1, so hasPendingBindings
     * reports true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ViewFormStandardFirstTimeFlowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * This layout has no variables, so every id returns false and the caller learns the variable
     * does not apply here.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are read and zeroed only so that hasPendingBindings turns false; there is nothing
     * to bind.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewFormStandardFirstTimeFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormStandardFirstTimeFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, attaching it to root when asked, and casts the
        // binding it returns for this layout.
        return (ViewFormStandardFirstTimeFlowBinding) DataBindingUtil.inflate(inflater, R.layout.view_form_standard_first_time_flow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewFormStandardFirstTimeFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormStandardFirstTimeFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.view_form_standard_first_time_flow, null, false), bindingComponent);
    }

    @NonNull
    public static ViewFormStandardFirstTimeFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormStandardFirstTimeFlowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, or is null, ends in a RuntimeException
        // that quotes the tag.
        if ("layout/view_form_standard_first_time_flow_0".equals(view.getTag())) {
            return new ViewFormStandardFirstTimeFlowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
