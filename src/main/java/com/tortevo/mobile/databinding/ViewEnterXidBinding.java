/*
 * Binds a registration view model to a vertical layout holding two included child bindings: an XID
 * description and a form field. setViewModel and invalidateAll raise bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the instance lock. It
 * derives the XID field view model and its input field view model, and hands them to the two
 * children before flushing their own pending bindings. Every static inflate and bind path ends in
 * the constructor, which forces a first full bind.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tortevo.mobile.R;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.XidViewModel;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

public class ViewEnterXidBinding extends ViewDataBinding {
    /**
     * Maps layout index 0, the root, to two included layouts placed at binding slots 1 and 2. No
     * other views are looked up by id.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 0x1 comes from a change notification on the form-field child, 0x2
     * from setViewModel and 0x4 from invalidateAll. It starts as all ones until the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final ViewXidDescriptionDbBinding xidDescription;
    private final LinearLayout rootLayout;
    public final ViewFormFieldDbBinding signUpXid;

    private RegistrationViewModel mViewModel;

    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"view_xid_description_db", "view_form_field_db"},
                new int[]{1, 2},
                new int[]{R.layout.view_xid_description_db, R.layout.view_form_field_db});
        sViewsWithIds = null;
    }

    public ViewEnterXidBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The returned array is indexed by slot: 0 is the root LinearLayout, and 1 and 2 are the
        // included child bindings, matching sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.xidDescription = (ViewXidDescriptionDbBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signUpXid = (ViewFormFieldDbBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. 0x4 alone is enough, because
            // executeBindings treats it like a view-model change.
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so they rebind fully on the next pass and not only
        // when their view model object changes.
        xidDescription.invalidateAll();
        signUpXid.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (xidDescription.hasPendingBindings()) {
            return true;
        }
        if (signUpXid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 6 is accepted. Any other id returns false, so the caller knows it
            // was not applied.
            case 6:
                setViewModel((com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a bit raised during a rebind is kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public RegistrationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpXid((ViewFormFieldDbBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignUpXid(ViewFormFieldDbBinding SignUpXid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only field id 0 on the child marks this binding dirty. Any other property id
                    // returns false and triggers nothing.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so bits set by a concurrent setter after
        // this point survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XidViewModel viewModelXidFieldViewModel = null;
        com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel viewModel = mViewModel;
        InputFieldViewModel viewModelXidFieldViewModelInputFieldViewModel = null;

        // 0x6 means the view model was set or everything was invalidated. A null registration view
        // model, or a null XID field view model, leaves the dependent locals null, so both
        // children are given null rather than skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.xidFieldViewModel
                viewModelXidFieldViewModel = viewModel.xidFieldViewModel();


                if (viewModelXidFieldViewModel != null) {
                    // read viewModel.xidFieldViewModel.inputFieldViewModel
                    viewModelXidFieldViewModelInputFieldViewModel = viewModelXidFieldViewModel.inputFieldViewModel();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.xidDescription.setViewModel(viewModelXidFieldViewModel);
            this.signUpXid.setViewModel(viewModelXidFieldViewModelInputFieldViewModel);
        }
        // Runs even when no bits were set here, so a child that changed on its own still gets
        // flushed.
        xidDescription.executePendingBindings();
        signUpXid.executePendingBindings();
    }
    public static ViewEnterXidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewEnterXidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewEnterXidBinding>inflate(inflater, com.tortevo.mobile.R.layout.view_enter_xid, root, attachToRoot, bindingComponent);
    }
    public static ViewEnterXidBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewEnterXidBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.view_enter_xid, null, false), bindingComponent);
    }
    public static ViewEnterXidBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewEnterXidBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from any other layout is rejected
        // with a RuntimeException naming the tag found.
        if (!"layout/view_enter_xid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewEnterXidBinding(bindingComponent, view);
    }
}
