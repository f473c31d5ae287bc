/*
 * Builds the registration page with xid, passcode, confirm-passcode and email fields plus a terms
 * entry. It reports field edits to the page's action listener. It turns validation results and
 * server conflicts into field errors, a toast or a support dialog. initViewComponents must run
 * first: it inflates the layout, binds the shared RegistrationViewModel and wires the listeners,
 * and every later method reads the binding it assigns. Labels for error messages come from that
 * same view model, while getFormData reads the fields' live text.
 */
package com.tortevo.mobile.register.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.databinding.ViewRegisterAbcBinding;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.register.view.actionlisteners.IAbcRegistrationActionListener;
import com.tortevo.mobile.register.view.actionlisteners.TrimFocusChangeListener;
import com.tortevo.mobile.register.view.viewmodel.AbcRegistrationFormData;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidationErrors;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

@ActivityScope
public class AbcRegistrationView extends RegistrationPageView<IAbcRegistrationActionListener, AbcRegistrationFormData, RegistrationValidationErrors> implements IAbcRegistrationView<AbcRegistrationFormData, RegistrationValidationErrors> {
    /**
     * Assigned in initViewComponents and null until then, so any method that reads it earlier
     * throws a NullPointerException.
     */
    ViewRegisterAbcBinding binding;
    SignUpErrorViewPlugin signUpErrorViewPlugin;
    /**
     * Serves both as the data binding's model and as the source of the field labels used in
     * validation messages.
     */
    RegistrationViewModel defaultViewModel;

    public AbcRegistrationView(RegistrationViewModel defaultViewModel, PreformatInputPlugin preformatInputPlugin, SignUpErrorViewPlugin signUpErrorViewPlugin) {
        super(R.layout.view_register_abc, preformatInputPlugin);
        this.signUpErrorViewPlugin = signUpErrorViewPlugin;
        this.defaultViewModel = defaultViewModel;
    }

    @Override
    public void initViewComponents(Context context, ViewGroup container, boolean attachToRoot) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), container, true);
        binding.setViewModel(defaultViewModel);

        // Listeners are wired only after binding is assigned, since each of them reads binding's
        // fields.
        initViewComponents(binding.getRoot());
        setListeners();
    }

    protected void setListeners() {
        // Each lambda calls getActionsListener when focus changes rather than when it is set, so
        // whichever listener is current at that moment receives the value.
        binding.signUpXid.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onXidValueChanged(value)));
        binding.signUpPasscode.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onPasscodeValueChanged(value)));
        // The confirm field also hands over the passcode field's current text, so the listener
        // gets both values to compare.
        binding.signUpConfirmPasscode.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onConfirmPasscodeValueChanged(value, binding.signUpPasscode.entry.getText().toString())));
        binding.signUpEmail.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onEmailValueChanged(value)));
        binding.signUpTerms.getRoot().setOnClickListener(v -> getActionsListener().showTermsOfUse());
    }

    @Override
    public AbcRegistrationFormData getFormData() {
        // Reads every field's text at call time with nothing cached, so the result always matches
        // what is currently entered.
        return AbcRegistrationFormData.builder()
                .xid(binding.signUpXid.entry.getText().toString())
                .passcode(binding.signUpPasscode.entry.getText().toString())
                .confirmPasscode(binding.signUpConfirmPasscode.entry.getText().toString())
                .email(binding.signUpEmail.entry.getText().toString())
                .build();
    }

    @Override
    public void displayValidationErrors(RegistrationValidationErrors failureInfo, boolean requestFocus) {
        // One flag is shared across the four calls. FormViewUtils clears it the first time it
        // focuses a field with an error, so only the first failing field, in the order xid,
        // passcode, confirm, email, takes focus. Example: with requestFocus true and errors on
        // passcode and email, only passcode is focused.
        AtomicBoolean shouldRequestFocus = new AtomicBoolean(requestFocus);

        // A null exception for a field clears that field's error instead of setting one.
        FormViewUtils.displayValidationError(binding.signUpXid.entry, failureInfo.xidConstraintException(),
                defaultViewModel.xidFieldViewModel().inputFieldViewModel().label(), shouldRequestFocus);
        FormViewUtils.displayValidationError(binding.signUpPasscode.entry, failureInfo.passcodeConstraintException(),
                defaultViewModel.passcodeViewModel().label(), shouldRequestFocus);
        FormViewUtils.displayValidationError(binding.signUpConfirmPasscode.entry, failureInfo.confirmPasscodeConstraintException(),
                defaultViewModel.confirmPasscodeViewModel().label(), shouldRequestFocus);
        FormViewUtils.displayValidationError(binding.signUpEmail.entry, failureInfo.emailFieldConstraintException(),
                defaultViewModel.emailFieldViewModel().label(), shouldRequestFocus);
    }

    @Override
    public void showCompleteProfileMessage() {
        Toaster.show(R.string.congratulation_detailed, Toast.LENGTH_LONG);
    }

    @Override
    public void showDuplicatedXidError(String needHelpEmail, String email, boolean emailTechnicalFailuresEnabled) {
        String emailSubject = getString(R.string.email_duplicate_xid_subject);
        // The message embeds the xid currently typed in the field along with needHelpEmail. email,
        // the flag and the action listener pass to the dialog unchanged.
        signUpErrorViewPlugin.showContactSupportDialog(
                emailSubject,
                getString(R.string.error_title),
                getString(R.string.error_xid_already_taken_detailed, getFormData().xid(), needHelpEmail),
                email,
                emailTechnicalFailuresEnabled,
                getActionsListener());
    }

    @Override
    public void showDuplicatedEmailError(String needHelpEmail, String email, boolean emailTechnicalFailuresEnabled) {
        String emailSubject = getString(R.string.email_duplicate_email_subject);
        // Uses the same dialog as a duplicate xid, but the message carries only needHelpEmail and
        // not any entered value.
        signUpErrorViewPlugin.showContactSupportDialog(
                emailSubject,
                getString(R.string.error_title),
                getString(R.string.error_email_already_taken, needHelpEmail),
                email,
                emailTechnicalFailuresEnabled,
                getActionsListener());
    }
}
