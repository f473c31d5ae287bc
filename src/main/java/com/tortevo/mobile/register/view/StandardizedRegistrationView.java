/*
 * Shows a standardized registration form through data binding and passes the user's input to the
 * action listener returned by getActionsListener(). initViewComponents inflates the layout, binds
 * the view model and then attaches listeners, and every other method reads the binding it sets.
 * Text fields report their values when focus changes, through TrimFocusChangeListener wrappers,
 * and the listener drives the screen back through the display, visibility and error methods.
 * getFormData collects the current widget values into one form object. displayValidationErrors
 * maps each constraint exception onto its own field and shares a single focus flag across all of
 * them.
 */
package com.tortevo.mobile.register.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.AnimationUtils;
import com.tortevo.mobile.core.util.IdentityProvider;
import com.tortevo.mobile.databinding.ViewRegisterStandardizedBinding;
import com.tortevo.mobile.register.view.actionlisteners.IStandardizedRegistrationActionListener;
import com.tortevo.mobile.register.view.actionlisteners.TrimFocusChangeListener;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidationErrors;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;
import com.tortevo.mobile.register.view.viewmodel.StandardizedRegistrationFormData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Form view whose generic arguments tie it to its listener, form data and validation error types,
 * so the superclass and interface methods work with these concrete types.
 */
public class StandardizedRegistrationView
        extends RegistrationPageView<IStandardizedRegistrationActionListener, StandardizedRegistrationFormData, RegistrationValidationErrors>
        implements IStandardizedRegistrationView<StandardizedRegistrationFormData, RegistrationValidationErrors> {

    /**
     * Stays null until initViewComponents runs, so no other method may be called before then.
     */
    ViewRegisterStandardizedBinding binding;
    /**
     * Bound into the layout and also asked for field labels when validation errors are shown.
     */
    RegistrationViewModel defaultViewModel;

    public StandardizedRegistrationView(RegistrationViewModel registrationViewModel,
                                        PreformatInputPlugin preformatInputPlugin) {
        // The layout resource and the input plugin are both handed to the superclass.
        super(R.layout.view_register_standardized, preformatInputPlugin);
        this.defaultViewModel = registrationViewModel;
    }

    @Override
    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        // The binding is created here and the view model is set right after, so bound expressions
        // have a model from the first layout pass.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, true);
        binding.setViewModel(defaultViewModel);
        initViewComponents(binding.getRoot());
        // Listeners are attached last so that every bound widget already exists.
        setListeners();
    }

    protected void setListeners() {
        binding.signUpHomeClub.btnHomeClub.setOnClickListener(v -> getActionsListener().findHomeClub());
        // Each text field reports its value only when focus changes, not on each keystroke,
        // through a wrapper that trims the text first.
        binding.signUpMemberIdField.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(s -> getActionsListener().onMemberIdValueChanged(s)));
        binding.signUpMemberIdField.actionBtn.setOnClickListener(v -> getActionsListener().scanBarcode());
        binding.signUpFirstName.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(s -> getActionsListener().onFirstNameValueChanged(s)));
        binding.signUpLastName.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(s -> getActionsListener().onLastNameValueChanged(s)));
        binding.signUpEmail.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(s -> getActionsListener().onEmailValueChanged(s)));
        binding.signUpPasscode.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(s -> getActionsListener().onPasscodeValueChanged(s)));
        // The current passcode text goes along with the confirmation value so that the listener
        // can compare the two.
        binding.signUpConfirmPasscode.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(s -> getActionsListener().onConfirmPasscodeValueChanged(s, binding.signUpPasscode.entry.getText().toString())));
        // This button is found by id on the root view instead of through the binding.
        getRootView().findViewById(R.id.bt_forgot_member_number).setOnClickListener(v -> getActionsListener().onNoBarcode());
    }

    @Override
    public void displayHomeClubName(String text) {
        binding.signUpHomeClub.btnHomeClub.setText(text);
    }

    @Override
    public void displayBarcode(String barcode) {
        binding.signUpMemberIdField.entry.setText(barcode);
    }

    @Override
    public void displayEmail(String email) {
        binding.signUpEmail.entry.setText(email);
    }

    @Override
    public void displayFirstName(String firstName) {
        binding.signUpFirstName.entry.setText(firstName);
    }

    @Override
    public void displayLastName(String lastName) {
        binding.signUpLastName.entry.setText(lastName);
    }

    @Override
    public void switchScreenState(boolean shouldHideFieldsExceptHomeClub, boolean shouldHideBarcodeInput, boolean shouldAnimate) {
        // Clearing the transition when no animation is wanted stops a transition set by an earlier
        // animated call from animating this change.
        if (shouldAnimate) {
            AnimationUtils.applyLayoutTransition(binding.root);
        } else {
            binding.root.setLayoutTransition(null);
        }

        // The two values are always opposite: passing true gives form fields GONE and the header
        // VISIBLE, and passing false gives the reverse.
        final int entireFormVisibility = shouldHideFieldsExceptHomeClub ? View.GONE : View.VISIBLE;
        final int headerVisibility = shouldHideFieldsExceptHomeClub ? View.VISIBLE : View.GONE;

        binding.homeClubHeader.getRoot().setVisibility(headerVisibility);

        // Hiding the barcode input wins over the form state: with (false, true) the form is shown
        // but the member id field and the forgot-member-id row stay GONE.
        if (shouldHideBarcodeInput) {
            binding.signUpMemberIdField.getRoot().setVisibility(View.GONE);
            binding.signUpForgotMemberId.getRoot().setVisibility(View.GONE);
        } else {
            binding.signUpMemberIdField.getRoot().setVisibility(entireFormVisibility);
            binding.signUpForgotMemberId.getRoot().setVisibility(entireFormVisibility);
        }

        // The home club button is never touched here, so it stays visible in both states.
        binding.signUpFirstName.getRoot().setVisibility(entireFormVisibility);
        binding.signUpLastName.getRoot().setVisibility(entireFormVisibility);
        binding.signUpEmail.getRoot().setVisibility(entireFormVisibility);
        binding.signUpPasscode.getRoot().setVisibility(entireFormVisibility);
        binding.signUpConfirmPasscode.getRoot().setVisibility(entireFormVisibility);
        binding.signUpTerms.getRoot().setVisibility(entireFormVisibility);
    }

    @Override
    public void switchScreenStateDelayed(boolean shouldHideFieldsExceptHomeClub, boolean shouldHideBarcodeInput, boolean shouldAnimate, int delay) {
        // Runs later on the root view's message queue after delay milliseconds; pending calls are
        // not cancelled, so two quick calls both apply in turn.
        binding.getRoot().postDelayed(() -> switchScreenState(shouldHideFieldsExceptHomeClub, shouldHideBarcodeInput, shouldAnimate), delay);
    }

    @Override
    public void changeLookupLayoutState(boolean isVisible, boolean shouldShowText) {
        // The layout and its text are set separately, so the layout can be shown while the text
        // inside it stays hidden.
        binding.standardRegisterFromLookupLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.standardRegisterFromLookupText.setVisibility(shouldShowText ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTermsOfUse(IdentityProvider.TermsOfUse termsOfUseAdditionalData, boolean isChecked) {
        // The listener is set before setChecked, so if the initial value changes the box's state,
        // the listener is told about it too.
        binding.signUpTerms.formCheckbox.setOnCheckedChangeListener((buttonView, isChecked1) -> getActionsListener().onTermsOfUseCheckedChanged(isChecked1));
        binding.signUpTerms.formCheckbox.setChecked(isChecked);
        // LinkMovementMethod lets links inside the HTML text respond to taps.
        binding.signUpTerms.label.setMovementMethod(LinkMovementMethod.getInstance());
        binding.signUpTerms.label.setText(Html.fromHtml(getString(R.string.sign_up_standard_terms)));
        // A tap on the label opens the default terms, with no URL passed.
        binding.signUpTerms.label.setOnClickListener(v -> getActionsListener().showTermsOfUse());

        // The extra terms line is only shown when extra data is given, and it then opens that
        // data's own URL.
        if (termsOfUseAdditionalData != null) {
            binding.signUpTerms.termsOfUseAdditional.setVisibility(View.VISIBLE);
            binding.signUpTerms.termsOfUseAdditional.setMovementMethod(LinkMovementMethod.getInstance());
            binding.signUpTerms.termsOfUseAdditional.setText(Html.fromHtml(getString(R.string.terms_and, getString(termsOfUseAdditionalData.labelResId))));
            binding.signUpTerms.termsOfUseAdditional.setOnClickListener(v -> getActionsListener().showTermsOfUse(termsOfUseAdditionalData.url));
        } else {
            // Hidden explicitly so a line shown by an earlier call does not remain.
            binding.signUpTerms.termsOfUseAdditional.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTermsAndConditionsError() {
        Toaster.show(R.string.error_open_terms_failed, Toast.LENGTH_LONG);
    }

    @Override
    public void showNoBarcodeDialog() {
        AlertDialogHelper.createAndShowOkDismissDialog(getViewContext(), R.string.button_forgot_member_number, R.string.forgot_member_number_standard_message);
    }

    @Override
    public void showGeneralError() {
        AlertDialogHelper.createGeneralErrorDialog(getViewContext()).setModal().show();
    }

    @Override
    public StandardizedRegistrationFormData getFormData() {
        // Values are read as the widgets show them, and the home club value is the button's text.
        return StandardizedRegistrationFormData.builder()
                .homeClub(binding.signUpHomeClub.btnHomeClub.getText().toString())
                .memberId(binding.signUpMemberIdField.entry.getText().toString())
                .firstName(binding.signUpFirstName.entry.getText().toString())
                .lastName(binding.signUpLastName.entry.getText().toString())
                .email(binding.signUpEmail.entry.getText().toString())
                .password(binding.signUpPasscode.entry.getText().toString())
                .confirmPassword(binding.signUpConfirmPasscode.entry.getText().toString())
                .isTermsOfUseChecked(binding.signUpTerms.formCheckbox.isChecked())
                .build();
    }

    @Override
    public void displayValidationErrors(RegistrationValidationErrors validationErrors, boolean shouldRequestFocus) {
        // One mutable flag is passed to every call below so that each call can see and change the
        // focus state left by the calls before it, which makes the order of the calls matter.
        AtomicBoolean isFocusRequested = new AtomicBoolean(shouldRequestFocus);

        // Home club is handled first, then member id, names, email, passcode and confirmation, in
        // the order the fields appear in the form.
        FormViewUtils.displayValidationError(
                binding.signUpHomeClub.btnHomeClub,
                validationErrors.homeClubConstraintException(),
                defaultViewModel.homeClubButtonViewModel().label(),
                isFocusRequested);
        FormViewUtils.displayValidationError(
                binding.signUpMemberIdField.entry,
                validationErrors.memberIdConstraintException(),
                defaultViewModel.memberIdViewModel().inputFieldViewModel().label(),
                isFocusRequested);
        FormViewUtils.displayValidationError(
                binding.signUpFirstName.entry,
                validationErrors.firstNameConstraintException(),
                defaultViewModel.firstNameViewModel().label(),
                isFocusRequested);
        FormViewUtils.displayValidationError(
                binding.signUpLastName.entry,
                validationErrors.lastNameConstraintException(),
                defaultViewModel.lastNameViewModel().label(),
                isFocusRequested);
        FormViewUtils.displayValidationError(
                binding.signUpEmail.entry,
                validationErrors.emailFieldConstraintException(),
                defaultViewModel.emailFieldViewModel().label(),
                isFocusRequested);
        FormViewUtils.displayValidationError(
                binding.signUpPasscode.entry,
                validationErrors.passcodeConstraintException(),
                defaultViewModel.passcodeViewModel().label(),
                isFocusRequested);
        FormViewUtils.displayValidationError(
                binding.signUpConfirmPasscode.entry,
                validationErrors.confirmPasscodeConstraintException(),
                defaultViewModel.confirmPasscodeViewModel().label(),
                isFocusRequested);
        // The terms error is set directly on the label instead of through FormViewUtils, and a
        // null value clears an error left from an earlier call.
        binding.signUpTerms.label.setError(
                (validationErrors.termsOfUseConstraintException() != null)
                        ? getString(R.string.validator_terms_not_checked)
                        : null);
    }
}
