/*
 * Binds a phone-number form row: the root container's background, a hint TextView and the phone
 * EditText's hint come from an InputFieldViewModel plus an optional label override. Setters flag
 * viewModel (0x1) or label (0x2) and request a rebind. executeBindings snapshots the bits and
 * resolves the text as the explicit label, or else the view model's label. It applies the
 * background only when the view model changed or everything was invalidated. The country code
 * container, flag, phone code, entry view and text input layout are found by id and exposed to
 * callers without being bound.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

public class ViewFormPhoneTextinputFieldDbBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to binding indexes 3 to 7, so mapBindings can find these views by id rather
     * than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.entryView, 3);
        sViewsWithIds.put(R.id.country_code_container, 4);
        sViewsWithIds.put(R.id.flag, 5);
        sViewsWithIds.put(R.id.phone_code, 6);
        sViewsWithIds.put(R.id.phone_text_input_layout, 7);
    }

    // views
    public final LinearLayout countryCodeContainer;
    public final LinearLayout entryView;
    public final ImageView flag;
    public final TextView hint;
    public final LinearLayout homeClubContainer;
    public final TextView phoneCode;
    public final EditText phoneField;
    public final TextInputLayout phoneTextInputLayout;
    // variables
    private InputFieldViewModel mViewModel;
    private CharSequence mLabel;

    // runtime
    // 0x1: viewModel, 0x2: label, 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    public ViewFormPhoneTextinputFieldDbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 root container, 1 hint and 2 phone field are tagged and have their tags
        // cleared; slots 3 to 7 come from the id table and their tags are left untouched.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.countryCodeContainer = (LinearLayout) bindings[4];
        this.entryView = (LinearLayout) bindings[3];
        this.flag = (ImageView) bindings[5];
        this.hint = (TextView) bindings[1];
        this.hint.setTag(null);
        this.homeClubContainer = (LinearLayout) bindings[0];
        this.homeClubContainer.setTag(null);
        this.phoneCode = (TextView) bindings[6];
        this.phoneField = (EditText) bindings[2];
        this.phoneField.setTag(null);
        this.phoneTextInputLayout = (TextInputLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x5 and the 0x7 masks, so the first pass sets both the
            // text and the background.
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
        // Ids 6 and 1 are the viewModel and label variable ids; other ids return false, and a
        // value of the wrong type fails the cast.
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
        // No fields are observed, so changes made inside the view model need setViewModel or
        // invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so concurrent setters get a later pass of their
            // own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputFieldViewModel viewModel = mViewModel;
        CharSequence viewModelLabel = null;
        int viewModelBackgroundColor = 0;
        CharSequence label = mLabel;
        CharSequence labelOrViewModelLabel = null;
        boolean labelNull = false;

        // The background color is read only on a view-model change or a full invalidate; a null
        // view model leaves it at 0.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            // read viewModel.backgroundColor
            viewModelBackgroundColor = viewModel.backgroundColor();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A non-null mLabel wins; only a null one sets 0x10, and that bit is the sole trigger
            // for reading viewModel.label().
            labelNull = (label) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags = labelNull ?
                                    (dirtyFlags | 0x10L) :
                                    (dirtyFlags | 0x8L);
            }
        }
        if ((dirtyFlags & 0x10L) != 0 && viewModel != null) {
            // read viewModel.label
            viewModelLabel = viewModel.label();
        }
        // Example: with mLabel null and viewModel.label() "Mobile", 0x10 is set, so both the hint
        // TextView and the EditText hint show "Mobile"; when both are null, both are cleared.
        if((dirtyFlags & 0x7L) != 0) {
            // read !labelNull ? label : viewModelLabel
            labelOrViewModelLabel = (labelNull) ? (viewModelLabel) : (label);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.hint, labelOrViewModelLabel);
            this.phoneField.setHint(labelOrViewModelLabel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Converters wraps the color int in a ColorDrawable; color 0 is fully transparent, so
            // a null view model gives the container a transparent background.
            ViewBindingAdapter.setBackground(this.homeClubContainer, Converters.convertColorToDrawable(viewModelBackgroundColor));
        }
    }

    public static ViewFormPhoneTextinputFieldDbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot){
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewFormPhoneTextinputFieldDbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent){
        return DataBindingUtil.<ViewFormPhoneTextinputFieldDbBinding>inflate(inflater, R.layout.view_form_phone_textinput_field_db, root, attachToRoot, bindingComponent);
    }
    public static ViewFormPhoneTextinputFieldDbBinding inflate(LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewFormPhoneTextinputFieldDbBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent){
        // Inflates with no parent; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.view_form_phone_textinput_field_db, null, false), bindingComponent);
    }
    public static ViewFormPhoneTextinputFieldDbBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewFormPhoneTextinputFieldDbBinding bind(View view, DataBindingComponent bindingComponent){
        // Only this layout's root tag is accepted; any other view throws before a binding is
        // built.
        if (!"layout/view_form_phone_textinput_field_db_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFormPhoneTextinputFieldDbBinding(bindingComponent, view);
    }
}
