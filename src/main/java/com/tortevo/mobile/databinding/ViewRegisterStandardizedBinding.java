/*
 * Builds the registration form from ten included field layouts plus a lookup row, and feeds seven
 * of those fields their own field view models taken from one RegistrationViewModel. setViewModel
 * stores the model and raises flag 0x1; invalidateAll raises flag 0x2 and invalidates every
 * include. When either bit is set, executeBindings reads the seven field models (all null if no
 * model is set) and hands each to its include. It then makes every include run its own pending
 * bindings in the same pass. hasPendingBindings is true while this binding or any include has work
 * left.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

/**
 * Binds the standardized registration form, made of included field layouts; the view model hands
 * each field its own field view model.
 */
public class ViewRegisterStandardizedBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 to 10 are the includes, and 11 and 12 are the lookup
        // views with ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // The three arrays run in parallel: include name, slot, layout resource.
        // view_form_field_db appears four times, for the first name, last name, passcode and
        // confirm passcode slots 5, 6, 8 and 9.
        sIncludes.setIncludes(0,
            new String[] {"view_form_standard_first_time_flow", "view_form_button_field_db", "view_form_field_with_btn_db", "view_forgot_member_number_button", "view_form_field_db", "view_form_field_db", "view_form_autocomple_field_db", "view_form_field_db", "view_form_field_db", "view_form_terms_of_use_field"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.tortevo.mobile.R.layout.view_form_standard_first_time_flow, com.tortevo.mobile.R.layout.view_form_button_field_db, com.tortevo.mobile.R.layout.view_form_field_with_btn_db, com.tortevo.mobile.R.layout.view_forgot_member_number_button, com.tortevo.mobile.R.layout.view_form_field_db, com.tortevo.mobile.R.layout.view_form_field_db, com.tortevo.mobile.R.layout.view_form_autocomple_field_db, com.tortevo.mobile.R.layout.view_form_field_db, com.tortevo.mobile.R.layout.view_form_field_db, com.tortevo.mobile.R.layout.view_form_terms_of_use_field});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two plain views take the slots after the includes, so their indices start at 11.
        sViewsWithIds.put(com.tortevo.mobile.R.id.standard_register_from_lookup_layout, 11);
        sViewsWithIds.put(com.tortevo.mobile.R.id.standard_register_from_lookup_text, 12);
    }
    // views
    public final com.tortevo.mobile.databinding.ViewFormStandardFirstTimeFlowBinding homeClubHeader;
    /**
     * The root LinearLayout from slot 0, exposed here as a public field.
     */
    public final android.widget.LinearLayout root;
    public final com.tortevo.mobile.databinding.ViewFormFieldDbBinding signUpConfirmPasscode;
    public final com.tortevo.mobile.databinding.ViewFormAutocompleFieldDbBinding signUpEmail;
    public final com.tortevo.mobile.databinding.ViewFormFieldDbBinding signUpFirstName;
    public final com.tortevo.mobile.databinding.ViewForgotMemberNumberButtonBinding signUpForgotMemberId;
    public final com.tortevo.mobile.databinding.ViewFormButtonFieldDbBinding signUpHomeClub;
    public final com.tortevo.mobile.databinding.ViewFormFieldDbBinding signUpLastName;
    public final com.tortevo.mobile.databinding.ViewFormFieldWithBtnDbBinding signUpMemberIdField;
    public final com.tortevo.mobile.databinding.ViewFormFieldDbBinding signUpPasscode;
    public final com.tortevo.mobile.databinding.ViewFormTermsOfUseFieldBinding signUpTerms;
    public final android.widget.LinearLayout standardRegisterFromLookupLayout;
    public final android.widget.TextView standardRegisterFromLookupText;
    // variables
    private com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewRegisterStandardizedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match what mapBindings put in its slot: included layouts arrive as
        // their own binding objects, not as views.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.homeClubHeader = (com.tortevo.mobile.databinding.ViewFormStandardFirstTimeFlowBinding) bindings[1];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.signUpConfirmPasscode = (com.tortevo.mobile.databinding.ViewFormFieldDbBinding) bindings[9];
        // Email alone uses view_form_autocomple_field_db, in slot 7.
        this.signUpEmail = (com.tortevo.mobile.databinding.ViewFormAutocompleFieldDbBinding) bindings[7];
        this.signUpFirstName = (com.tortevo.mobile.databinding.ViewFormFieldDbBinding) bindings[5];
        this.signUpForgotMemberId = (com.tortevo.mobile.databinding.ViewForgotMemberNumberButtonBinding) bindings[4];
        this.signUpHomeClub = (com.tortevo.mobile.databinding.ViewFormButtonFieldDbBinding) bindings[2];
        this.signUpLastName = (com.tortevo.mobile.databinding.ViewFormFieldDbBinding) bindings[6];
        this.signUpMemberIdField = (com.tortevo.mobile.databinding.ViewFormFieldWithBtnDbBinding) bindings[3];
        this.signUpPasscode = (com.tortevo.mobile.databinding.ViewFormFieldDbBinding) bindings[8];
        this.signUpTerms = (com.tortevo.mobile.databinding.ViewFormTermsOfUseFieldBinding) bindings[10];
        this.standardRegisterFromLookupLayout = (android.widget.LinearLayout) bindings[11];
        this.standardRegisterFromLookupText = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 marks a changed view model; 0x2 alone still
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Each include gets its own full invalidate too, so a refresh of this form also refreshes
        // every field layout.
        homeClubHeader.invalidateAll();
        signUpHomeClub.invalidateAll();
        signUpMemberIdField.invalidateAll();
        signUpForgotMemberId.invalidateAll();
        signUpFirstName.invalidateAll();
        signUpLastName.invalidateAll();
        signUpEmail.invalidateAll();
        signUpPasscode.invalidateAll();
        signUpConfirmPasscode.invalidateAll();
        signUpTerms.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the includes in order and stops at the first one with pending work; a clean
        // parent with one dirty field still reports true.
        if (homeClubHeader.hasPendingBindings()) {
            return true;
        }
        if (signUpHomeClub.hasPendingBindings()) {
            return true;
        }
        if (signUpMemberIdField.hasPendingBindings()) {
            return true;
        }
        if (signUpForgotMemberId.hasPendingBindings()) {
            return true;
        }
        if (signUpFirstName.hasPendingBindings()) {
            return true;
        }
        if (signUpLastName.hasPendingBindings()) {
            return true;
        }
        if (signUpEmail.hasPendingBindings()) {
            return true;
        }
        if (signUpPasscode.hasPendingBindings()) {
            return true;
        }
        if (signUpConfirmPasscode.hasPendingBindings()) {
            return true;
        }
        if (signUpTerms.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 6 is the view model; any other id returns false, so the caller knows it was not
            // applied.
            case 6 :
                setViewModel((com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel ViewModel) {
        // Stores the reference only; nothing listens for changes inside the view model, so a field
        // model replaced there shows up only after the next rebind caused by setViewModel or
        // invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so a pending 0x2 full refresh is kept alongside.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 6 to observers of this binding, then schedules a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change ever causes a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so a setViewModel call during the pass sets
        // 0x1 again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.register.view.fieldsmodels.LabelViewModel viewModelHomeClubButtonViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldWithImageViewModel viewModelMemberIdViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelFirstNameViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelLastNameViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelEmailFieldViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelPasscodeViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelConfirmPasscodeViewModel = null;
        // Read once into a local so the whole pass uses the same model even if setViewModel runs
        // meanwhile.
        com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel viewModel = mViewModel;

        // Mask 0x3 joins both bits: after setViewModel the flags hold 0x1, after invalidateAll
        // 0x2, and either passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model set, all seven locals stay null and those nulls are passed
                // down to the includes.
                if (viewModel != null) {
                    // read viewModel.homeClubButtonViewModel
                    viewModelHomeClubButtonViewModel = viewModel.homeClubButtonViewModel();
                    // read viewModel.memberIdViewModel
                    viewModelMemberIdViewModel = viewModel.memberIdViewModel();
                    // read viewModel.firstNameViewModel
                    viewModelFirstNameViewModel = viewModel.firstNameViewModel();
                    // read viewModel.lastNameViewModel
                    viewModelLastNameViewModel = viewModel.lastNameViewModel();
                    // read viewModel.emailFieldViewModel
                    viewModelEmailFieldViewModel = viewModel.emailFieldViewModel();
                    // read viewModel.passcodeViewModel
                    viewModelPasscodeViewModel = viewModel.passcodeViewModel();
                    // read viewModel.confirmPasscodeViewModel
                    viewModelConfirmPasscodeViewModel = viewModel.confirmPasscodeViewModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.signUpConfirmPasscode.setViewModel(viewModelConfirmPasscodeViewModel);
            // Seven includes receive a field model; the header, forgot member id button and terms
            // include get none from here.
            this.signUpEmail.setViewModel(viewModelEmailFieldViewModel);
            this.signUpFirstName.setViewModel(viewModelFirstNameViewModel);
            this.signUpHomeClub.setViewModel(viewModelHomeClubButtonViewModel);
            this.signUpLastName.setViewModel(viewModelLastNameViewModel);
            this.signUpMemberIdField.setViewModel(viewModelMemberIdViewModel);
            this.signUpPasscode.setViewModel(viewModelPasscodeViewModel);
        }
        // Runs each include's pending bindings in this same pass, so the models just set reach
        // their views before this method returns. These calls run even when this binding's own
        // flags were clear.
        homeClubHeader.executePendingBindings();
        signUpHomeClub.executePendingBindings();
        signUpMemberIdField.executePendingBindings();
        signUpForgotMemberId.executePendingBindings();
        signUpFirstName.executePendingBindings();
        signUpLastName.executePendingBindings();
        signUpEmail.executePendingBindings();
        signUpPasscode.executePendingBindings();
        signUpConfirmPasscode.executePendingBindings();
        signUpTerms.executePendingBindings();
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ViewRegisterStandardizedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewRegisterStandardizedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_register_standardized into root and returns the binding it
        // creates for it.
        return android.databinding.DataBindingUtil.<ViewRegisterStandardizedBinding>inflate(inflater, com.tortevo.mobile.R.layout.view_register_standardized, root, attachToRoot, bindingComponent);
    }
    public static ViewRegisterStandardizedBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewRegisterStandardizedBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed to bind so the root tag is checked.
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.view_register_standardized, null, false), bindingComponent);
    }
    public static ViewRegisterStandardizedBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewRegisterStandardizedBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this layout's tag is bound; otherwise the exception message
        // shows the tag found.
        if (!"layout/view_register_standardized_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRegisterStandardizedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
