/*
 * Migration help screen with one text field for an xid or email, a continue button, a sign-up
 * button and a tappable forgot-xid link. Clicks and dialog buttons are forwarded to the
 * MigrationHelpPresenter returned by getActionsListener. The form value leaves through getFormData
 * as a MigrationHelpFormData. Field errors arrive as MigrationHelpValidationErrors and are drawn
 * on the input layout. The widget fields are only assigned in initViewComponents, so every other
 * method depends on it having run first.
 */
package com.tortevo.mobile.guest_pass.migration_help.view;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.presentation.view.IContractFormView;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FailureInfo;
import com.tortevo.mobile.core.util.StyledText;
import com.tortevo.mobile.guest_pass.migration_help.presenters.MigrationHelpPresenter;
import com.tortevo.mobile.login_failures.LoginFailure;

public class MigrationHelpView extends BaseComponentView<MigrationHelpPresenter> implements View.OnClickListener, ValuesFormValidator.FieldTitleProvider, IContractFormView<MigrationHelpView.MigrationHelpFormData, MigrationHelpView.MigrationHelpValidationErrors>, IMigrationHelpView
{
	public MigrationHelpView()
	{
		// The layout resource is handed to the base view, which inflates it and later passes the
		// root to initViewComponents.
		super(R.layout.activity_migration_help);
	}

	private EditText xidOrEmailEditText;
	private Button continueButton;
	private Button createAnAccountButton;
	private TextInputLayout emailInputLayout;
	private TextView forgotPasscodeText;

	@Override
	public void initViewComponents(View v)
	{
		super.initViewComponents(v);
		forgotPasscodeText = (TextView) v.findViewById(R.id.migration_help_forgot_passcode);
		continueButton = (Button) v.findViewById(R.id.migration_help_button_continue);
		createAnAccountButton = (Button) v.findViewById(R.id.migration_help_button_sign_up);
    	xidOrEmailEditText = (EditText) v.findViewById(R.id.migration_help_edittext);
		emailInputLayout = (TextInputLayout) v.findViewById(R.id.emailOrXidInputLayout);

		// Must follow the lookups above, since setupData wires listeners onto the buttons and text
		// view just found.
		setupData();
	}

	@Override
	public void onClick(View v) {
		// One listener serves both buttons, so the click is routed by view id; clicks from any
		// other view are ignored.
		switch (v.getId()) {
			case R.id.migration_help_button_continue:
				// Sends the raw text as typed; validation happens outside this view.
				getActionsListener().submitXidOrEmail(xidOrEmailEditText.getText().toString());
				break;
			case R.id.migration_help_button_sign_up:
				getActionsListener().createAnAccount();
				break;
		}
	}

	protected void setupData()
	{
		continueButton.setOnClickListener(this);
		createAnAccountButton.setOnClickListener(this);
		setUpForgotXidLink();
	}

	private void setUpForgotXidLink() {
		int textColor = getViewContext().getResources().getColor(R.color.text);
		StyledText styledText = new StyledText();
		// The whole forgot-xid string becomes a link span in the text colour, whose tap calls
		// forgotXid.
		styledText.foregroundColorUrl(getViewContext().getString(R.string.migration_help_forgot_xid), textColor, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getActionsListener().forgotXid();
			}
		});
		forgotPasscodeText.setText(styledText);
		// Without a LinkMovementMethod the TextView does not deliver touches to the clickable
		// span, so the link would do nothing.
		forgotPasscodeText.setMovementMethod(new LinkMovementMethod());
	}

	@Override
	public void displayValidationErrors(MigrationHelpValidationErrors errors, boolean shouldRequestFocus) {
		// The input layout's hint text serves as the field name inside the constraint message.
		displayErrorOnTextView(xidOrEmailEditText, errors.getXidOrEmail(), emailInputLayout.getHint().toString());
	}

	private void displayErrorOnTextView(TextView textView, @Nullable ConstraintSatisfactionException error, String fieldName) {
		// A null error leaves any message already shown in place; only hideFormErrors clears it.
		if (error != null) {
			emailInputLayout.setError(FailureInfo.deduceConstraintMessage(getViewContext(), error, fieldName));
			emailInputLayout.requestFocus();
		}
	}

	@Override
	public MigrationHelpFormData getFormData() {
		// EditText text is never null here, so the non-null check in the holder's constructor is
		// satisfied.
		return MigrationHelpFormData.create(xidOrEmailEditText.getText().toString());
	}

	@Override
	public void hideFormErrors() {
		emailInputLayout.setError(null);
	}

	@Override
	public String provideTitle(String key) {
		// Returns null for every key.
		return null;
	}

	@Override
	public void showUserNotFoundDialog() {
		// Modal dialog in which "try again" only dismisses, while "create an account" starts
		// sign-up before dismissing.
		AlertDialogHelper alertDialogHelper = AlertDialogHelper.create(getViewContext(),
				getViewContext().getString(R.string.title_wrong_credentials_standard_dialog),
				getViewContext().getString(R.string.migration_help_user_not_found, AppUtils.getApplicationName(getViewContext())))
				.setModal()
				.setNegativeButton(R.string.button_try_again, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialogInterface, int i)
					{
						dialogInterface.dismiss();
					}
				}).setPositiveButton(R.string.button_create_an_account, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						getActionsListener().createAnAccount();
						dialog.dismiss();
					}
				});
		// LoginFailure may add a neutral need-help button that sends the field's current text; the
		// builder it returns is the one shown.
		LoginFailure.addNeedHelpButtonIfEnabled(getViewContext(), alertDialogHelper, DialogInterface.BUTTON_NEUTRAL,
				() -> getActionsListener().sendNeedHelpEmail(xidOrEmailEditText.getText().toString())
		).show();
	}

	@Override
	public void showEmailAssociatedWithXidDialog() {
		// The OK button dismisses the dialog, and the negative button reuses the forgot-xid label
		// to open the same flow as the link.
		AlertDialogHelper.create(getViewContext(),
				getViewContext().getString(R.string.title_wrong_credentials_standard_dialog),
				getViewContext().getString(R.string.migration_help_email_associated_with_xid_error)
		)
			.setPositiveOkDismissButton()
			.setNegativeButton(R.string.migration_help_forgot_xid, (dialog, which) -> getActionsListener().forgotXid()
		).show();
	}

	/**
	 * Instances come only from create, which builds the package-private implementation holding the
	 * non-null string.
	 */
	public static abstract class MigrationHelpFormData {
		public static MigrationHelpFormData create(String xidOrEmail) {
			return new AutoValue_MigrationHelpView_MigrationHelpFormData(xidOrEmail);
		}

		@NonNull
		public abstract String getXidOrEmail();
	}

	/**
	 * A null argument to create is allowed and means the field passed validation.
	 */
	public static abstract class MigrationHelpValidationErrors {
		public static MigrationHelpValidationErrors create(ConstraintSatisfactionException xidOrEmail) {
			return new AutoValue_MigrationHelpView_MigrationHelpValidationErrors(xidOrEmail);
		}

		@Nullable
		public abstract ConstraintSatisfactionException getXidOrEmail();
	}

}
