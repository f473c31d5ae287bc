/*
 * Renders the XID registration form from a data-bound layout and forwards each user edit to the
 * action listener held by the base page view. initViewComponents must run first: it inflates the
 * binding, attaches the RegistrationViewModel, and then installs the field listeners and the
 * date-of-birth extension. The other methods read binding, so calling them earlier throws a
 * NullPointerException. Text fields report their values on focus change and radio groups on each
 * check change, while getFormData reads all fields at once. Validation results come back through
 * displayValidationErrors, and showResetPassError opens a reset-password dialog through
 * SignUpErrorViewPlugin.
 */
package com.tortevo.mobile.register.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.extension.DateTextViewExtension;
import com.tortevo.mobile.databinding.ViewRegisterXidBinding;
import com.tortevo.mobile.register.view.actionlisteners.IXidRegistrationActionListener;
import com.tortevo.mobile.register.view.actionlisteners.TrimFocusChangeListener;
import com.tortevo.mobile.register.view.fieldsmodels.SpinnerFieldViewModel;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidationErrors;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;
import com.tortevo.mobile.register.view.viewmodel.XidRegistrationFormData;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The type arguments tie the base page to IXidRegistrationActionListener for callbacks, to
 * XidRegistrationFormData for getFormData and to RegistrationValidationErrors for
 * displayValidationErrors.
 */
public class XidRegistrationView extends RegistrationPageView<IXidRegistrationActionListener, XidRegistrationFormData, RegistrationValidationErrors> implements IRegisterXidView<XidRegistrationFormData, RegistrationValidationErrors> {

    /**
     * Null until the three-argument initViewComponents inflates the layout.
     */
    ViewRegisterXidBinding binding;

    RegistrationViewModel defaultViewModel;
    SignUpErrorViewPlugin signUpErrorViewPlugin;

    DateTextViewExtension dateTextViewExtension;

    public XidRegistrationView(@NonNull RegistrationViewModel registrationViewModel,
                               @NonNull PreformatInputPlugin preformatInputPlugin,
                               @NonNull SignUpErrorViewPlugin signUpErrorViewPlugin) {
        // The base class receives the layout id and the preformat plugin; initDateField later
        // reads the plugin through the inherited preformatInputPlugin field.
        super(R.layout.view_register_xid, preformatInputPlugin);
        defaultViewModel = registrationViewModel;
        this.signUpErrorViewPlugin = signUpErrorViewPlugin;
    }

    @Override
    public void initViewComponents(Context context, ViewGroup parent, boolean attachToParent) {
        // Attaches to the parent only when attachToParent says so; otherwise the caller adds the
        // inflated root itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, attachToParent);
        binding.setViewModel(defaultViewModel);
        // Hands the inflated root to the single-argument overload; listeners and the date field
        // are wired only after binding exists, since each of them reads binding's child views.
        initViewComponents(binding.getRoot());
        setupListeners();
        initDateField();
    }

    protected void setupListeners() {
        // getActionsListener() is called inside each lambda when the event fires, not when the
        // listener is installed, so the current action listener receives every callback.
        binding.signUpEmail.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(val -> getActionsListener().onEmailValueChanged(val)));
        binding.signUpFirstName.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(val -> getActionsListener().onFirstNameValueChanged(val)));
        binding.signUpLastName.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(val -> getActionsListener().onLastNameValueChanged(val)));
        binding.signUpPasscode.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(val -> getActionsListener().onPasscodeValueChanged(val)));
        // Confirm passcode also sends the passcode field's text, read when this callback fires, so
        // both values arrive together.
        binding.signUpConfirmPasscode.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(val ->
                getActionsListener().onConfirmPasscodeValueChanged(val, binding.signUpPasscode.entry.getText().toString())));
        // Radio groups report on every check change, mapping the checked id through
        // FormViewUtils.getStateFromCheckedId, the same mapping getFormData uses.
        binding.signUpGender.stateGroup.setOnCheckedChangeListener((group, checkedId) -> getActionsListener().onGenderStateChanged(FormViewUtils.getStateFromCheckedId(checkedId)));
        binding.signUpUnitOfMeasure.stateGroup.setOnCheckedChangeListener((group, checkedId) -> getActionsListener().onUnitOfMeasureStateChanged(FormViewUtils.getStateFromCheckedId(checkedId)));
        binding.signUpWeight.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(val -> getActionsListener().onWeightValueChanged(val)));
        binding.signUpTerms.getRoot().setOnClickListener(v -> getActionsListener().showTermsOfUse());
    }

    @Override
    public void displayClubs(List<String> clubs) {
        // Starts the builder from the spinner's current view model, replaces only its entries and
        // rebinds the result.
        SpinnerFieldViewModel model = SpinnerFieldViewModel
                .builder(binding.signUpHomeClub.getViewModel())
                .entries(clubs)
                .build();
        binding.signUpHomeClub.setViewModel(model);
    }

    @Override
    public void displayWeightLabel(@StringRes int weightUnitDescription) {
        // The view model's weight label is a format pattern filled with the unit string; for
        // example, the pattern "Weight (%s)" with the unit "kg" gives "Weight (kg)".
        String label = String.format(defaultViewModel.weightViewModel().label().toString(), getViewContext().getString(weightUnitDescription));
        binding.signUpWeight.setLabel(label);
    }

    @Override
    public void showResetPassError(String supportEmail, String serverMessage, boolean isSignInEmailFailureEnabled) {
        // Reads the email currently typed into the form and passes it to the dialog together with
        // the support email, the server message, the flag and the action listener.
        String email = getFormData().email();
        signUpErrorViewPlugin.showResetPassDialog(getString(R.string.error_email_duplicate), supportEmail,
                serverMessage, isSignInEmailFailureEnabled, email, getActionsListener());
    }

    private void initDateField() {
        // Birthday changes go to the action listener; the max date is set only when a
        // date-of-birth model exists, and extendView attaches the extension to the birthday entry
        // last.
        dateTextViewExtension = DateTextViewExtension.newInstance(preformatInputPlugin)
                .setValueChangedListener(value -> getActionsListener().onDateOfBirthValueChanged(value));
        if (defaultViewModel.dateOfBirthViewModel() != null) {
            dateTextViewExtension.setMaxDate(defaultViewModel.dateOfBirthViewModel().maxDate());
        }
        dateTextViewExtension.extendView(binding.signUpBirthday.entry);
    }

    @Override
    public XidRegistrationFormData getFormData() {
        // Reads every field at call time; the home club is the spinner's selected item cast to
        // String, which is null when nothing is selected.
        return XidRegistrationFormData.builder()
                .email(binding.signUpEmail.entry.getText().toString())
                .firstName(binding.signUpFirstName.entry.getText().toString())
                .lastName(binding.signUpLastName.entry.getText().toString())
                .passcode(binding.signUpPasscode.entry.getText().toString())
                .confirmPasscode(binding.signUpConfirmPasscode.entry.getText().toString())
                .birthday(binding.signUpBirthday.entry.getText().toString())
                .gender(FormViewUtils.getStateFromCheckedId(binding.signUpGender.stateGroup.getCheckedRadioButtonId()))
                .unitOfMeasure(FormViewUtils.getStateFromCheckedId(binding.signUpUnitOfMeasure.stateGroup.getCheckedRadioButtonId()))
                .weight(binding.signUpWeight.entry.getText().toString())
                .homeClub((String) binding.signUpHomeClub.entrySpinner.getSelectedItem())
                .build();
    }

    @Override
    public void displayValidationErrors(RegistrationValidationErrors errors, boolean requestFocus) {
        // One flag is shared by every call below, so whatever a field's call does to it is seen by
        // the fields after it; the call order therefore decides which field is handled first.
        AtomicBoolean isFocusRequested = new AtomicBoolean(requestFocus);
        FormViewUtils.displayValidationError(binding.signUpEmail.entry, errors.emailFieldConstraintException(),
                defaultViewModel.emailFieldViewModel().label(), isFocusRequested);
        FormViewUtils.displayValidationError(binding.signUpFirstName.entry, errors.firstNameConstraintException(),
                defaultViewModel.firstNameViewModel().label(), isFocusRequested);
        FormViewUtils.displayValidationError(binding.signUpLastName.entry, errors.lastNameConstraintException(),
                defaultViewModel.lastNameViewModel().label(), isFocusRequested);
        FormViewUtils.displayValidationError(binding.signUpPasscode.entry, errors.passcodeConstraintException(),
                defaultViewModel.passcodeViewModel().label(), isFocusRequested);
        FormViewUtils.displayValidationError(binding.signUpConfirmPasscode.entry, errors.confirmPasscodeConstraintException(),
                defaultViewModel.confirmPasscodeViewModel().label(), isFocusRequested);
        // Unit of measure puts its error on the group's secondState view and uses the view model's
        // title instead of a label.
        FormViewUtils.displayValidationError(binding.signUpUnitOfMeasure.secondState, errors.measureUnitConstraintException(),
                defaultViewModel.measureUnitViewModel().title(), isFocusRequested);
        FormViewUtils.displayValidationError(binding.signUpWeight.entry, errors.weightConstraintException(),
                defaultViewModel.weightViewModel().label(), isFocusRequested);
        // Birthday is checked last, and like initDateField only when a dateOfBirthViewModel
        // exists.
        if (defaultViewModel.dateOfBirthViewModel() != null) {
            FormViewUtils.displayValidationError(binding.signUpBirthday.entry, errors.dateOfBirthConstraintException(),
                    defaultViewModel.dateOfBirthViewModel().label(), isFocusRequested);
        }
    }
}
