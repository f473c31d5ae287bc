/*
 * Binds a SpinnerFieldViewModel to a LinearLayout root that holds a label TextView and a Spinner.
 * The static inflate and bind methods build the binding only after the root's layout tag is
 * checked. The constructor maps the views and marks everything dirty, and setViewModel stores a
 * model and marks it dirty. Each of these requests a rebind, and executeBindings then copies the
 * model's label and entries into the two views.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.register.view.fieldsmodels.SpinnerFieldViewModel;

import java.util.List;

public class ViewFormSpinnerFieldDbBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Spinner entrySpinner;
    public final TextView label;
    @NonNull
    private final LinearLayout mboundView0;
    private SpinnerFieldViewModel mViewModel;
    /**
     * Bit 1 marks a new view model and bit 2 a full refresh. The constructor's invalidateAll
     * replaces the starting value of all ones with just bit 2, and executeBindings resets it to
     * zero.
     */
    private long mDirtyFlags = -1L;

    public ViewFormSpinnerFieldDbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Finds three views: index 0 is the root, 1 the label and 2 the spinner. With no includes
        // and no id map, each view is located by its binding tag, and that tag is then cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.entrySpinner = (Spinner) bindings[2];
        this.entrySpinner.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 6, the same id setViewModel reports, is accepted. Any other id returns
     * false, telling the caller the variable does not belong to this layout, and a value of the
     * wrong type fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 6:
                setViewModel((SpinnerFieldViewModel) variable);
                return variableSet;
            default:
                return false;
        }
    }

    /**
     * The model is stored before bit 1 is set, so a rebind that runs right after sees the new
     * value. The views change only when executeBindings runs.
     */
    public void setViewModel(@Nullable SpinnerFieldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public SpinnerFieldViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter that runs meanwhile sets them
     * again for the next pass and is not lost. Mask 3 covers both bits: the flags are 2 after
     * construction and 3 after setViewModel, so either way the label and entries are read and
     * pushed. A null model pushes null to both views.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SpinnerFieldViewModel viewModel = this.mViewModel;
        CharSequence label = null;
        List<String> liststring = null;
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                label = viewModel.label();
                liststring = viewModel.entries();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            CustomBindingsAdapter.setEntries(this.entrySpinner, liststring);
            TextViewBindingAdapter.setText(this.label, label);
        }
    }

    @NonNull
    public static ViewFormSpinnerFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormSpinnerFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewFormSpinnerFieldDbBinding) DataBindingUtil.inflate(inflater, R.layout.view_form_spinner_field_db, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewFormSpinnerFieldDbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormSpinnerFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's root gets no parent-based layout params, then
        // binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.view_form_spinner_field_db, null, false), bindingComponent);
    }

    @NonNull
    public static ViewFormSpinnerFieldDbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormSpinnerFieldDbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is this layout's root tag. Any other view, including one
        // with no tag, throws an exception that quotes the tag it found.
        if ("layout/view_form_spinner_field_db_0".equals(view.getTag())) {
            return new ViewFormSpinnerFieldDbBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
