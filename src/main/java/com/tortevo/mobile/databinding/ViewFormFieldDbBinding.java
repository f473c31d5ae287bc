/*
 * Binds one form input row (a label TextView, a divider and an EditText) to an InputFieldViewModel
 * plus an optional label override. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, reads only
 * the view-model values those bits need, and writes them to the views. In hint mode the label and
 * divider are hidden and the label text moves into the EditText hint. The static inflate and bind
 * methods build an instance from the layout.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

import java.util.List;

public class ViewFormFieldDbBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final View divider;
    public final EditText entry;
    public final TextView label;
    private final LinearLayout rootLayout;
    // variables
    private InputFieldViewModel mViewModel;
    private CharSequence mLabel;

    // runtime
    // 0x1: viewModel, 0x2: label, 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    public ViewFormFieldDbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the four tagged views by binding index (0 root, 1 label, 2 divider,
        // 3 entry); each tag is cleared after its cast, which frees the views' tag slot for other
        // code.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.entry = (EditText) bindings[3];
        this.entry.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views reflect the variables even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x4 alone passes every mask in executeBindings, so every
            // view is refreshed.
            mDirtyFlags = 4L;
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
        // Ids 6 and 1 are the viewModel and label variable ids; an unknown id returns false so the
        // caller knows this layout lacks that variable, and a value of the wrong type fails the
        // cast with ClassCastException.
        switch (variableId) {
            case 6: // viewModel
                setViewModel((InputFieldViewModel) variable);
                break;
            case 1: // label
                setLabel((CharSequence) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(InputFieldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property listeners, then schedules a pass; the views themselves
        // change only when executeBindings runs.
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
        // The constructor registers no observed fields (count 0), so mutating the view model never
        // triggers a rebind; call setViewModel again or invalidateAll after changing it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a setter racing with this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputFieldViewModel viewModel = mViewModel;
        CharSequence viewModelUseHintInsteadOfLabelHint = null;
        CharSequence viewModelLabel = null;
        boolean viewModelUseHintInsteadOfLabel = false;
        int viewModelInputType = 0;
        TransformationMethod viewModelTransformationMethod = null;
        int viewModelUseHintInsteadOfLabelVisibility = 0;
        List<InputFilter> viewModelInputFilters = null;
        CharSequence label = mLabel;
        CharSequence labelOrViewModelLabel = null;
        boolean labelNull = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model every derived value keeps its default: label and divider
            // visible, no hint, input type 0, no filters or transformation method.
            if (viewModel != null) {
                // read viewModel.useHintInsteadOfLabel
                viewModelUseHintInsteadOfLabel = viewModel.useHintInsteadOfLabel();
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags = viewModelUseHintInsteadOfLabel ?
                                    (dirtyFlags | 0x10L) :
                                    (dirtyFlags | 0x8L);
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags = viewModelUseHintInsteadOfLabel ?
                                    (dirtyFlags | 0x40L) :
                                    (dirtyFlags | 0x20L);
            }
            // An explicit label wins; only a null mLabel sets 0x100, and that bit is the sole
            // trigger for reading viewModel.label() below.
            labelNull = (label) == (null);
            if((dirtyFlags & 0x17L) != 0) {
                dirtyFlags = labelNull ?
                                    (dirtyFlags | 0x100L) :
                                    (dirtyFlags | 0x80L);
            }
            // Visibility and the entry settings are recomputed only for a view-model change or a
            // full invalidate (0x5); a label-only change skips them.
            if((dirtyFlags & 0x5L) != 0) {
                viewModelUseHintInsteadOfLabelVisibility = viewModelUseHintInsteadOfLabel ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                // read viewModel.inputType
                viewModelInputType = viewModel.inputType();
                // read viewModel.transformationMethod
                viewModelTransformationMethod = viewModel.transformationMethod();
                // read viewModel.inputFilters
                viewModelInputFilters = viewModel.inputFilters();
            }
        }

        if ((dirtyFlags & 0x100L) != 0 && viewModel != null) {
            // read viewModel.label
            viewModelLabel = viewModel.label();
        }
        // Example: setLabel("Email") alone gives flags 0x2; useHint true adds 0x10 and a non-null
        // label adds 0x80. The label text and the hint both become "Email", while visibility,
        // filters and input type stay as they were because 0x5 is clear.
        if((dirtyFlags & 0x17L) != 0) {
            // read !labelNull ? label : viewModelLabel
            labelOrViewModelLabel = (labelNull) ? (viewModelLabel) : (label);
            if((dirtyFlags & 0x7L) != 0) {
                // read viewModel.useHintInsteadOfLabel ? (!labelNull ? label : viewModelLabel) : null
                viewModelUseHintInsteadOfLabelHint = viewModelUseHintInsteadOfLabel ?
                                        (labelOrViewModelLabel) :
                                        (null);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.divider.setVisibility(viewModelUseHintInsteadOfLabelVisibility);
            CustomBindingsAdapter.setFilters(this.entry, viewModelInputFilters);
            CustomBindingsAdapter.setTransformationMethod(this.entry, viewModelTransformationMethod);
            this.label.setVisibility(viewModelUseHintInsteadOfLabelVisibility);
            // The input type is applied only when the build SDK level is at least 3.
            if(getBuildSdkInt() >= 3) {
                this.entry.setInputType(viewModelInputType);
            }
        }
        // Text and hint share the 0x7 mask, so any variable change refreshes them; in hint mode
        // the hidden label still receives the text.
        if ((dirtyFlags & 0x7L) != 0) {
            this.entry.setHint(viewModelUseHintInsteadOfLabelHint);
            TextViewBindingAdapter.setText(this.label, labelOrViewModelLabel);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    public static ViewFormFieldDbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot){
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewFormFieldDbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent){
        return DataBindingUtil.<ViewFormFieldDbBinding>inflate(inflater, R.layout.view_form_field_db, root, attachToRoot, bindingComponent);
    }
    public static ViewFormFieldDbBinding inflate(LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewFormFieldDbBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent){
        // Inflates with no parent and no attachment, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.view_form_field_db, null, false), bindingComponent);
    }
    public static ViewFormFieldDbBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewFormFieldDbBinding bind(View view, DataBindingComponent bindingComponent){
        // Only the root of this layout carries this tag, so any other view, tagged or not, is
        // rejected before construction.
        if (!"layout/view_form_field_db_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFormFieldDbBinding(bindingComponent, view);
    }
}
