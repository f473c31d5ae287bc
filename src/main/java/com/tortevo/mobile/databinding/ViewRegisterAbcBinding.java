/*
 * Binds the registration form, a root LinearLayout holding six included sub-layouts, to a
 * RegistrationViewModel. setViewModel stores the model and sets a dirty bit; executeBindings then
 * pulls the passcode, confirm-passcode, email and xid field models and the terms text from it,
 * hands each to its included binding, and flushes every included binding's pending work. Five of
 * the included bindings are treated as observable fields 0 to 4, and onFieldChange routes a change
 * on each to a handler that sets that child's own dirty bit. All dirty bits share one long guarded
 * by synchronizing on this binding, and invalidateAll cascades to every included binding.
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

public class ViewRegisterAbcBinding extends ViewDataBinding {
    /**
     * Seven slots: the root at 0 plus the six includes at 1 to 6, the same count passed to
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    /**
     * The only included binding without an onChange handler, so a change inside it is picked up
     * solely through the unconditional executePendingBindings calls.
     */
    private final ViewXidDescriptionDbBinding xidDescription;
    private final LinearLayout mboundView0;
    public final ViewFormFieldDbBinding signUpConfirmPasscode;
    public final ViewFormAutocompleFieldDbBinding signUpEmail;
    public final ViewFormFieldDbBinding signUpPasscode;
    public final ViewRegisterTermsDbBinding signUpTerms;
    public final ViewFormFieldDbBinding signUpXid;
    private RegistrationViewModel mViewModel;
    /**
     * Bits: 1 terms, 2 email, 4 xid field, 8 confirm passcode, 16 passcode, 32 view model
     * replaced, 64 full invalidation.
     */
    private long mDirtyFlags;

    static {
        // Parallel arrays: entry i of the names, indexes and layout ids describes one include, so
        // view_form_field_db appears three times, for slots 2 (xid), 3 (passcode) and 4 (confirm
        // passcode).
        String[] layoutNames = new String[]{"view_xid_description_db", "view_form_field_db", "view_form_field_db",
                "view_form_field_db", "view_form_autocomple_field_db", "view_register_terms_db"};
        int[] includeIndexes = new int[]{1, 2, 3, 4, 5, 6};
        int[] layoutIds = new int[]{R.layout.view_xid_description_db, R.layout.view_form_field_db,
                R.layout.view_form_field_db, R.layout.view_form_field_db, R.layout.view_form_autocomple_field_db,
                R.layout.view_register_terms_db};
        // The 0 says these includes sit under binding slot 0, the root LinearLayout.
        sIncludes.setIncludes(0, layoutNames, includeIndexes, layoutIds);
        sViewsWithIds = null;
    }

    /**
     * Only field id 0 marks the child dirty and returns true; any other id is ignored with false.
     * The bit makes hasPendingBindings true but does not re-run the model assignment, which needs
     * bit 32 or 64.
     */
    private boolean onChangeSignUpConfirmPasscode(ViewFormFieldDbBinding signUpConfirmPasscode, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSignUpEmail(ViewFormAutocompleFieldDbBinding signUpEmail, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSignUpPasscode(ViewFormFieldDbBinding signUpPasscode, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSignUpTerms(ViewRegisterTermsDbBinding signUpTerms, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSignUpXid(ViewFormFieldDbBinding signUpXid, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    public ViewRegisterAbcBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable local fields, matching localFieldId 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.xidDescription = (ViewXidDescriptionDbBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the included views keep theirs and are wrapped by
        // their own binding objects.
        this.mboundView0.setTag(null);
        this.signUpConfirmPasscode = (ViewFormFieldDbBinding) bindings[4];
        this.signUpEmail = (ViewFormAutocompleFieldDbBinding) bindings[5];
        this.signUpPasscode = (ViewFormFieldDbBinding) bindings[3];
        this.signUpTerms = (ViewRegisterTermsDbBinding) bindings[6];
        this.signUpXid = (ViewFormFieldDbBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 64 and then invalidates every child, so the next pass both reassigns models
            // and redraws each included layout completely.
            this.mDirtyFlags = 64;
        }
        this.xidDescription.invalidateAll();
        this.signUpXid.invalidateAll();
        this.signUpPasscode.invalidateAll();
        this.signUpConfirmPasscode.invalidateAll();
        this.signUpEmail.invalidateAll();
        this.signUpTerms.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True when this binding has any dirty bit or when any of the six included bindings still
        // has pending work.
        boolean z = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.xidDescription.hasPendingBindings() || this.signUpXid.hasPendingBindings() || this.signUpPasscode.hasPendingBindings() || this.signUpConfirmPasscode.hasPendingBindings() || this.signUpEmail.hasPendingBindings() || this.signUpTerms.hasPendingBindings()) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 6 is accepted; other ids return false, and a value of the wrong
            // type fails the cast.
            case 6:
                setViewModel((RegistrationViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public RegistrationViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Maps each observed slot to its child: 0 terms, 1 email, 2 xid field, 3 confirm passcode, 4
     * passcode; any other slot is not observed and returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSignUpTerms((ViewRegisterTermsDbBinding) object, fieldId);
            case 1:
                return onChangeSignUpEmail((ViewFormAutocompleFieldDbBinding) object, fieldId);
            case 2:
                return onChangeSignUpXid((ViewFormFieldDbBinding) object, fieldId);
            case 3:
                return onChangeSignUpConfirmPasscode((ViewFormFieldDbBinding) object, fieldId);
            case 4:
                return onChangeSignUpPasscode((ViewFormFieldDbBinding) object, fieldId);
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        InputFieldViewModel xidInputViewModel = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock so a change arriving mid-pass sets a new bit and
            // triggers another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        RegistrationViewModel viewModel = this.mViewModel;
        CharSequence registerTerms = null;
        InputFieldViewModel passcodeViewModel = null;
        InputFieldViewModel confirmPasscodeViewModel = null;
        InputFieldViewModel emailViewModel = null;
        XidViewModel xidFieldViewModel = null;
        // Mask 96 is bits 32 and 64. For example, if only the email child changed, dirtyFlags is 2
        // and 96 & 2 is 0, so models are not reassigned but the children are still flushed below.
        if ((96 & dirtyFlags) != 0) {
            // A null view model leaves every child model and the terms text null, so each included
            // binding is handed null.
            if (viewModel != null) {
                passcodeViewModel = viewModel.passcodeViewModel();
                confirmPasscodeViewModel = viewModel.confirmPasscodeViewModel();
                emailViewModel = viewModel.emailFieldViewModel();
                registerTerms = viewModel.registerTerms();
                xidFieldViewModel = viewModel.xidFieldViewModel();
            }
            // The xid input model is nested inside the xid field model and stays null whenever
            // that model is null.
            if (xidFieldViewModel != null) {
                xidInputViewModel = xidFieldViewModel.inputFieldViewModel();
            }
        }
        if ((96 & dirtyFlags) != 0) {
            // The description child gets the whole XidViewModel, while signUpXid only gets its
            // nested input model.
            this.xidDescription.setViewModel(xidFieldViewModel);
            this.signUpConfirmPasscode.setViewModel(confirmPasscodeViewModel);
            this.signUpEmail.setViewModel(emailViewModel);
            this.signUpPasscode.setViewModel(passcodeViewModel);
            this.signUpTerms.setText(registerTerms);
            this.signUpXid.setViewModel(xidInputViewModel);
        }
        // Runs on every pass regardless of dirty bits, so children apply the models just assigned,
        // and any changes of their own, within this same pass.
        this.xidDescription.executePendingBindings();
        this.signUpXid.executePendingBindings();
        this.signUpPasscode.executePendingBindings();
        this.signUpConfirmPasscode.executePendingBindings();
        this.signUpEmail.executePendingBindings();
        this.signUpTerms.executePendingBindings();
    }

    public static ViewRegisterAbcBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which inflates the layout into root and returns the binding
     * tied to it.
     */
    public static ViewRegisterAbcBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewRegisterAbcBinding) DataBindingUtil.inflate(inflater, R.layout.view_register_abc, root, attachToRoot, bindingComponent);
    }

    public static ViewRegisterAbcBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and never attached, then validates and wraps the result through
     * bind.
     */
    public static ViewRegisterAbcBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_register_abc, null, false), bindingComponent);
    }

    public static ViewRegisterAbcBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRegisterAbcBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails this check and throws, which prevents wrapping a view from
        // another layout with mismatched casts.
        if ("layout/view_register_abc_0".equals(view.getTag())) {
            return new ViewRegisterAbcBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
