/*
 * Login form screen: it finds the login and passcode fields and the buttons in the inflated
 * layout. It applies a LoginViewModel for hints, autocomplete and which optional controls appear,
 * and forwards user actions to the actions listener L. initViewComponents drives setup and must
 * run before any method that touches the widgets, since those fields stay null until then. The
 * presenter reads input through getFormData and pushes field errors back through
 * displayValidationErrors. It also calls the dialog methods, whose buttons call back into the
 * listener.
 */
package com.tortevo.mobile.login.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.IContractFormView;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FailureInfo;
import com.tortevo.mobile.core.util.KeyboardUtils;
import com.tortevo.mobile.core.util.StandardAlertDialogs;
import com.tortevo.mobile.login.presenter.ILoginActionsListener;
import com.tortevo.mobile.login_failures.LoginFailure;

public class BaseLoginView<L extends ILoginActionsListener> extends BaseComponentView<L>
        implements IContractFormView<BaseLoginView.LoginFormData, BaseLoginView.LoginValidationErrors>, ILoginView {

    protected AutoCompleteTextView xidOrEmailText;
    protected EditText passcodeText;
    protected Button forgotPasscode;

    /**
     * If set before initViewComponents, this value is put in the login field and focus moves to
     * the passcode field.
     */
    protected String preFilledXidOrEmail;
    /**
     * Applied by the first display call; subclasses may call display again with another model.
     */
    protected LoginViewModel defaultLoginViewModel;

    /**
     * Only stores the model; widgets are bound later, in initViewComponents.
     */
    public BaseLoginView(@LayoutRes int layoutId, LoginViewModel defaultLoginViewModel) {
        super(layoutId);

        this.defaultLoginViewModel = defaultLoginViewModel;
    }

    @Override
    public void initViewComponents(View rootView) {
        // Order matters: the base class runs its setup first, inflateComponents then fills the
        // widget fields, and display reads those fields. Reordering would throw
        // NullPointerException.
        super.initViewComponents(rootView);
        inflateComponents(rootView);
        display(defaultLoginViewModel);
    }

    protected void inflateComponents(View rootView) {
        // The casts assume these ids are an AutoCompleteTextView and an EditText; any other widget
        // type throws ClassCastException here.
        xidOrEmailText = (AutoCompleteTextView) rootView.findViewById(R.id.et_user_xid);
        passcodeText = (EditText) rootView.findViewById(R.id.et_user_passcode);

        if (preFilledXidOrEmail != null) {
            xidOrEmailText.setText(preFilledXidOrEmail);
            ((Activity) getViewContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            // Posting defers the focus request to a later message on the UI thread, after the
            // current setup finishes.
            passcodeText.post(new Runnable() {
                @Override
                public void run() {
                    passcodeText.requestFocus();
                }
            });
        }
        passcodeText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-down of Enter, so one press calls signIn once and not again
                // on key-up. Other keys return false and reach the field as usual.
                if ((event != null) &&
                        (event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    KeyboardUtils.hideSoftInput(passcodeText);
                    getActionsListener().signIn();
                    return true;
                }
                return false;
            }
        });
        passcodeText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Covers keyboards that send an IME done action instead of an Enter key event;
                // both paths hide the keyboard before signing in.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftInput(passcodeText);
                    getActionsListener().signIn();
                    return true;
                }
                return false;
            }
        });

        // Sign-in and forgot-passcode share one listener that dispatches by view id.
        rootView.findViewById(R.id.bt_sign_in).setOnClickListener(onClickListener);

        forgotPasscode = (Button) rootView.findViewById(R.id.bt_forgot_passcode);
        forgotPasscode.setOnClickListener(onClickListener);
    }

    protected void display(@NonNull LoginViewModel loginViewModel) {
        // These titles become hints, which displayValidationErrors later lowercases to name the
        // fields in error messages.
        xidOrEmailText.setHint(loginViewModel.getXidOrEmailTitle());
        passcodeText.setHint(loginViewModel.getPassTitle());

        // Suggestions come from the model's autocomplete data, each shown in the text1 view of the
        // view_spinner_item row layout.
        xidOrEmailText.setAdapter(new ArrayAdapter<>(getViewContext(), R.layout.view_spinner_item,
                android.R.id.text1, loginViewModel.getAutocompleteData()));

        // The create-account group is shown or hidden on each call, and its click listener is
        // bound only when it is shown.
        if (loginViewModel.isHideSignUpButton()) {
            getRootView().findViewById(R.id.create_account_group).setVisibility(View.GONE);
        } else {
            getRootView().findViewById(R.id.create_account_group).setVisibility(View.VISIBLE);
            getRootView().findViewById(R.id.bt_create_account).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActionsListener().createAccount();
                }
            });
        }

        if (loginViewModel.isHideForgotPasswordLink()){
            forgotPasscode.setVisibility(View.GONE);
        } else {
            // The link's text and all-caps styling both come from the model.
            forgotPasscode.setText(loginViewModel.getForgotPassButtonText());
            forgotPasscode.setAllCaps(loginViewModel.isPassAllCaps());
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ids other than these two are ignored.
            switch (v.getId()) {
                case R.id.bt_sign_in:
                    getActionsListener().signIn();
                    break;
                case R.id.bt_forgot_passcode:
                    getActionsListener().forgotPassword();
                    break;
            }
        }
    };

    @Override
    public LoginFormData getFormData() {
        // Both values come from the widgets' current text, which may be empty; checking the
        // content is left to the caller.
        return LoginFormData.builder()
                .setLogin(xidOrEmailText.getText().toString())
                .setPassword(passcodeText.getText().toString())
                .build();
    }


    @Override
    public void displayValidationErrors(LoginValidationErrors errors, boolean shouldRequestFocus) {
        // Each field's lowercased hint names it in the message; for example, a hint of "Email"
        // yields "email".
        displayErrorOnTextView(xidOrEmailText, errors.getLoginError(), xidOrEmailText.getHint().toString().toLowerCase());
        displayErrorOnTextView(passcodeText, errors.getPasswordError(), passcodeText.getHint().toString().toLowerCase());
    }

    private void displayErrorOnTextView(TextView textView, @Nullable ConstraintSatisfactionException error, String fieldName) {
        // A null error leaves that field as it is, including any error set earlier. When both
        // fields fail, the passcode field asks for focus last and keeps it.
        if (error != null) {
            textView.setError(FailureInfo.deduceConstraintMessage(getViewContext(), error, fieldName));
            textView.requestFocus();
        }
    }

    @Override
    public void showNoSuchUserDialog(@StringRes int titleResId, @StringRes int messageResId, String serverMessage, boolean withHelpButton, boolean withResetPasswordButton, int resetPasswordButtonText) {
        // The message is resolved to text once, so the help button reports the same wording the
        // dialog shows.
        final String dialogMessage = getViewContext().getString(messageResId);
        AlertDialogHelper dialog = AlertDialogHelper.create(getViewContext(), titleResId, dialogMessage)
                .setPositiveOkDismissButton();
        // The help button sits in the neutral slot and reports the dialog text, together with the
        // server's message, through the listener.
        if (withHelpButton) {
            dialog = LoginFailure.addNeedHelpButton(getViewContext(), dialog, DialogInterface.BUTTON_NEUTRAL, new LoginFailure.ErrorReporter() {
                @Override
                public void reportError() {
                    getActionsListener().reportSignInError(dialogMessage, serverMessage);
                }
            });
        }
        // resetPasswordButtonText is a string resource id; its button takes the negative slot and
        // starts the forgot-password flow.
        if (withResetPasswordButton) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getViewContext().getString(resetPasswordButtonText), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getActionsListener().forgotPassword();
                }
            });
        }
        dialog.show();
    }

    @Override
    public void showLoginAttemptsExceededDialog(String serverMessage, boolean withHelpButton, boolean withResetPasswordButton, int resetPasswordButtonText) {
        // Unlike the no-such-user dialog, OK here notifies the listener through
        // loginAttemptsExceeded instead of using the plain dismiss button.
        final String dialogMessage = getViewContext().getString(R.string.error_login_attempts_exceeded);
        AlertDialogHelper dialog = AlertDialogHelper.create(getViewContext(), R.string.error_title, dialogMessage)
                .setPositiveOkButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActionsListener().loginAttemptsExceeded();
                    }
                });
        if (withHelpButton) {
            dialog = LoginFailure.addNeedHelpButton(getViewContext(), dialog, DialogInterface.BUTTON_NEUTRAL, new LoginFailure.ErrorReporter() {
                @Override
                public void reportError() {
                    getActionsListener().reportSignInError(dialogMessage, serverMessage);
                }
            });
        }
        if (withResetPasswordButton) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getViewContext().getString(resetPasswordButtonText), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getActionsListener().forgotPassword();
                }
            });
        }
        dialog.show();
    }

    @Override
    public void showInactiveMembershipDialog(@NonNull final String serverMessage, @NonNull final String supportEmail, boolean showHelpButtons) {
        // The support address is formatted into the message text, and the listener passed to the
        // contact-support dialog calls signOut.
        final String errorDescription = getViewContext().getString(R.string.member_id_expired_text, supportEmail);
        AlertDialogHelper dialog = StandardAlertDialogs.constructContactSupportDialog(getViewContext(),
                R.string.dialog_title_inactive_membership,
                errorDescription,
                getViewContext().getString(R.string.email_member_id_expired_subject),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActionsListener().signOut();
                    }
                });
        if (showHelpButtons) {
            // Here the help button goes in the positive slot, not the neutral slot the other
            // dialogs use.
            dialog = LoginFailure.addNeedHelpButton(getViewContext(), dialog, DialogInterface.BUTTON_POSITIVE, new LoginFailure.ErrorReporter() {
                @Override
                public void reportError() {
                    getActionsListener().reportSignInError(errorDescription, serverMessage);
                }
            });
        }
        dialog.show();
    }

    public void showDuplicateEmailChangeRequiredDialog(@NonNull String email) {
        String errorDescription = getViewContext().getString(R.string.update_email_duplicate_dialog_message, email);
        showEmailChangeRequiredDialog(errorDescription);
    }

    public void showEmptyEmailChangeRequiredDialog() {
        String errorDescription = getViewContext().getString(R.string.update_email_empty_dialog_message);
        showEmailChangeRequiredDialog(errorDescription);
    }

    /**
     * OK on either email-change dialog lets the listener continue through
     * proceedEmailChangeRequired; the two dialogs differ only in their message.
     */
    private void showEmailChangeRequiredDialog(String errorDescription) {
        AlertDialogHelper.create(getViewContext(), errorDescription)
                .setPositiveOkButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActionsListener().proceedEmailChangeRequired();
                    }
                })
                .show();
    }

    /**
     * Clears both fields and returns focus to the login field, ready for a fresh entry.
     */
    public void resetInput() {
        passcodeText.setText("");
        xidOrEmailText.setText("");
        xidOrEmailText.requestFocus();
    }

    @Override
    public void fillPassword(String password) {
        passcodeText.setText(password);
    }

    @Override
    public void fillLogin(String login) {
        xidOrEmailText.setText(login);
        ((Activity) getViewContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        passcodeText.post(new Runnable() {
            @Override
            public void run() {
                passcodeText.requestFocus();
            }
        });
    }

    /**
     * Value type read from the form; builder() returns a Builder whose build() rejects a null
     * login or password.
     */
    public static abstract class LoginFormData {
        @NonNull
        public abstract String getLogin();

        @NonNull
        public abstract String getPassword();

        public static LoginFormData.Builder builder() {
            return new AutoValue_BaseLoginView_LoginFormData.Builder();
        }

        public interface Builder {
            LoginFormData.Builder setLogin(String login);

            LoginFormData.Builder setPassword(String password);

            LoginFormData build();
        }
    }

    /**
     * Per-field errors passed back to the view; builder() returns a Builder in which unset errors
     * stay null, meaning no error.
     */
    public static abstract class LoginValidationErrors {
        @Nullable
        public abstract ConstraintSatisfactionException getLoginError();

        @Nullable
        public abstract ConstraintSatisfactionException getPasswordError();

        public static Builder builder() {
            return new AutoValue_BaseLoginView_LoginValidationErrors.Builder();
        }

        public interface Builder {
            Builder setLoginError(@Nullable ConstraintSatisfactionException error);

            Builder setPasswordError(@Nullable ConstraintSatisfactionException error);

            LoginValidationErrors build();
        }
    }
}
