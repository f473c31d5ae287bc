/*
 * Binds a TwoStateFieldViewModel to a LinearLayout that holds a title TextView and a RadioGroup of
 * two RadioButtons. It sets the title and both button texts from the model. The constructor maps
 * five views and marks a full refresh, setViewModel marks a model change, and executeBindings
 * writes the three texts when either mark is set. Which button is checked is not bound here. The
 * static inflate and bind methods check the root's layout tag before constructing.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.register.view.fieldsmodels.TwoStateFieldViewModel;

public class ViewFormTwoStateFieldDbBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final RadioButton firstState;
    public final TextView label;
    @NonNull
    private final LinearLayout mboundView0;
    private TwoStateFieldViewModel mViewModel;
    public final RadioButton secondState;
    public final RadioGroup stateGroup;
    /**
     * Bit 1 marks a new view model and bit 2 a full refresh. The starting value of all ones is
     * replaced by 2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewFormTwoStateFieldDbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps five views: 0 is the root, 1 the label, 2 and 3 the buttons, and 4 the group. The
        // group is found by its id through sViewsWithIds rather than by a binding tag, so unlike
        // the others its tag is not cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.firstState = (RadioButton) bindings[2];
        this.firstState.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondState = (RadioButton) bindings[3];
        this.secondState.setTag(null);
        this.stateGroup = (RadioGroup) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        // Maps R.id.stateGroup to binding index 4 so mapBindings can place the group, which has no
        // bound value of its own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateGroup, 4);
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
     * Only id 6, the id setViewModel reports, is accepted. Other ids return false, and a value of
     * the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 6:
                setViewModel((TwoStateFieldViewModel) variable);
                return variableSet;
            default:
                return false;
        }
    }

    /**
     * The model is stored before bit 1 is set, so the requested rebind reads the new value.
     */
    public void setViewModel(@Nullable TwoStateFieldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public TwoStateFieldViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change made during this pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CharSequence secondState = null;
        TwoStateFieldViewModel viewModel = this.mViewModel;
        CharSequence title = null;
        CharSequence firstState = null;
        // Mask 3 passes with flags of 2 after construction or 3 after setViewModel. A null model
        // leaves all three values null, and null is written to the title and both buttons.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                secondState = viewModel.secondState();
                title = viewModel.title();
                firstState = viewModel.firstState();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.firstState, firstState);
            TextViewBindingAdapter.setText(this.label, title);
            TextViewBindingAdapter.setText(this.secondState, secondState);
        }
    }

    @NonNull
    public static ViewFormTwoStateFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormTwoStateFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewFormTwoStateFieldDbBinding) DataBindingUtil.inflate(inflater, R.layout.view_form_two_state_field_db, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewFormTwoStateFieldDbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormTwoStateFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.view_form_two_state_field_db, null, false), bindingComponent);
    }

    @NonNull
    public static ViewFormTwoStateFieldDbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormTwoStateFieldDbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, or is null, ends in a RuntimeException
        // that quotes the tag.
        if ("layout/view_form_two_state_field_db_0".equals(view.getTag())) {
            return new ViewFormTwoStateFieldDbBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
