/*
 * Form screen for the link-email step. It binds three text entries (email, new password, confirm
 * password) from the layout, optionally prefills the email, and registers each entry as a keyed
 * field in a FieldsForm. The form supplies the data and field titles that the presenter's
 * validator uses, and it shows any returned errors on the matching fields. The continue button,
 * field changes and the error dialog's help button all call back into the presenter, which also
 * reads the raw email and password straight from the entries.
 */
package com.tortevo.mobile.login.checkup.view;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.presentation.view.IFormView;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.core.ui.field.AbstractField;
import com.tortevo.mobile.core.ui.field.TextField;
import com.tortevo.mobile.core.ui.form.FieldsForm;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FailureInfo;
import com.tortevo.mobile.login.checkup.presenters.LinkEmailPresenter;
import com.tortevo.mobile.login_failures.LoginFailure;

import java.util.Map;

public class LinkEmailView extends BaseComponentView<LinkEmailPresenter> implements ValuesFormValidator.FieldTitleProvider, IFormView {

    private EditText emailText;
    private EditText passwordText;
    private EditText confirmPasswordText;

    private TextInputLayout emailInputLayout;
    private TextInputLayout passwordInputLayout;
    private TextInputLayout confirmPasswordInputLayout;

    /**
     * Keyed fields; the keys given in the add methods are the keys used in getFormData and in
     * validation error maps.
     */
    private FieldsForm fieldForms = new FieldsForm();

    /**
     * May be null; a null or empty value leaves the email entry as the layout sets it.
     */
    private String prefiledEmail;

    public LinkEmailView(@Nullable String prefiledEmail) {
        super(R.layout.activity_link_email);

        this.prefiledEmail = prefiledEmail;
    }

    @Override
    public void initViewComponents(View view) {
        super.initViewComponents(view);

        emailText = (EditText) view.findViewById(R.id.link_email_textview_email);
        passwordText = (EditText) view.findViewById(R.id.link_email_textview_password);
        confirmPasswordText = (EditText) view.findViewById(R.id.link_email_textview_confirm_password);

        emailInputLayout = (TextInputLayout) view.findViewById(R.id.link_email_textinput_email);
        passwordInputLayout = (TextInputLayout) view.findViewById(R.id.link_email_textinput_password);
        confirmPasswordInputLayout = (TextInputLayout) view.findViewById(R.id.link_email_textinput_confirm_password);

        if (!TextUtils.isEmpty(prefiledEmail)) {
            emailText.setText(prefiledEmail);
        }

        // Submission goes entirely through the presenter, which validates before any login starts.
        view.findViewById(R.id.link_email_button_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActionsListener().validateAndSubmitData();
            }
        });

        // Runs after the lookups above because each field is built with the entries and layouts
        // found there.
        addEmailToForm();
        addPasswordToForm();
        addConfirmPasswordToForm();
    }

    @Override
    public void showFormErrors(Map<String, ConstraintSatisfactionException> constraintExceptions) {
        // Only the first field in the map's iteration order gets focus, and that order depends on
        // the map the validator returns.
        boolean isFirstFieldWithError = true;
        for (String key : constraintExceptions.keySet()) {
            // Every error key must belong to a field registered in this form.
            AbstractField abstractField = fieldForms.getFieldByKey(key);
            abstractField.setError(FailureInfo.getUserFriendlyMessage(constraintExceptions.get(key), getViewContext()));
            if (isFirstFieldWithError) {
                abstractField.requestFocus();
                isFirstFieldWithError = false;
            }
        }
    }

    @Override
    public Map<String, String> getFormData() {
        // Keyed by field key; for example, the email is under "email" and the new password is
        // under "FIELD_KEY_NEW_PASSWORD".
        return fieldForms.getFieldValues();
    }

    @Override
    public String provideTitle(String fieldKey) {
        // Lets the validator look up the title shown for a field key.
        return fieldForms.getFieldByKey(fieldKey).getTitle();
    }

    private void addEmailToForm() {
        // Errors show in the TextInputLayout, and each value change reports an email-entered
        // analytics event through the presenter.
        fieldForms.addField(new TextField(getViewContext(), "email")
                .setUseErrorViewFromTextInputLayout(true)
                .setTextInputLayout(emailInputLayout)
                .setEntryView(emailText)
                .setTitle(getViewContext().getString(R.string.link_email_email_text_hint))
                .setOnValueChangedListener(new AbstractField.OnValueChangedListener() {
                    @Override
                    public void valueChanged(Object newValue) {
                        getActionsListener().trackEmailEntered();
                    }
                }));
    }

    private void addPasswordToForm() {
        // Validation rules and error maps must use this exact key string.
        fieldForms.addField(new TextField(getViewContext(), "FIELD_KEY_NEW_PASSWORD")
                .setUseErrorViewFromTextInputLayout(true)
                .setTextInputLayout(passwordInputLayout)
                .setEntryView(passwordText)
                .setTitle(getViewContext().getString(R.string.pref_myprofile_new_password))
                .setOnValueChangedListener(new AbstractField.OnValueChangedListener() {
                    @Override
                    public void valueChanged(Object newValue) {
                        getActionsListener().trackPasswordEntered();
                    }
                }));
    }

    private void addConfirmPasswordToForm() {
        // Wired like the password field, but it reports a confirm event.
        fieldForms.addField(new TextField(getViewContext(), "confirmPassword")
                .setUseErrorViewFromTextInputLayout(true)
                .setTextInputLayout(confirmPasswordInputLayout)
                .setEntryView(confirmPasswordText)
                .setTitle(getViewContext().getString(R.string.field_title_confirm_password_nocap))
                .setOnValueChangedListener(new AbstractField.OnValueChangedListener() {
                    @Override
                    public void valueChanged(Object newValue) {
                        getActionsListener().trackPasswordConfirmEntered();
                    }
                }));
    }

    @NonNull
    public String getNewEmail() {
        // Reads the entry directly, bypassing the form, so it returns whatever text is present,
        // possibly empty.
        return emailText.getText().toString();
    }

    @NonNull
    public String getNewPassword() {
        // Returns the new password, not the confirm entry.
        return passwordText.getText().toString();
    }

    public void showErrorDialog() {
        // Dialog with an OK button that dismisses it; it is then passed to LoginFailure to add a
        // neutral need-help button that calls the presenter's sendNeedHelpEmail.
        AlertDialogHelper alertDialogHelper = AlertDialogHelper.create(
                getViewContext(),
                R.string.error_title,
                R.string.link_email_general_error_dialog_message)
                .setPositiveOkDismissButton();
        LoginFailure.addNeedHelpButtonIfEnabled(getViewContext(), alertDialogHelper, Dialog.BUTTON_NEUTRAL, new LoginFailure.ErrorReporter() {
            @Override
            public void reportError() {
                getActionsListener().sendNeedHelpEmail();
            }
        }).show();
    }
}
