/*
 * Drives a labelled autocomplete entry from an input field view model: a label TextView, a divider
 * view and an AutoCompleteTextView inside a LinearLayout. setViewModel and invalidateAll raise
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, reads
 * the entries, filters, input type, label and hint-instead-of-label switch from the view model,
 * and pushes them to the views. No observable fields are tracked, so changes inside the view model
 * show only after setViewModel or invalidateAll runs again.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

import java.util.List;

public class ViewFormAutocompleFieldDbBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * 0x1 means a new view model and 0x2 a full invalidation. The field starts as all ones until
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    public final View divider;
    public final AutoCompleteTextView entry;
    public final TextView label;
    private final LinearLayout rootLayout;

    private InputFieldViewModel mViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewFormAutocompleFieldDbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order is 0 root layout, 1 label, 2 divider and 3 entry. Each view's tag is cleared
        // once it has been resolved.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.entry = (AutoCompleteTextView) bindings[3];
        this.entry.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1. 0x2 alone triggers the same full
            // push in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 6:
                setViewModel((com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(InputFieldViewModel ViewModel) {
        // The reference is stored before the dirty bit is raised, so the rebind this requests
        // reads the new object.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public InputFieldViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable children or fields are registered, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUseHintInsteadOfLabel = false;
        CharSequence viewModelLabelOrHint = null;
        List<String> viewModelAutocompleteEntries = null;
        InputFieldViewModel viewModel = mViewModel;
        int viewModelLabelVisibility = 0;
        CharSequence viewModelLabel = null;
        List<InputFilter> viewModelInputFilters = null;

        int viewModelInputType = 0;
        // 0x3 covers both a new view model and a full invalidation. With a null view model every
        // value keeps its default: null entries, filters and label, input type 0 and a visible
        // label.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.autocompleteEntries
                viewModelAutocompleteEntries = viewModel.autocompleteEntries();
                // read viewModel.useHintInsteadOfLabel
                viewModelUseHintInsteadOfLabel = viewModel.useHintInsteadOfLabel();
                // read viewModel.label
                viewModelLabel = viewModel.label();
                // read viewModel.inputFilters
                viewModelInputFilters = viewModel.inputFilters();
                // read viewModel.inputType
                viewModelInputType = viewModel.inputType();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelUseHintInsteadOfLabel) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.useHintInsteadOfLabel ? viewModel.label : null
            viewModelLabelOrHint = ((viewModelUseHintInsteadOfLabel) ? (viewModelLabel) : (null));
            // read viewModel.useHintInsteadOfLabel ? 8 : 0
            viewModelLabelVisibility = ((viewModelUseHintInsteadOfLabel) ? (8) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.divider.setVisibility(viewModelLabelVisibility);
            CustomBindingsAdapter.setFilters(this.entry, viewModelInputFilters);
            this.entry.setHint(viewModelLabelOrHint);
            // The list is passed as read, including null when no view model is set.
            CustomBindingsAdapter.setEntries(this.entry, viewModelAutocompleteEntries);
            TextViewBindingAdapter.setText(this.label, viewModelLabel);
            this.label.setVisibility(viewModelLabelVisibility);
            // The input type is applied only on SDK level 3 and above.
            if (getBuildSdkInt() >= 3) {
                this.entry.setInputType(viewModelInputType);
            }
        }
    }
    public static ViewFormAutocompleFieldDbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewFormAutocompleFieldDbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewFormAutocompleFieldDbBinding>inflate(inflater, R.layout.view_form_autocomple_field_db, root, attachToRoot, bindingComponent);
    }
    public static ViewFormAutocompleFieldDbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so no container layout params are applied. The result still goes
     * through the tag check in bind.
     */
    public static ViewFormAutocompleFieldDbBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_form_autocomple_field_db, null, false), bindingComponent);
    }
    public static ViewFormAutocompleFieldDbBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewFormAutocompleFieldDbBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag, otherwise a RuntimeException naming the tag
        // found is thrown.
        if (!"layout/view_form_autocomple_field_db_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFormAutocompleFieldDbBinding(bindingComponent, view);
    }
}
