/*
 * Screen view for changing a password. It binds three password inputs from the layout, forwards
 * each input's focus changes to the presenter, and registers each input in a FieldsForm under a
 * string key. The presenter reads the raw texts through the getters, or reads a key-to-value map
 * through getFormData. Validation failures come back keyed the same way to showFormErrors, and
 * provideTitle maps a key back to a field title for the validator. initViewComponents must run
 * before any getter or form method, because the inputs and fields are only set there.
 */
package com.tortevo.mobile.change_password.view;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.EditText;

import com.tortevo.mobile.R;
import com.tortevo.mobile.change_password.presenter.ChangePasswordPresenter;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.core.ui.field.AbstractField;
import com.tortevo.mobile.core.ui.field.TextField;
import com.tortevo.mobile.core.ui.form.FieldsForm;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FailureInfo;

import java.util.Map;

public class ChangePasswordView
        extends BaseComponentView<ChangePasswordPresenter>
        implements IChangePasswordView, ValuesFormValidator.FieldTitleProvider {

    /**
     * Holds every field registered by the init*Field methods; keys passed to showFormErrors and
     * provideTitle must match those registration keys.
     */
    private FieldsForm fieldForms = new FieldsForm();
    /**
     * Set once in the constructor and returned unchanged by getEmail; this class never shows it on
     * screen.
     */
    private final String email;

    /**
     * Assigned only in initViewComponents, so it is null before that and the getters would throw
     * NullPointerException if called earlier.
     */
    EditText oldPasswordEditText;

    EditText newPasswordEditText;

    EditText confirmPasswordEditText;

    public ChangePasswordView(String email) {

        // Layout resource whose views initViewComponents later looks up by id.
        super(R.layout.activity_change_password);

        this.email = email;
    }

    @Override
    public void initViewComponents(View rootView) {

        super.initViewComponents(rootView);

        oldPasswordEditText = (EditText) rootView.findViewById(R.id.change_password_old_password);
        newPasswordEditText = (EditText) rootView.findViewById(R.id.change_password_new_password);
        confirmPasswordEditText = (EditText) rootView.findViewById(R.id.change_password_confirm_password);

        // Each listener passes hasFocus to the presenter, true on gain and false on loss;
        // getActionsListener is called when the event fires, not when the listener is attached.
        oldPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                getActionsListener().onOldPasswordFocusChanged(hasFocus);
            }
        });

        newPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                getActionsListener().onNewPasswordFocusChanged(hasFocus);
            }
        });

        confirmPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                getActionsListener().onConfirmPasswordFocusChanged(hasFocus);
            }
        });

        // Fields are registered only after the lookups above, because each TextField takes its
        // EditText as the entry view.
        initOldPasswordField();
        initNewPasswordField();
        initConfirmPasswordField();
    }

    @NonNull
    @Override
    public String getEmail() {
        return email;
    }

    @NonNull
    @Override
    public String getOldPassword() { return oldPasswordEditText.getText().toString(); }

    @NonNull
    @Override
    public String getNewPassword() { return newPasswordEditText.getText().toString(); }

    @NonNull
    @Override
    public String getConfirmationPassword() { return confirmPasswordEditText.getText().toString(); }

    private void initOldPasswordField() {
        // Registers the old password input as a password field; this key names the input in both
        // getFormData and the error map.
        fieldForms.addField(
                new TextField(getViewContext(), "FIELD_KEY_OLD_PASSWORD")
                        .setEntryView(oldPasswordEditText)
                        .setPassword()
                        .setTitle(getString(R.string.field_title_password_nocap)));
    }

    private void initNewPasswordField() {
        // Same as the old password field but under its own key; all three fields share one title
        // resource.
        fieldForms.addField(
                new TextField(getViewContext(), "FIELD_KEY_NEW_PASSWORD")
                        .setEntryView(newPasswordEditText)
                        .setPassword()
                        .setTitle(getString(R.string.field_title_password_nocap)));
    }

    private void initConfirmPasswordField() {
        // Registered under the key confirmPassword, so error maps and form data must use that
        // exact string for this input.
        fieldForms.addField(
                new TextField(getViewContext(), "confirmPassword")
                        .setEntryView(confirmPasswordEditText)
                        .setPassword()
                        .setTitle(getString(R.string.field_title_password_nocap)));
    }

    @Override
    public void showFormErrors(Map<String, ConstraintSatisfactionException> constraintExceptions) {

        // Only the first field reached in the loop gets focus, and which one that is follows the
        // map's key iteration order; for a HashMap that need not match the on-screen order.
        boolean isFirstFieldWithError = true;

        for (String key : constraintExceptions.keySet()) {
            AbstractField abstractField = fieldForms.getFieldByKey(key);
            // Looks the field up by the error's key and shows the exception turned into a
            // user-facing message for the current context.
            abstractField.setError(FailureInfo.getUserFriendlyMessage(constraintExceptions.get(key), getViewContext()));
            if (isFirstFieldWithError) {
                abstractField.requestFocus();
                isFirstFieldWithError = false;
            }
        }
    }

    @Override
    public Map<String, String> getFormData() {
        // Key-to-value map of the three registered fields, keyed as in the init*Field methods.
        return fieldForms.getFieldValues();
    }

    // FieldTitleProvider interface

    @Override
    public String provideTitle(String key) {
        // Returns the title set at registration, which is the same string for all three fields
        // here.
        return fieldForms.getFieldByKey(key).getTitle();
    }

    @Override
    public void showErrorMessage() {
        // Dialog with fixed failure title and message resources, unlike handleServerValidation
        // below.
        AlertDialogHelper.createAndShowOkDismissDialog(getViewContext(), R.string.change_password_failed_title, R.string.change_password_failed_message);
    }

    @Override
    public void handleServerValidation(@StringRes int message) {

        // The message resource comes from the caller, while the title is the generic error title.
        AlertDialogHelper.createAndShowOkDismissDialog(getViewContext(), R.string.error_title, message);
    }
}
