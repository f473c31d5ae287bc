/*
 * Drives the first registration page: it inflates a data-bound layout, wires the home club, member
 * id, first name and last name controls to the actions listener, and shows whatever the listener
 * sends back. Form values are read straight from the widgets. Validation errors are shown through
 * FormViewUtils, and failure dialogs through the injected SignUpErrorViewPlugin.
 * initViewComponents must run first, since every other method here reads the binding it creates.
 */
package com.tortevo.mobile.register.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.databinding.ViewAbcFirstPageBinding;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.register.view.actionlisteners.IAbcFirstPageRegistrationListener;
import com.tortevo.mobile.register.view.actionlisteners.TrimFocusChangeListener;
import com.tortevo.mobile.register.view.viewmodel.ClubMemberFormData;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidationErrors;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

@ActivityScope
public class AbcFirstPageRegistrationView
        extends RegistrationPageView<IAbcFirstPageRegistrationListener,
        ClubMemberFormData, RegistrationValidationErrors>
        implements IAbcFirstPageRegistrationView<ClubMemberFormData, RegistrationValidationErrors> {

    /**
     * Used by all four error dialogs below, each of which passes getActionsListener() so that
     * dialog buttons report back to the same listener as the form.
     */
    SignUpErrorViewPlugin signUpErrorViewPlugin;
    protected ViewAbcFirstPageBinding binding;
    /**
     * Bound to the layout, and also the source of the field labels shown next to validation
     * errors.
     */
    RegistrationViewModel defaultViewModel;

    public AbcFirstPageRegistrationView(RegistrationViewModel defaultViewModel, PreformatInputPlugin preformatInputPlugin, SignUpErrorViewPlugin signUpErrorViewPlugin) {
        super(R.layout.view_abc_first_page, preformatInputPlugin);
        this.signUpErrorViewPlugin = signUpErrorViewPlugin;
        this.defaultViewModel = defaultViewModel;
    }

    @Override
    public void initViewComponents(Context context, ViewGroup parentView, boolean attachToRoot) {
        // Inflates with the given parent and attaches the result to it. The binding is kept
        // because the listeners, form reads and error displays all reach their widgets through it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parentView, true);
        binding.setViewModel(defaultViewModel);
        // Runs before setListeners, which looks up some views through getRootView() rather than
        // through the binding.
        initViewComponents(binding.getRoot());
        setListeners();
    }

    protected void setListeners() {
        // Each lambda calls getActionsListener() when its event fires, not at setup, so the
        // listener only needs to be in place before the user acts.
        binding.signUpHomeClub.btnHomeClub.setOnClickListener(v -> getActionsListener().findHomeClub());
        // The text fields report values through focus-change listeners built by
        // TrimFocusChangeListener.from, each forwarding to its own listener callback.
        binding.signUpMemberIdField.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onMemberIdValueChanged(value)));
        binding.signUpMemberIdField.actionBtn.setOnClickListener(v -> getActionsListener().scanBarcode());
        binding.signUpFirstName.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onFirstNameValueChanged(value)));
        binding.signUpLastName.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onLastNameValueChanged(value)));

        getRootView().findViewById(R.id.bt_forgot_member_number).setOnClickListener(v -> getActionsListener().onNoBarcode());

        initHeader();
    }

    /**
     * Protected so that a subclass can replace it; in this class the header is always hidden.
     */
    protected void initHeader() {
        getRootView().findViewById(R.id.abc_migration_header).setVisibility(View.GONE);
    }

    @Override
    public void displayHomeClubName(String homeClubName) {
        binding.signUpHomeClub.btnHomeClub.setText(homeClubName);
    }

    @Override
    public void displayBarcode(String barcode) {
        binding.signUpMemberIdField.entry.setText(barcode);
    }

    @Override
    public void showNoBarcodeDialog() {
        AlertDialogHelper.createAndShowOkDismissDialog(getViewContext(), R.string.button_forgot_member_number,
                R.string.forgot_member_number_message);
    }

    @Override
    public ClubMemberFormData getFormData() {
        // Reads the widgets' current text, so the home club value is whatever label the button
        // shows at that moment, as last set by displayHomeClubName.
        return ClubMemberFormData.builder()
                .homeClub(binding.signUpHomeClub.btnHomeClub.getText().toString())
                .memberId(binding.signUpMemberIdField.entry.getText().toString())
                .firstName(binding.signUpFirstName.entry.getText().toString())
                .lastName(binding.signUpLastName.entry.getText().toString())
                .build();
    }

    @Override
    public void displayValidationErrors(RegistrationValidationErrors validationErrors, boolean proceedValidationErrors) {
        // One flag object is passed to all four calls in form order (home club, member id, first
        // name, last name), so any change one call makes to it is seen by the calls after it.
        AtomicBoolean requestFocus = new AtomicBoolean(proceedValidationErrors);

        FormViewUtils.displayValidationError(binding.signUpHomeClub.btnHomeClub,
                validationErrors.homeClubConstraintException(),
                defaultViewModel.homeClubButtonViewModel().label(),
                requestFocus);
        FormViewUtils.displayValidationError(binding.signUpMemberIdField.entry,
                validationErrors.memberIdConstraintException(),
                defaultViewModel.memberIdViewModel().inputFieldViewModel().label(),
                requestFocus);
        FormViewUtils.displayValidationError(binding.signUpFirstName.entry,
                validationErrors.firstNameConstraintException(),
                defaultViewModel.firstNameViewModel().label(),
                requestFocus);
        FormViewUtils.displayValidationError(binding.signUpLastName.entry,
                validationErrors.lastNameConstraintException(),
                defaultViewModel.lastNameViewModel().label(),
                requestFocus);
    }

    @Override
    public void showUserNotFoundError(String supportEmail, boolean showResetPasswordOption) {
        signUpErrorViewPlugin.showErrorDialogWithNeedHelpButtons(getString(R.string.error_user_not_found),
                supportEmail, showResetPasswordOption, getActionsListener());
    }

    @Override
    public void showWrongLastNameError(String supportEmail, boolean showResetPasswordOption) {
        signUpErrorViewPlugin.showErrorDialogWithNeedHelpButtons(getString(R.string.dialog_wrong_lastname_message),
                supportEmail, showResetPasswordOption, getActionsListener());
    }

    @Override
    public void showMemberIdExpiredError(String supportEmail, String memberIdExpiredMessage, boolean showResetPasswordOption) {
        // The support email is formatted into the body text, while the subject and the dialog
        // title come from fixed string resources.
        String body = getString(R.string.member_id_expired_text, supportEmail);
        String subject = getString(R.string.email_member_id_expired_subject);
        signUpErrorViewPlugin.showContactSupportDialog(subject,
                getString(R.string.dialog_title_inactive_membership),
                body, memberIdExpiredMessage, showResetPasswordOption, getActionsListener());
    }

    @Override
    public void showNotFirstTimeUserError(String supportEmail, String notFirstTimeUserMessage, boolean showResetPasswordOption) {
        // Unlike the other error dialogs, this one goes through showResetPassDialog and passes
        // null as its fifth argument.
        signUpErrorViewPlugin.showResetPassDialog(getString(R.string.error_not_first_use_detailed),
                supportEmail,
                notFirstTimeUserMessage, showResetPasswordOption, null, getActionsListener());
    }
}
