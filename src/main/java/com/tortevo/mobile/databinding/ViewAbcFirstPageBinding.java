/*
 * Binds the first registration page: a root LinearLayout with two header views and five included
 * sub-layouts, four of which get child view models from one RegistrationViewModel. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits and pushes the child view models down only when the view model changed or everything
 * was invalidated. It then flushes every included binding. onFieldChange lets four of the included
 * bindings mark their own bits when they report a change.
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
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldWithImageViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.LabelViewModel;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

public class ViewAbcFirstPageBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final View abcMigrationHeader;
    public final View abcRegisterHeader;
    public final ViewFormFieldDbBinding signUpFirstName;
    public final ViewFormButtonFieldDbBinding signUpHomeClub;
    public final ViewFormFieldDbBinding signUpLastName;
    public final ViewFormFieldWithBtnDbBinding signUpMemberIdField;
    private final LinearLayout boundView0;
    private final ViewForgotMemberNumberButtonBinding forgotMemberNumberButton;
    private RegistrationViewModel mViewModel;
    /**
     * Pending-work bits: 1, 2, 4 and 8 mark a change reported by the last-name, home-club,
     * first-name and member-id bindings, 16 marks a new view model and 32 a full invalidation; the
     * starting -1 is replaced by 32 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        // Eight slots: index 0 is the root, 1 to 5 are the includes, in the same order as the
        // layout names and ids, and 6 and 7 are the two headers.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"view_form_button_field_db", "view_form_field_with_btn_db", "view_forgot_member_number_button", "view_form_field_db", "view_form_field_db"}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.view_form_button_field_db, R.layout.view_form_field_with_btn_db, R.layout.view_forgot_member_number_button, R.layout.view_form_field_db, R.layout.view_form_field_db});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abc_migration_header, 6);
        sViewsWithIds.put(R.id.abc_register_header, 7);
    }

    public ViewAbcFirstPageBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of local fields the base class may observe, matching localFieldId 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // mapBindings fills all eight slots laid out by sIncludes and sViewsWithIds, so the casts
        // below rely on that slot numbering.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.abcMigrationHeader = (View) bindings[6];
        this.abcMigrationHeader.setTag(null);
        this.abcRegisterHeader = (View) bindings[7];
        this.abcRegisterHeader.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.forgotMemberNumberButton = (ViewForgotMemberNumberButtonBinding) bindings[3];
        this.signUpFirstName = (ViewFormFieldDbBinding) bindings[4];
        this.signUpHomeClub = (ViewFormButtonFieldDbBinding) bindings[1];
        this.signUpLastName = (ViewFormFieldDbBinding) bindings[5];
        this.signUpMemberIdField = (ViewFormFieldWithBtnDbBinding) bindings[2];
        // Stores this binding on the root view so it can be looked up from that view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are overwritten with 32 rather than ORed, since 32 alone already forces the
     * view-model push; each included binding is invalidated before the rebind request so the
     * children are dirty when executeBindings flushes them.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        this.signUpHomeClub.invalidateAll();
        this.signUpMemberIdField.invalidateAll();
        this.forgotMemberNumberButton.invalidateAll();
        this.signUpFirstName.invalidateAll();
        this.signUpLastName.invalidateAll();
        requestRebind();
    }

    /**
     * This binding's own flags are read under the lock; the five included bindings are then asked
     * outside it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.signUpHomeClub.hasPendingBindings() || this.signUpMemberIdField.hasPendingBindings() || this.forgotMemberNumberButton.hasPendingBindings() || this.signUpFirstName.hasPendingBindings() || this.signUpLastName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted and routed to setViewModel; any other id returns false so the
     * caller knows this layout has no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 6:
                setViewModel((RegistrationViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The field is written before the lock is taken, and null is accepted: the next pass then
     * hands null to all four form bindings; notifyPropertyChanged uses the same id 6 as
     * setVariable.
     */
    public void setViewModel(RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public RegistrationViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Routes a change from an observed included binding by local field id: 0 last name, 1 home
     * club, 2 first name, 3 member id; any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSignUpLastNa((ViewFormFieldDbBinding) object, fieldId);
            case 1:
                return onChangeSignUpHomeCl((ViewFormButtonFieldDbBinding) object, fieldId);
            case 2:
                return onChangeSignUpFirstN((ViewFormFieldDbBinding) object, fieldId);
            case 3:
                return onChangeSignUpMember((ViewFormFieldWithBtnDbBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts: it sets bit 1 and returns true so the base class treats it as a
     * change, and other fieldIds are ignored; the three handlers below follow the same rule with
     * bits 2, 4 and 8.
     */
    private boolean onChangeSignUpLastNa(ViewFormFieldDbBinding signUpLastName, int fieldId) {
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

    private boolean onChangeSignUpHomeCl(ViewFormButtonFieldDbBinding signUpHomeClub, int fieldId) {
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

    private boolean onChangeSignUpFirstN(ViewFormFieldDbBinding signUpFirstName, int fieldId) {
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

    private boolean onChangeSignUpMember(ViewFormFieldWithBtnDbBinding signUpMemberIdField, int fieldId) {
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

    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags inside the lock means a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LabelViewModel viewModelHomeClubButtonViewModel = null;
        InputFieldWithImageViewModel viewModelMemberIdViewModel = null;
        InputFieldViewModel viewModelFirstNameViewModel = null;
        InputFieldViewModel viewModelLastNameViewModel = null;
        RegistrationViewModel viewModel = this.mViewModel;
        // Mask 48 is bits 16 and 32. Right after construction the flags are 32, so 32 & 48 = 32
        // and the four child view models are read; if only bit 1 was set, 1 & 48 = 0 and nothing
        // is read.
        if (!((dirtyFlags & 48) == 0 || viewModel == null)) {
            viewModelHomeClubButtonViewModel = viewModel.homeClubButtonViewModel();
            viewModelMemberIdViewModel = viewModel.memberIdViewModel();
            viewModelFirstNameViewModel = viewModel.firstNameViewModel();
            viewModelLastNameViewModel = viewModel.lastNameViewModel();
        }
        // This runs even when the view model is null, so clearing the view model also sets the
        // four form bindings' view models to null; the forgot-member-number binding receives none
        // here.
        if ((dirtyFlags & 48) != 0) {
            this.signUpFirstName.setViewModel(viewModelFirstNameViewModel);
            this.signUpHomeClub.setViewModel(viewModelHomeClubButtonViewModel);
            this.signUpLastName.setViewModel(viewModelLastNameViewModel);
            this.signUpMemberIdField.setViewModel(viewModelMemberIdViewModel);
        }
        // Every included binding is flushed on every pass, whatever bits were set, so work pending
        // in a child is applied together with this pass.
        this.signUpHomeClub.executePendingBindings();
        this.signUpMemberIdField.executePendingBindings();
        this.forgotMemberNumberButton.executePendingBindings();
        this.signUpFirstName.executePendingBindings();
        this.signUpLastName.executePendingBindings();
    }

    public static ViewAbcFirstPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewAbcFirstPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewAbcFirstPageBinding) DataBindingUtil.inflate(inflater, R.layout.view_abc_first_page, root, attachToRoot, bindingComponent);
    }

    public static ViewAbcFirstPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewAbcFirstPageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_abc_first_page, null, false), bindingComponent);
    }

    public static ViewAbcFirstPageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewAbcFirstPageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is bound; any other tag, including none, ends in
        // the RuntimeException below, which names the tag found.
        if ("layout/view_abc_first_page_0".equals(view.getTag())) {
            return new ViewAbcFirstPageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
