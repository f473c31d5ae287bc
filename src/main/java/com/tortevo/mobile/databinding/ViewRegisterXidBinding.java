/*
 * Binds a registration form, made of eleven included field layouts inside a LinearLayout, to one
 * RegistrationViewModel. The constructor maps the root and the eleven child bindings from the view
 * tree, then calls invalidateAll so that the first executeBindings pushes data. setViewModel
 * stores the model and marks bit 2048. executeBindings reads and clears mDirtyFlags under the
 * lock, and when bit 2048 or 4096 is set it asks the model for each field's sub-model and hands it
 * to the matching child. Each pass then cascades into the children's executePendingBindings, while
 * the child-change callbacks only raise flags.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tortevo.mobile.R;
import com.tortevo.mobile.register.view.fieldsmodels.DateFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.SpinnerFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.TwoStateFieldViewModel;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

/**
 * Holds typed references to each included form field so callers can reach them directly, and
 * routes a single registration view model down to them.
 */
public class ViewRegisterXidBinding extends ViewDataBinding {
    /**
     * Describes which slots of the root hold included layouts; it is filled in the static block
     * and read by mapBindings on each construction.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Set to null in the static block, so mapBindings has no id-only views to look up here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped bindings; its tag is cleared right after mapping.
     */
    private final LinearLayout boundRootView;
    @NonNull
    public final ViewFormDateFieldDbBinding signUpBirthday;
    @NonNull
    public final ViewFormFieldDbBinding signUpConfirmPasscode;
    @NonNull
    public final ViewFormAutocompleFieldDbBinding signUpEmail;
    @NonNull
    public final ViewFormFieldDbBinding signUpFirstName;
    @NonNull
    public final ViewFormTwoStateFieldDbBinding signUpGender;
    @NonNull
    public final ViewFormSpinnerFieldDbBinding signUpHomeClub;
    @NonNull
    public final ViewFormFieldDbBinding signUpLastName;
    @NonNull
    public final ViewFormFieldDbBinding signUpPasscode;
    @NonNull
    public final ViewRegisterTermsDbBinding signUpTerms;
    @NonNull
    public final ViewFormTwoStateFieldDbBinding signUpUnitOfMeasure;
    @NonNull
    public final ViewFormFieldDbBinding signUpWeight;
    /**
     * Written only by setViewModel. It may stay null, in which case executeBindings passes null to
     * every child.
     */
    @Nullable
    private RegistrationViewModel mViewModel;
    /**
     * Bit set of pending work. Bits 1 through 1024 are the eleven child-change bits, each 1 <<
     * localFieldId. Bit 2048 means the view model changed, and bit 4096 means invalidateAll ran.
     * Every method in this class that reads or writes it does so inside synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * The 11 passed to super is the count of local observed fields, matching the localFieldId
     * cases 0 to 10 in onFieldChange.
     */
    public ViewRegisterXidBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 11);
        // All bits stay set until invalidateAll replaces them with 4096 two steps later, so
        // hasPendingBindings reads true even in between.
        this.mDirtyFlags = -1;
        // Walks the tree into 12 slots: slot 0 is the root LinearLayout, and slots 1 to 11 are the
        // included bindings declared in sIncludes. So bindings[1] is the autocomplete email field
        // and bindings[11] is the terms view, and the casts below depend on that order matching
        // the include list.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.boundRootView = (LinearLayout) bindings[0];
        this.boundRootView.setTag(null);
        this.signUpBirthday = (ViewFormDateFieldDbBinding) bindings[6];
        this.signUpConfirmPasscode = (ViewFormFieldDbBinding) bindings[5];
        this.signUpEmail = (ViewFormAutocompleFieldDbBinding) bindings[1];
        this.signUpFirstName = (ViewFormFieldDbBinding) bindings[2];
        this.signUpGender = (ViewFormTwoStateFieldDbBinding) bindings[7];
        this.signUpHomeClub = (ViewFormSpinnerFieldDbBinding) bindings[10];
        this.signUpLastName = (ViewFormFieldDbBinding) bindings[3];
        this.signUpPasscode = (ViewFormFieldDbBinding) bindings[4];
        this.signUpTerms = (ViewRegisterTermsDbBinding) bindings[11];
        this.signUpUnitOfMeasure = (ViewFormTwoStateFieldDbBinding) bindings[8];
        this.signUpWeight = (ViewFormFieldDbBinding) bindings[9];
        // Ties this binding to root so that later lookups for the same view find it.
        setRootTag(root);
        // Schedules the first bind, with bit 4096 set so every sub-model is fetched on that pass.
        invalidateAll();
    }

    /**
     * Resets the flags to only the 4096 bit, dropping any pending child-change bits. It then
     * invalidates each child and requests one rebind. Because 4096 is inside the 6144 mask, the
     * next executeBindings re-fetches every sub-model even if the view model is unchanged.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096;
        }
        this.signUpEmail.invalidateAll();
        this.signUpFirstName.invalidateAll();
        this.signUpLastName.invalidateAll();
        this.signUpPasscode.invalidateAll();
        this.signUpConfirmPasscode.invalidateAll();
        this.signUpBirthday.invalidateAll();
        this.signUpGender.invalidateAll();
        this.signUpUnitOfMeasure.invalidateAll();
        this.signUpWeight.invalidateAll();
        this.signUpHomeClub.invalidateAll();
        this.signUpTerms.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of its own bits is set; otherwise it asks each child in turn.
     * The || chain stops at the first child that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.signUpEmail.hasPendingBindings() || this.signUpFirstName.hasPendingBindings() || this.signUpLastName.hasPendingBindings() || this.signUpPasscode.hasPendingBindings() || this.signUpConfirmPasscode.hasPendingBindings() || this.signUpBirthday.hasPendingBindings() || this.signUpGender.hasPendingBindings() || this.signUpUnitOfMeasure.hasPendingBindings() || this.signUpWeight.hasPendingBindings() || this.signUpHomeClub.hasPendingBindings() || this.signUpTerms.hasPendingBindings();
    }

    /**
     * Only variable id 6 is accepted, and its object must be a RegistrationViewModel or null, or
     * the cast throws ClassCastException. Any other id returns false, telling the caller this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 6:
                setViewModel((RegistrationViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the model before flagging bit 2048, so the rebind requested at the end sees the new
     * value. notifyPropertyChanged uses the same id 6 that setVariable dispatches on. Passing null
     * is allowed: the next bind then clears every child's view model.
     */
    public void setViewModel(@Nullable RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public RegistrationViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Dispatches change notices from the eleven observed children by localFieldId. The ids follow
     * a different order from the field declarations; for example, id 1 is the last name and id 7
     * is the first name. So each id must keep its own handler and bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSignUpTerms((ViewRegisterTermsDbBinding) object, fieldId);
            case 1:
                return onChangeSignUpLastNa((ViewFormFieldDbBinding) object, fieldId);
            case 2:
                return onChangeSignUpEmail((ViewFormAutocompleFieldDbBinding) object, fieldId);
            case 3:
                return onChangeSignUpBirthd((ViewFormDateFieldDbBinding) object, fieldId);
            case 4:
                return onChangeSignUpHomeCl((ViewFormSpinnerFieldDbBinding) object, fieldId);
            case 5:
                return onChangeSignUpUnitOf((ViewFormTwoStateFieldDbBinding) object, fieldId);
            case 6:
                return onChangeSignUpGender((ViewFormTwoStateFieldDbBinding) object, fieldId);
            case 7:
                return onChangeSignUpFirstN((ViewFormFieldDbBinding) object, fieldId);
            case 8:
                return onChangeSignUpConfir((ViewFormFieldDbBinding) object, fieldId);
            case 9:
                return onChangeSignUpWeight((ViewFormFieldDbBinding) object, fieldId);
            case 10:
                return onChangeSignUpPassco((ViewFormFieldDbBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0, a change on the child binding as a whole, sets bit 1; any other field id is
     * ignored and returns false. The ten handlers below have the same shape, each with bit 1 <<
     * localFieldId.
     */
    private boolean onChangeSignUpTerms(ViewRegisterTermsDbBinding SignUpTerms, int fieldId) {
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

    private boolean onChangeSignUpLastNa(ViewFormFieldDbBinding SignUpLastName, int fieldId) {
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

    private boolean onChangeSignUpEmail(ViewFormAutocompleFieldDbBinding SignUpEmail, int fieldId) {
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

    private boolean onChangeSignUpBirthd(ViewFormDateFieldDbBinding SignUpBirthday, int fieldId) {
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

    private boolean onChangeSignUpHomeCl(ViewFormSpinnerFieldDbBinding SignUpHomeClub, int fieldId) {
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

    private boolean onChangeSignUpUnitOf(ViewFormTwoStateFieldDbBinding SignUpUnitOfMeasure, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSignUpGender(ViewFormTwoStateFieldDbBinding SignUpGender, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 128 is 1 << 7, matching case 7 in onFieldChange.
     */
    private boolean onChangeSignUpFirstN(ViewFormFieldDbBinding SignUpFirstName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSignUpConfir(ViewFormFieldDbBinding SignUpConfirmPasscode, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSignUpWeight(ViewFormFieldDbBinding SignUpWeight, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 1024 is 1 << 10, the highest child bit, one below the view-model bit 2048.
     */
    private boolean onChangeSignUpPassco(ViewFormFieldDbBinding SignUpPasscode, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Snapshots and clears the flags under the lock, so a change that arrives during this pass
     * sets fresh bits for a later pass instead of being cleared with this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RegistrationViewModel viewModel = this.mViewModel;
        SpinnerFieldViewModel homeClubViewModel = null;
        InputFieldViewModel passcodeViewModel = null;
        InputFieldViewModel weightViewModel = null;
        InputFieldViewModel firstNameViewModel = null;
        DateFieldViewModel dateOfBirthViewModel = null;
        InputFieldViewModel confirmPasscodeViewModel = null;
        TwoStateFieldViewModel measureUnitViewModel = null;
        InputFieldViewModel emailFieldViewModel = null;
        CharSequence registerTerms = null;
        InputFieldViewModel lastNameViewModel = null;
        TwoStateFieldViewModel genderViewModel = null;
        // The model's accessors are called only when bit 2048 or 4096 is set (6144 is their sum)
        // and the model is non-null. Example: after setViewModel, dirtyFlags is 2048, and 2048 &
        // 6144 is nonzero, so all eleven sub-models are fetched. After only an email child change,
        // dirtyFlags is 4, the AND is zero, and nothing is fetched.
        if (!((6144 & dirtyFlags) == 0 || viewModel == null)) {
            homeClubViewModel = viewModel.homeClubViewModel();
            passcodeViewModel = viewModel.passcodeViewModel();
            weightViewModel = viewModel.weightViewModel();
            firstNameViewModel = viewModel.firstNameViewModel();
            dateOfBirthViewModel = viewModel.dateOfBirthViewModel();
            confirmPasscodeViewModel = viewModel.confirmPasscodeViewModel();
            measureUnitViewModel = viewModel.measureUnitViewModel();
            emailFieldViewModel = viewModel.emailFieldViewModel();
            registerTerms = viewModel.registerTerms();
            lastNameViewModel = viewModel.lastNameViewModel();
            genderViewModel = viewModel.genderViewModel();
        }
        // Same mask without the null test: if the model was set to null, every local stays null
        // and each child is given null. The terms child receives a CharSequence through setText
        // rather than a sub-model.
        if ((6144 & dirtyFlags) != 0) {
            this.signUpBirthday.setViewModel(dateOfBirthViewModel);
            this.signUpConfirmPasscode.setViewModel(confirmPasscodeViewModel);
            this.signUpEmail.setViewModel(emailFieldViewModel);
            this.signUpFirstName.setViewModel(firstNameViewModel);
            this.signUpGender.setViewModel(genderViewModel);
            this.signUpHomeClub.setViewModel(homeClubViewModel);
            this.signUpLastName.setViewModel(lastNameViewModel);
            this.signUpPasscode.setViewModel(passcodeViewModel);
            this.signUpTerms.setText(registerTerms);
            this.signUpUnitOfMeasure.setViewModel(measureUnitViewModel);
            this.signUpWeight.setViewModel(weightViewModel);
        }
        // Runs on every pass whatever the flags, so each child flushes its own pending work within
        // this same call.
        this.signUpEmail.executePendingBindings();
        this.signUpFirstName.executePendingBindings();
        this.signUpLastName.executePendingBindings();
        this.signUpPasscode.executePendingBindings();
        this.signUpConfirmPasscode.executePendingBindings();
        this.signUpBirthday.executePendingBindings();
        this.signUpGender.executePendingBindings();
        this.signUpUnitOfMeasure.executePendingBindings();
        this.signUpWeight.executePendingBindings();
        this.signUpHomeClub.executePendingBindings();
        this.signUpTerms.executePendingBindings();
    }

    @NonNull
    public static ViewRegisterXidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRegisterXidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewRegisterXidBinding) DataBindingUtil.inflate(inflater, R.layout.view_register_xid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewRegisterXidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRegisterXidBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so no parent layout params are applied; the
        // result then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.view_register_xid, null, false), bindingComponent);
    }

    @NonNull
    public static ViewRegisterXidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag is exactly "layout/view_register_xid_0". A view inflated from
     * another layout, or one with no tag, throws a RuntimeException naming the tag found.
     */
    @NonNull
    public static ViewRegisterXidBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/view_register_xid_0".equals(view.getTag())) {
            return new ViewRegisterXidBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Size 12 matches the mapBindings slot count used in the constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includedLayouts;
        // Declares the eleven includes on root slot 0. The names, target slots 1 to 11 and layout
        // ids are parallel arrays, so the third entry, "view_form_field_db", fills slot 3, the
        // last name. Reordering one array without the others would break the constructor's casts.
        includedLayouts.setIncludes(0, new String[]{"view_form_autocomple_field_db", "view_form_field_db", "view_form_field_db", "view_form_field_db", "view_form_field_db", "view_form_date_field_db", "view_form_two_state_field_db", "view_form_two_state_field_db", "view_form_field_db", "view_form_spinner_field_db", "view_register_terms_db"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, new int[]{R.layout.view_form_autocomple_field_db, R.layout.view_form_field_db, R.layout.view_form_field_db, R.layout.view_form_field_db, R.layout.view_form_field_db, R.layout.view_form_date_field_db, R.layout.view_form_two_state_field_db, R.layout.view_form_two_state_field_db, R.layout.view_form_field_db, R.layout.view_form_spinner_field_db, R.layout.view_register_terms_db});
        // No view is looked up by id alone, so this stays null and mapBindings has no extra ids to
        // match.
        sViewsWithIds = null;
    }
}
