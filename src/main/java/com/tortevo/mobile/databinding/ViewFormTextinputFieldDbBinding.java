/*
 * Binds an InputFieldViewModel and an optional label to a LinearLayout that holds a
 * TextInputLayout wrapping an EditText. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings then applies the model's input type, filters, transformation
 * method, prefilled text, background color and visibility. It sets the hint from the label, or
 * from the model's own label when the label is null. The static inflate and bind methods check the
 * root's layout tag before constructing.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

import java.util.List;

public class ViewFormTextinputFieldDbBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final EditText entry;
    private CharSequence mLabel;
    @NonNull
    private final LinearLayout mboundView0;
    private InputFieldViewModel mViewModel;
    public final TextInputLayout textInput;
    /**
     * Bit 1 marks a new view model, bit 2 a new label and bit 4 a full refresh. executeBindings
     * also ORs bits 8 or 16 and 32 or 64 into its local copy, to record which way the label null
     * check and the visibility check went.
     */
    private long mDirtyFlags = -1L;

    public ViewFormTextinputFieldDbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root, 1 the TextInputLayout and 2 the EditText, each found by its binding
        // tag before the tag is cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.entry = (EditText) bindings[2];
        this.entry.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInput = (TextInputLayout) bindings[1];
        this.textInput.setTag(null);
        setRootTag(root);
        // Sets the flags to 4 so the first rebind applies both the model block and the hint block.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Accepts id 6 for the view model and id 1 for the label. It returns false for any other id,
     * and a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 6:
                setViewModel((InputFieldViewModel) variable);
                break;
            case 1:
                setLabel((CharSequence) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable InputFieldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public InputFieldViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * A null label is allowed; on the next rebind it makes the hint fall back to the model's
     * label.
     */
    public void setLabel(@Nullable CharSequence Label) {
        this.mLabel = Label;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CharSequence getLabel() {
        return this.mLabel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter that runs during this pass marks
     * the next one.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InputFieldViewModel viewModel = this.mViewModel;
        int viewModelInputType = 0;
        int backgroundColor = 0;
        String prefilledText = null;
        TransformationMethod transformationMethod = null;
        boolean isVisible = false;
        List<InputFilter> inputFilters = null;
        CharSequence label = this.mLabel;
        CharSequence labelGetHintCharacterJavaLangObjectNullLabel = null;
        boolean labelJavaLangObjectNull = false;
        CharSequence labelGetHintLayoutViewModelGetLabel = null;
        int viewModelIsVisibleViewVISIBLEViewGONE = 0;
        // Mask 5 means the model changed or everything is invalid. With a null model the defaults
        // stay: input type 0, color 0, no text, no filters, no transformation method, and the
        // field hidden.
        if ((5 & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelInputType = viewModel.inputType();
                backgroundColor = viewModel.backgroundColor();
                prefilledText = viewModel.prefilledText();
                transformationMethod = viewModel.transformationMethod();
                isVisible = viewModel.isVisible();
                inputFilters = viewModel.inputFilters();
            }
            if ((5 & dirtyFlags) != 0) {
                if (isVisible) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // The values 0 and 8 are View.VISIBLE and View.GONE, applied below to the whole root
            // rather than only the input.
            if (isVisible) {
                viewModelIsVisibleViewVISIBLEViewGONE = 0;
            } else {
                viewModelIsVisibleViewVISIBLEViewGONE = 8;
            }
        }
        // Mask 7 means any change. Bit 16 records a null label, so the model's label is read
        // below; bit 8 records a non-null label.
        if ((7 & dirtyFlags) != 0) {
            labelJavaLangObjectNull = label == null;
            if ((7 & dirtyFlags) != 0) {
                if (labelJavaLangObjectNull) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        }
        if ((16 & dirtyFlags) != 0) {
            if (viewModel != null) {
                labelGetHintLayoutViewModelGetLabel = viewModel.label();
            }
        }
        // Example: after setLabel("Name") alone the flags are 2, so only this hint path runs and
        // the hint is "Name". After setLabel(null), bit 16 is added and the hint becomes
        // viewModel.label(), or null if there is no model.
        if ((7 & dirtyFlags) != 0) {
            if (labelJavaLangObjectNull) {
                labelGetHintCharacterJavaLangObjectNullLabel = labelGetHintLayoutViewModelGetLabel;
            } else {
                labelGetHintCharacterJavaLangObjectNullLabel = label;
            }
        }
        // The input type is set only on API level 3 and up. The color becomes a ColorDrawable for
        // the root's background.
        if ((5 & dirtyFlags) != 0) {
            if (getBuildSdkInt() >= 3) {
                this.entry.setInputType(viewModelInputType);
            }
            CustomBindingsAdapter.setFilters(this.entry, inputFilters);
            CustomBindingsAdapter.setTransformationMethod(this.entry, transformationMethod);
            TextViewBindingAdapter.setText(this.entry, prefilledText);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            this.mboundView0.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
        }
        if ((7 & dirtyFlags) != 0) {
            this.textInput.setHint(labelGetHintCharacterJavaLangObjectNullLabel);
        }
    }

    @NonNull
    public static ViewFormTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewFormTextinputFieldDbBinding) DataBindingUtil.inflate(inflater, R.layout.view_form_textinput_field_db, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewFormTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_form_textinput_field_db, null, false), bindingComponent);
    }

    @NonNull
    public static ViewFormTextinputFieldDbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormTextinputFieldDbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, or is null, ends in a RuntimeException
        // that quotes the tag.
        if ("layout/view_form_textinput_field_db_0".equals(view.getTag())) {
            return new ViewFormTextinputFieldDbBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
