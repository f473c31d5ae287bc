/*
 * Binds the guest-pass setup screen layout to a SetupGuestPassViewModel and hands seven sub-models
 * to seven included form-field bindings. A new view model, set through setViewModel or
 * setVariable, or a full invalidateAll, marks bits in mDirtyFlags and schedules a rebind.
 * executeBindings then snapshots and clears those bits, pulls each field's InputFieldViewModel
 * from the screen model, pushes it into the matching included binding, and flushes every included
 * binding. Change callbacks from the included bindings arrive through onFieldChange and set one
 * low bit each. The static block tells the constructor where the includes and the id-only views
 * sit, so it can find all of them in a single pass over the view tree.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.guest_pass.setup.viewmodel.SetupGuestPassViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

public class ActivitySetupGuestPassBinding extends ViewDataBinding {

    /**
     * Tells mapBindings which slots hold included layouts and which layout each one inflates;
     * filled in by the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of plain views that carry no binding expressions to their slots, 10 to 13, in
     * the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ViewFormAutocompleTextinputFieldDbBinding emailContainer;
    public final ViewFormTextinputFieldDbBinding firstNameContainer;
    public final ViewFormButtonTextinputFieldDbBinding firstVisitContainer;
    public final TextView guestPassSetupDropin;
    public final TextView guestPassSetupTagline;
    public final Button guestPassSubmit;
    public final TextView guestRegisterTerms;
    public final ViewFormButtonTextinputFieldDbBinding homeClubContainer;
    public final ViewFormTextinputFieldDbBinding lastNameContainer;
    public final ViewFormTextinputFieldDbBinding passwordContainer;
    public final ViewFormPhoneTextinputFieldDbBinding phoneContainer;
    public final ScrollView registerFlipper;
    public final LinearLayout registerForm1;
    /**
     * Bit set of pending work: 0x1 to 0x40 for change events from the seven included bindings,
     * 0x80 for a new view model and 0x100 for a full invalidation. It is always read and written
     * while synchronized on this.
     */
    private long mDirtyFlags;
    /**
     * Container in slot 2 that hosts the five name, phone, email and password includes; it is kept
     * only so its tag can be cleared.
     */
    private final LinearLayout mboundView2;
    private SetupGuestPassViewModel mViewModel;

    public ActivitySetupGuestPassBinding(final android.databinding.DataBindingComponent bindingComponent,
                                         final View root) {
        // The 7 is the count of local field ids, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7);
        this.mDirtyFlags = -1L;
        // Walks the view tree once into 14 slots: slot 0 is the root ScrollView, slots 1 and 2 are
        // the containers that hold the includes, 3 to 9 are the included bindings and 10 to 13 are
        // the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.emailContainer = (ViewFormAutocompleTextinputFieldDbBinding) bindings[8];
        this.firstNameContainer = (ViewFormTextinputFieldDbBinding) bindings[5];
        this.firstVisitContainer = (ViewFormButtonTextinputFieldDbBinding) bindings[4];
        this.guestPassSetupDropin = (TextView) bindings[10];
        this.guestPassSetupTagline = (TextView) bindings[11];
        this.guestPassSubmit = (Button) bindings[13];
        this.guestRegisterTerms = (TextView) bindings[12];
        this.homeClubContainer = (ViewFormButtonTextinputFieldDbBinding) bindings[3];
        this.lastNameContainer = (ViewFormTextinputFieldDbBinding) bindings[6];
        this.mboundView2 = (LinearLayout) bindings[2];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView2.setTag(null);
        this.passwordContainer = (ViewFormTextinputFieldDbBinding) bindings[9];
        this.phoneContainer = (ViewFormPhoneTextinputFieldDbBinding) bindings[7];
        this.registerFlipper = (ScrollView) bindings[0];
        this.registerFlipper.setTag(null);
        this.registerForm1 = (LinearLayout) bindings[1];
        this.registerForm1.setTag(null);
        this.setRootTag(root);
        // Must run after every included-binding field is assigned, because invalidateAll calls
        // into each of them. It also replaces the -1 placeholder flags with 0x100.
        this.invalidateAll();
    }

    public static ActivitySetupGuestPassBinding inflate(final LayoutInflater inflater, final ViewGroup root,
                                                        final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetupGuestPassBinding inflate(final LayoutInflater inflater, final ViewGroup root,
                                                        final boolean attachToRoot,
                                                        final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates against the given parent so the root gets layout params; attachToRoot decides
        // whether the view is also added to it.
        return DataBindingUtil.<ActivitySetupGuestPassBinding>inflate(inflater, R.layout.activity_setup_guest_pass,
                root, attachToRoot, bindingComponent);
    }

    public static ActivitySetupGuestPassBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetupGuestPassBinding inflate(final LayoutInflater inflater,
                                                        final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container, then checks and binds the result.
        return bind(inflater.inflate(R.layout.activity_setup_guest_pass, null, false), bindingComponent);
    }

    public static ActivitySetupGuestPassBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetupGuestPassBinding bind(final View view,
                                                     final android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root view that carries this layout's root tag; any other view, including
        // one with a null tag, raises a RuntimeException.
        if (!"layout/activity_setup_guest_pass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetupGuestPassBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 0x100 alone marks the whole binding dirty;
            // executeBindings treats it the same as a view model change.
            this.mDirtyFlags = 256L;
        }
        // The included bindings are invalidated as well, so their own views are refreshed by the
        // flush at the end of executeBindings.
        this.homeClubContainer.invalidateAll();
        this.firstVisitContainer.invalidateAll();
        this.firstNameContainer.invalidateAll();
        this.lastNameContainer.invalidateAll();
        this.phoneContainer.invalidateAll();
        this.emailContainer.invalidateAll();
        this.passwordContainer.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or if any of the seven
     * included bindings has some, stopping at the first one found.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.homeClubContainer.hasPendingBindings()) {
            return true;
        }
        if (this.firstVisitContainer.hasPendingBindings()) {
            return true;
        }
        if (this.firstNameContainer.hasPendingBindings()) {
            return true;
        }
        if (this.lastNameContainer.hasPendingBindings()) {
            return true;
        }
        if (this.phoneContainer.hasPendingBindings()) {
            return true;
        }
        if (this.emailContainer.hasPendingBindings()) {
            return true;
        }
        if (this.passwordContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 6 is the view model variable. A value of any other type fails the cast with a
            // ClassCastException, and any other id returns false so the caller knows the variable
            // was not taken.
            case 6:
                setViewModel((SetupGuestPassViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null model is allowed; executeBindings then passes null to every included binding.
     */
    public void setViewModel(final SetupGuestPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 lies inside the 0x180 mask that executeBindings checks before it re-reads
            // the sub-models.
            this.mDirtyFlags |= 128L;
        }
        // Notifies listeners on this binding with the same id 6 that setVariable routes here.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public SetupGuestPassViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Dispatches a change from an included binding by its local field id, 0 to 6; unknown ids
     * return false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePasswordCont((ViewFormTextinputFieldDbBinding) object, fieldId);
            case 1:
                return onChangeHomeClubCont((ViewFormButtonTextinputFieldDbBinding) object, fieldId);
            case 2:
                return onChangeFirstNameCon((ViewFormTextinputFieldDbBinding) object, fieldId);
            case 3:
                return onChangeLastNameCont((ViewFormTextinputFieldDbBinding) object, fieldId);
            case 4:
                return onChangeEmailContain((ViewFormAutocompleTextinputFieldDbBinding) object, fieldId);
            case 5:
                return onChangeFirstVisitCo((ViewFormButtonTextinputFieldDbBinding) object, fieldId);
            case 6:
                return onChangePhoneContain((ViewFormPhoneTextinputFieldDbBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 from the included binding counts as a change: it sets bit 0x1 and returns
     * true so a rebind is scheduled, and other field ids are ignored. The handlers below follow
     * the same pattern with 0x2 for home club, 0x4 first name, 0x8 last name, 0x10 email, 0x20
     * first visit and 0x40 phone.
     */
    private boolean onChangePasswordCont(final ViewFormTextinputFieldDbBinding PasswordContainer,
                                         final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHomeClubCont(final ViewFormButtonTextinputFieldDbBinding HomeClubContainer,
                                         final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeFirstNameCon(final ViewFormTextinputFieldDbBinding FirstNameContainer,
                                         final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLastNameCont(final ViewFormTextinputFieldDbBinding LastNameContainer,
                                         final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeEmailContain(final ViewFormAutocompleTextinputFieldDbBinding EmailContainer,
                                         final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeFirstVisitCo(final ViewFormButtonTextinputFieldDbBinding FirstVisitContainer,
                                         final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangePhoneContain(final ViewFormPhoneTextinputFieldDbBinding PhoneContainer,
                                         final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so a change that arrives while the
        // bindings run sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InputFieldViewModel homeClubViewModel = null;
        InputFieldViewModel firstVisitViewModel = null;
        InputFieldViewModel firstNameViewModel = null;
        InputFieldViewModel lastNameViewModel = null;
        InputFieldViewModel phoneViewModel = null;
        InputFieldViewModel emailViewModel = null;
        InputFieldViewModel passwordViewModel = null;
        final SetupGuestPassViewModel viewModel = this.mViewModel;

        // The mask 0x180 covers 0x80 and 0x100. For example, flags of 0x80 after setViewModel give
        // 0x80 & 0x180 = 0x80, so the sub-models are re-read. Flags of 0x1 from a password change
        // give 0, so this step is skipped.
        if ((dirtyFlags & 0x180L) != 0) {

            // With no view model, every sub-model stays null and null is pushed to each included
            // binding below.
            if (viewModel != null) {
                // read viewModel.homeClubViewModel()
                homeClubViewModel = viewModel.homeClubViewModel();
                // read viewModel.firstNameViewModel()
                firstNameViewModel = viewModel.firstNameViewModel();
                // read viewModel.firstVisitViewModel()
                firstVisitViewModel = viewModel.firstVisitViewModel();
                // read viewModel.passwordViewModel()
                passwordViewModel = viewModel.passwordViewModel();
                // read viewModel.phoneViewModel()
                phoneViewModel = viewModel.phoneViewModel();
                // read viewModel.lastNameViewModel()
                lastNameViewModel = viewModel.lastNameViewModel();
                // read viewModel.emailViewModel()
                emailViewModel = viewModel.emailViewModel();
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.emailContainer.setViewModel(emailViewModel);
            this.firstNameContainer.setViewModel(firstNameViewModel);
            this.firstVisitContainer.setViewModel(firstVisitViewModel);
            this.homeClubContainer.setViewModel(homeClubViewModel);
            this.lastNameContainer.setViewModel(lastNameViewModel);
            this.passwordContainer.setViewModel(passwordViewModel);
            this.phoneContainer.setViewModel(phoneViewModel);
        }
        // Runs on every pass whatever the flags are, so each included binding applies its own
        // pending changes within this pass.
        this.homeClubContainer.executePendingBindings();
        this.firstVisitContainer.executePendingBindings();
        this.firstNameContainer.executePendingBindings();
        this.lastNameContainer.executePendingBindings();
        this.phoneContainer.executePendingBindings();
        this.emailContainer.executePendingBindings();
        this.passwordContainer.executePendingBindings();
    }

    static {
        // Sized 14 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 1 (registerForm1) includes two button input fields, placed in slots 3 and 4.
        sIncludes.setIncludes(1,
                new String[]{"view_form_button_textinput_field_db", "view_form_button_textinput_field_db"},
                new int[]{3, 4},
                new int[]{R.layout.view_form_button_textinput_field_db,
                        R.layout.view_form_button_textinput_field_db});
        // Slot 2 (mboundView2) includes the five text, phone and autocomplete fields, placed in
        // slots 5 to 9.
        sIncludes.setIncludes(2,
                new String[]{"view_form_textinput_field_db", "view_form_textinput_field_db",
                        "view_form_phone_textinput_field_db", "view_form_autocomple_textinput_field_db",
                        "view_form_textinput_field_db"},
                new int[]{5, 6, 7, 8, 9},
                new int[]{R.layout.view_form_textinput_field_db, R.layout.view_form_textinput_field_db,
                        R.layout.view_form_phone_textinput_field_db,
                        R.layout.view_form_autocomple_textinput_field_db,
                        R.layout.view_form_textinput_field_db});
        // Views reached only by id, with no expressions of their own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guest_pass_setup_dropin, 10);
        sViewsWithIds.put(R.id.guest_pass_setup_tagline, 11);
        sViewsWithIds.put(R.id.guest_register_terms, 12);
        sViewsWithIds.put(R.id.guest_pass_submit, 13);
    }
}
