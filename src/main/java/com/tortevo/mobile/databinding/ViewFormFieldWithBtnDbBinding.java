/*
 * Binds a form input row that adds an image button to a label, a divider and an EditText. The row
 * is driven by an InputFieldWithImageViewModel, which supplies the drawable and wraps an inner
 * InputFieldViewModel holding the text settings. setViewModel marks bit 0x1 and requests a rebind.
 * executeBindings then snapshots the bits, reads the drawable and the inner model's filters,
 * label, hint mode and input type, and writes every view in one block. Hint mode moves the label
 * into the EditText hint and hides the label and divider. There is no separate label variable, so
 * the text always comes from the inner model.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldWithImageViewModel;

import java.util.List;

public class ViewFormFieldWithBtnDbBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final ImageView actionBtn;
    public final View divider;
    public final EditText entry;
    public final TextView label;
    private final LinearLayout rootLayout;
    // variables
    private InputFieldWithImageViewModel mViewModel;

    // runtime
    // 0x1: viewModel, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ViewFormFieldWithBtnDbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five bound views by index: 0 root, 1 label, 2 divider, 3 entry, 4 action button; each
        // tag is cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.actionBtn = (ImageView) bindings[4];
        this.actionBtn.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.entry = (EditText) bindings[3];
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
            // 0x2 alone passes the 0x3 masks that gate every read and write in executeBindings.
            mDirtyFlags = 2L;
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
        // Only variable id 6 is accepted; any other id returns false, and a value that is not an
        // InputFieldWithImageViewModel fails the cast.
        switch (variableId) {
            case 6: // viewModel
                setViewModel((InputFieldWithImageViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(InputFieldWithImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public InputFieldWithImageViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changing the outer or inner model in place does not refresh
        // the views; set it again or call invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter called during this pass schedules
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputFieldWithImageViewModel viewModel = mViewModel;
        int viewModelInputFieldViewModelUseHint0x20Visible0x8 = 0;
        CharSequence viewModelInputFieldViewModelLabel = null;
        Drawable viewModelDrawable = null;
        InputFieldViewModel viewModelInputFieldViewModel = null;
        int viewModelInputFieldViewModelInputType = 0;
        List<InputFilter> viewModelInputFieldViewModelInputFilters = null;
        boolean viewModelInputFieldViewModelUseHintInsteadOfLabel = false;
        CharSequence viewModelInputFieldViewModelUseHint0x10Null = null;
        int viewModelInputFieldViewModelUseHintVisible0x8Visible0x8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null outer model leaves the drawable and the inner model null; a null inner
                // model in turn leaves every text setting at its default.
                if (viewModel != null) {
                    // read viewModel.drawable
                    viewModelDrawable = viewModel.drawable();
                    // read viewModel.inputFieldViewModel
                    viewModelInputFieldViewModel = viewModel.inputFieldViewModel();
                }


                // The inner model is fetched again on every pass, so replacing it inside the outer
                // model takes effect on the next rebind.
                if (viewModelInputFieldViewModel != null) {
                    // read viewModel.inputFieldViewModel.inputFilters
                    viewModelInputFieldViewModelInputFilters = viewModelInputFieldViewModel.inputFilters();
                    // read viewModel.inputFieldViewModel.label
                    viewModelInputFieldViewModelLabel = viewModelInputFieldViewModel.label();
                    // read viewModel.inputFieldViewModel.useHintInsteadOfLabel
                    viewModelInputFieldViewModelUseHintInsteadOfLabel = viewModelInputFieldViewModel.useHintInsteadOfLabel();
                    // read viewModel.inputFieldViewModel.inputType
                    viewModelInputFieldViewModelInputType = viewModelInputFieldViewModel.inputType();
                }
            // Records which hint-mode branch was taken in the local flags only; the writes below
            // test nothing but 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags = viewModelInputFieldViewModelUseHintInsteadOfLabel ? 
                                    (dirtyFlags | 0x8L) | (dirtyFlags| 0x20L): 
                                    (dirtyFlags | 0x4L) | (dirtyFlags| 0x10L);
            }
            if((dirtyFlags & 0x3L) != 0) {
                // read viewModel.inputFieldViewModel.useHintInsteadOfLabel ? viewModel.inputFieldViewModel.label : null
                viewModelInputFieldViewModelUseHint0x10Null = viewModelInputFieldViewModelUseHintInsteadOfLabel ? 
                                        (viewModelInputFieldViewModelLabel) : 
                                        (null);
                // read viewModel.inputFieldViewModel.useHintInsteadOfLabel ? 8 : 0
                viewModelInputFieldViewModelUseHint0x20Visible0x8 = viewModelInputFieldViewModelUseHintInsteadOfLabel ? 
                                        (8) : 
                                        (0);
                // read viewModel.inputFieldViewModel.useHintInsteadOfLabel ? 8 : 0
                viewModelInputFieldViewModelUseHintVisible0x8Visible0x8 = viewModelInputFieldViewModelUseHintInsteadOfLabel ? 
                                        (8) : 
                                        (0);
            }
        }
        // Example: with the inner useHintInsteadOfLabel true and label "Phone", the hint becomes
        // "Phone" and the label text is "Phone" but hidden along with the divider. With a null
        // outer model every view resets: no image, null hint, filters and label text, label shown,
        // input type 0.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.actionBtn, viewModelDrawable);
            this.divider.setVisibility(viewModelInputFieldViewModelUseHint0x20Visible0x8);
            this.entry.setHint(viewModelInputFieldViewModelUseHint0x10Null);
            CustomBindingsAdapter.setFilters(this.entry, viewModelInputFieldViewModelInputFilters);
            TextViewBindingAdapter.setText(this.label, viewModelInputFieldViewModelLabel);
            this.label.setVisibility(viewModelInputFieldViewModelUseHintVisible0x8Visible0x8);
            // The input type is applied only when the build SDK level is at least 3.
            if(getBuildSdkInt() >= 3) {
                this.entry.setInputType(viewModelInputFieldViewModelInputType);
            }
        }
    }

    public static ViewFormFieldWithBtnDbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot){
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewFormFieldWithBtnDbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent){
        return DataBindingUtil.<ViewFormFieldWithBtnDbBinding>inflate(inflater, R.layout.view_form_field_with_btn_db, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent; bind then checks the root tag.
     */
    public static ViewFormFieldWithBtnDbBinding inflate(LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewFormFieldWithBtnDbBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent){
        return bind(inflater.inflate(R.layout.view_form_field_with_btn_db, null, false), bindingComponent);
    }
    public static ViewFormFieldWithBtnDbBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewFormFieldWithBtnDbBinding bind(View view, DataBindingComponent bindingComponent){
        // Rejects any view whose tag is not this layout's root tag, so this binding never wraps a
        // different layout.
        if (!"layout/view_form_field_with_btn_db_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFormFieldWithBtnDbBinding(bindingComponent, view);
    }
}
