/*
 * Fills an autocomplete entry wrapped in a TextInputLayout from an input field view model plus an
 * optional separate label. setViewModel and setLabel each raise their own dirty bit and request a
 * rebind. executeBindings snapshots and clears the bits. When the view model side is dirty it
 * pushes entries, filters, prefilled text, input type and a background colour, and whenever
 * anything is dirty it recomputes the TextInputLayout hint. The hint prefers the explicit label
 * and falls back to the view model's label only when that label is null.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

import java.util.List;

public class ViewFormAutocompleTextinputFieldDbBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * 0x1 marks a new view model, 0x2 a new label and 0x4 a full invalidation. 0x8 and 0x10 are
     * set only on the local copy inside executeBindings to pick the hint source. The field starts
     * as all ones until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    public final AutoCompleteTextView entry;
    private final LinearLayout rootLayout;
    public final TextInputLayout textInput;

    private CharSequence mLabel;
    private InputFieldViewModel mViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewFormAutocompleTextinputFieldDbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order is 0 root layout, 1 TextInputLayout and 2 entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.entry = (AutoCompleteTextView) bindings[2];
        this.entry.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textInput = (TextInputLayout) bindings[1];
        this.textInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced. 0x4 is part of
            // both masks executeBindings tests, so everything is pushed again.
            mDirtyFlags = 0x4L;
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
            // Id 1 routes to the label and id 6 to the view model. Any other id returns false.
            case 1:
                setLabel((java.lang.CharSequence) variable);
                break;
            case 6:
                setViewModel((com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(InputFieldViewModel ViewModel) {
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

    public void setLabel(CharSequence Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public CharSequence getLabel() {
        return mLabel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes made inside the view model or label object appear only
        // after a setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<String> viewModelAutocompleteEntries = null;
        InputFieldViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelBackgroundDrawable = null;
        java.lang.CharSequence label = mLabel;
        java.lang.CharSequence viewModelLabel = null;
        List<InputFilter> viewModelInputFilters = null;

        java.lang.CharSequence viewModelLabelOrLabel = null;
        boolean labelNull = false;
        java.lang.String viewModelPrefilledText = null;
        int viewModelBackgroundColor = 0;
        int viewModelInputType = 0;

        // Any dirty bit forces the hint to be recomputed. The null test on the label decides
        // whether the view model's label must be read at all.
        if ((dirtyFlags & 0x7L) != 0) {
            labelNull = (label) == (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (labelNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        // 0x5 means the view model changed or everything was invalidated. A label change alone
        // (0x2) skips this block, so view model values are not reread.
        if ((dirtyFlags & 0x5L) != 0) {

            if (viewModel != null) {
                // read viewModel.backgroundColor
                viewModelBackgroundColor = viewModel.backgroundColor();
                // read viewModel.prefilledText
                viewModelPrefilledText = viewModel.prefilledText();
                // read viewModel.autocompleteEntries
                viewModelAutocompleteEntries = viewModel.autocompleteEntries();
                // read viewModel.inputFilters
                viewModelInputFilters = viewModel.inputFilters();
                // read viewModel.inputType
                viewModelInputType = viewModel.inputType();
            }
        }
        // Reached only when the explicit label is null, so viewModel.label() is not called when a
        // label was supplied.
        if ((dirtyFlags & 0x10L) != 0) {

            if (viewModel != null) {
                // read viewModel.label
                viewModelLabel = viewModel.label();
            }
        }
        // Example: label "Phone" gives hint "Phone" whatever the view model holds. A null label
        // with view model label "Mobile" gives "Mobile". A null label and no view model give a
        // null hint.
        if ((dirtyFlags & 0x7L) != 0) {
            if (labelNull) {
                    viewModelLabelOrLabel = viewModelLabel;
            }
            else {
                    viewModelLabelOrLabel = label;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The colour int becomes a drawable for the root background. With no view model
                // the colour stays 0.
                viewModelBackgroundDrawable = Converters.convertColorToDrawable(viewModelBackgroundColor);

            CustomBindingsAdapter.setEntries(this.entry, viewModelAutocompleteEntries);
            CustomBindingsAdapter.setFilters(this.entry, viewModelInputFilters);
            // Prefilled text is written each time this block runs, so a new view model or an
            // invalidation can overwrite what the user typed.
            TextViewBindingAdapter.setText(this.entry, viewModelPrefilledText);
            ViewBindingAdapter.setBackground(this.rootLayout, viewModelBackgroundDrawable);
            // The input type is set only on SDK level 3 and above.
            if (getBuildSdkInt() >= 3) {
                this.entry.setInputType(viewModelInputType);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.textInput.setHint(viewModelLabelOrLabel);
        }
    }
    public static ViewFormAutocompleTextinputFieldDbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewFormAutocompleTextinputFieldDbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewFormAutocompleTextinputFieldDbBinding>inflate(inflater, R.layout.view_form_autocomple_textinput_field_db, root, attachToRoot, bindingComponent);
    }
    public static ViewFormAutocompleTextinputFieldDbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewFormAutocompleTextinputFieldDbBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied, then checks the
        // tag through bind.
        return bind(inflater.inflate(R.layout.view_form_autocomple_textinput_field_db, null, false), bindingComponent);
    }
    public static ViewFormAutocompleTextinputFieldDbBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewFormAutocompleTextinputFieldDbBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag, otherwise a RuntimeException naming the tag
        // found is thrown.
        if (!"layout/view_form_autocomple_textinput_field_db_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFormAutocompleTextinputFieldDbBinding(bindingComponent, view);
    }
}
