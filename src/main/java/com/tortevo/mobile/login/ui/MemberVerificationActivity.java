/*
 * Shows a member-number verification form for account migration, prefilled from values passed to
 * createIntent, and submits it as a login. onCreate reads the extras, builds the form, injects
 * dependencies and then fills the fields. The Verify action reads the current field values and the
 * last used credentials and launches a StandardLoginTask. The task reports back to successListener
 * through the event bus: success refreshes the profile and leaves the screen, while each failure
 * opens a dialog whose optional Need help button sends a support email built from the same form
 * values.
 */
package com.tortevo.mobile.login.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.core.ui.field.ButtonField;
import com.tortevo.mobile.core.usecases.IBarcodeUseCase;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.login.model.MigrationStatus;
import com.tortevo.mobile.login.task.AbstractLoginTask;
import com.tortevo.mobile.login.task.StandardLoginTask;
import com.tortevo.mobile.login_failures.SupportEmail;
import com.tortevo.mobile.register.AbstractRegisterFormActivity;

import javax.inject.Inject;

/**
 * Member Number Verification page
 */
public class MemberVerificationActivity extends AbstractRegisterFormActivity
{
	/**
	 * Extra keys shared by createIntent and onCreate; each of the five strings is written and read
	 * back under the same key.
	 */
	private final static String EXTRA_MIGRATION_MESSAGE = "EXTRA_MIGRATION_MESSAGE";
	private final static String EXTRA_MIGRATION_HOMECLUB_NAME = "EXTRA_MIGRATION_HOMECLUB_NAME";
	private final static String EXTRA_MIGRATION_HOMECLUB_UUID = "EXTRA_MIGRATION_HOMECLUB_UUID";
	private final static String EXTRA_MIGRATION_BARCODE = "EXTRA_MIGRATION_BARCODE";
	private final static String EXTRA_MIGRATION_LASTNAME = "EXTRA_MIGRATION_LASTNAME";

	private String migrationMessage;
	private String homeClubName;
	private String homeClubUuid;
	private String barCode;
	private String lastName;

	private ViewGroup formGroup;

	@Inject IBarcodeUseCase barcodeUseCase;

	/**
	 * Any argument may be null; onCreate then reads null, and populateUIWithData treats a null or
	 * empty barcode or last name as missing.
	 */
	public static Intent createIntent(Context context, String migrationMessage, String homeClubName, String homeClubUuid, String barCode, String lastName)
	{
		Intent intent = new Intent(context, MemberVerificationActivity.class);

		intent.putExtra(EXTRA_MIGRATION_MESSAGE, migrationMessage);
		intent.putExtra(EXTRA_MIGRATION_HOMECLUB_NAME, homeClubName);
		intent.putExtra(EXTRA_MIGRATION_HOMECLUB_UUID, homeClubUuid);
		intent.putExtra(EXTRA_MIGRATION_BARCODE, barCode);
		intent.putExtra(EXTRA_MIGRATION_LASTNAME, lastName);

		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The extras are copied into fields before the UI is built, because populateUIWithData
		// reads these fields rather than the intent.
		this.migrationMessage = getIntent().getStringExtra(EXTRA_MIGRATION_MESSAGE);
		this.homeClubName = getIntent().getStringExtra(EXTRA_MIGRATION_HOMECLUB_NAME);
		this.homeClubUuid = getIntent().getStringExtra(EXTRA_MIGRATION_HOMECLUB_UUID);
		this.barCode = getIntent().getStringExtra(EXTRA_MIGRATION_BARCODE);
		this.lastName = getIntent().getStringExtra(EXTRA_MIGRATION_LASTNAME);

		setContentView(R.layout.activity_member_verification);

		// Injection must finish before populateUIWithData, which calls barcodeUseCase when no
		// barcode was passed in.
		TortevoApplication.getComponent()
				.addActivityComponent(new ActivityModule(this))
				.inject(this);

		// The fields must exist before they are filled, because populateUIWithData looks each one
		// up by its key.
		initUI();
		populateUIWithData();
	}

	private void initUI()
	{
		setupActionBarMenu();

		//home club selection
		addRegisteredHomeClubInput(R.id.form_group, false);

		//member ID input
		addMemberIDField(R.id.form_group);
		addForgotMemberNumberButton((ViewGroup) findViewById(R.id.form_group));

		// The trailing true is passed through to addLastName unchanged.
		addLastName(R.id.form_group, R.string.field_title_last_name_not_caps, true);
	}

	private void populateUIWithData()
	{
		ButtonField homeClub = (ButtonField) getFieldByKey(R.string.field_key_registered_home_club);
		// The UUID becomes the field's value, which proceedWithMigration later sends, while the
		// name is only the text shown.
		homeClub.setValueWithCustomText(homeClubUuid, homeClubName);

		// TextUtils.isEmpty treats null and "" alike, so either one falls back to the user's
		// manually entered barcode, which may itself be null.
		setupBarcode(TextUtils.isEmpty(barCode) ? barcodeUseCase.getManualUserBarcode() : barCode);

		// A missing last name leaves the field as initUI created it, instead of setting it to
		// null.
		if (!TextUtils.isEmpty(lastName))
		{
			getFieldByKey(R.string.field_key_last_name).setValue(lastName);
		}
	}

	private void setupBarcode(@Nullable String barcode)
	{
		getFieldByKey(R.string.field_key_member_id).setValue(barcode);
	}

	@Override
	public String getAnalyticsScreenName()
	{
		return getString(R.string.analytics_category_migration);
	}

	@Override
	protected ViewGroup getFormViewGroup() {
		// The view is looked up once and cached, so later calls skip findViewById.
		if (formGroup == null) {
			formGroup = (ViewGroup) findViewById(R.id.form_group);
		}
		return formGroup;
	}

	private void setupActionBarMenu()
	{
		ActionBarUtils.initCancelSaveButtons(getSupportActionBar(), R.string.register_cancel, R.string.button_verify,
			new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Cancel records MIGRATION_CANCELED before closing the screen; it launches no
					// task.
					TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(
						AnalyticsEvent.Type.MIGRATION_CANCELED.newEvent()
					);
					finish();
				}
			},
			new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					proceedWithMigration();
				}
			});
	}

	private void proceedWithMigration()
	{
		// Reads what is in the form now, so edits the user made to the prefilled values are what
		// get sent.
		String clubUuid = getFieldByKey(R.string.field_key_registered_home_club).getValue();
		String barcode = getFieldByKey(R.string.field_key_member_id).getValue();
		String lastName = getFieldByKey(R.string.field_key_last_name).getValue();
		UserCredentials creds = TortevoApplication.getInstance().getLastUsedUserCredentials();

		trackMigrationFieldsToAnalytics();

		// Success and failure analytics events are attached to the task, so those outcomes are not
		// tracked again here.
		TaskLauncher.initTask(this,
							new StandardLoginTask.Builder(creds.getUsername(), creds.getPassword())
								.homeClubUuid(clubUuid)
								.barcode(barcode)
								.lastName(lastName)
								.successEvent(AnalyticsEvent.Type.MIGRATION_SUCCESS.newEvent())
								.failedEvent(AnalyticsEvent.Type.MIGRATION_ERROR.newEvent())
								.build(),
							true
		).launch();
	}

	private void handleMigrationSucceded()
	{
		TortevoApplication app = TortevoApplication.getInstance();
		app.updateUserProfileAndDashboardStats();
		// Profile and dashboard data are refreshed before navigating, and the activity finishes so
		// Back does not return to the form.
		startDashboardOrInAppTourIfAppropriate();
		finish();
	}

	private void handleMigrationFailed(MigrationStatus migrationStatus, String serverMessage)
	{
		createDialog(getString(migrationStatus.getErrorResId()), serverMessage).show();
	}

	private void handleVerificationFailed(String serverMessage)
	{
		createDialog(getString(R.string.migration_error_text_not_found), serverMessage).show();
	}

	/**
	 * Handles both task events on the main thread: StartedEvent shows the login progress
	 * indicator, and FinishedEvent hides it and picks one outcome.
	 */
	private final AbstractLoginTask.Listener successListener = new AbstractLoginTask.Listener()
	{
		@Override public void onEventMainThread(AbstractLoginTask.StartedEvent event)
		{
			showProgress(R.string.progress_login);
		}

		@Override
		public void onEventMainThread(AbstractLoginTask.FinishedEvent event) {
			hideProgress();

			// The finished event is sticky, so it is removed to keep the same result from being
			// delivered and handled again.
			EventBusManager.getInstance().removeStickyEvent(event);

			// Branch order matters: success comes first, then a migration status, then validation
			// errors, then everything else. For example, a failed result that carries no migration
			// status but has validation errors shows the not-found message.
			if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS)
			{
				handleMigrationSucceded();
			}
			else if (event.getMigrationStatus() != null)
			{
				if(event.getMigrationStatus() == MigrationStatus.MEMBERSHIP_CONFLICT)
				{
					// A membership conflict carries the email of the account that already holds
					// the membership; it is put into the message and used to prefill the login
					// screen.
					String email = event.getMigrationStatus().getExtraData().email;
					showAlreadyAssociatedDialog(MigrationStatus.MEMBERSHIP_CONFLICT.getErrorResId(), email, event.getServerMessage());
				}else
				{
					handleMigrationFailed(event.getMigrationStatus(), event.getServerMessage());
				}
			}
			else if (event.isValidationErrors())
			{
				handleVerificationFailed(event.getServerMessage());
			}
			else
			{
				handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
			}
		}
	};

	/**
	 * Builds the support email from the current form values. The home club is looked up in local
	 * storage by its UUID; a missing club or missing credentials become empty strings instead of
	 * failing.
	 */
	private void preformSendingEmail(String errorDescription, String serverMessage)
	{
		String barcode = getFieldByKey(R.string.field_key_member_id).getValue();
		String lastName = getFieldByKey(R.string.field_key_last_name).getValue();
		CompanyStorageDAO storageDAO = new CompanyStorageDAO(this);
		Company homeclub = storageDAO.getCompanyByUuid(getFieldByKey(R.string.field_key_registered_home_club).getValue());
		UserCredentials creds = TortevoApplication.getInstance().getLastUsedUserCredentials();
		SupportEmail.Builder emailBuilder = new SupportEmail.Builder(this)
			.setSubjectTag(getString(R.string.sign_in_failure_email_subject_tag))
			.setSubject(getString(R.string.app_name))
			.setUserMessage(getString(R.string.migration_failure_email_body))
			.setAuthFlowType(SupportEmail.FlowType.STANDARDIZED)
			.addUserData(getString(R.string.sign_in_failure_email_field_email), (creds != null) ? creds.getUsername() : "")
			.addUserData(getString(R.string.sign_up_failure_email_field_homeclub), (homeclub != null) ? homeclub.getDetailedName() : "")
			.addUserData(getString(R.string.sign_up_failure_email_field_barcode), barcode)
			.addUserData(getString(R.string.sign_up_failure_email_field_last_name), lastName)
			.setErrorDescription(errorDescription).
				setBeErrorMessage(serverMessage);
		// send() returns an intent, which is started as a new activity; the help request is then
		// recorded along with the server message.
		startActivity(emailBuilder.build().send());

		TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.MIGRATION_FAILURE_NEED_HELP_PRESSED.newEvent()
			.addParam(getString(R.string.analytics_param_sign_up_error),serverMessage));
	}

	@Nullable @Override public EventBusListener[] getEventBusListeners()
	{
		return taskListeners;
	}

	/**
	 * Declared after successListener, so that listener is already set when this array is built;
	 * getEventBusListeners returns the same array on every call.
	 */
	private final EventBusListener[] taskListeners = new EventBusListener[]{ successListener };

	private void trackMigrationFieldsToAnalytics()
	{
		final AnalyticsTracker analytics = TortevoApplication.getInstance().getAnalyticsTracker();
		// The last-name parameter uses the value passed in through the intent, while the home club
		// and member ID events carry no values.
		analytics.trackEvent(AnalyticsEvent.Type.MIGRATION_LAST_NAME_ENTERED.newEvent()
			.addParam(getString(R.string.analytics_event_migration_last_name_entered), lastName)
		);
		analytics.trackEvent(AnalyticsEvent.Type.MIGRATION_HOMECLUB_ENTERED.newEvent());
		analytics.trackEvent(AnalyticsEvent.Type.MIGRATION_MEMBER_ID_ENTERED.newEvent());
	}

	@Override
	protected int getForgotMemberNumberTextResId() {
		// Supplies the help text shown by the forgot-member-number button that initUI adds.
		return R.string.forgot_member_number_standard_message;
	}

	private void showAlreadyAssociatedDialog(@StringRes int msgResId, final String email, String serverMessage){
		// getString formats the email into the message. The login button opens the login screen
		// with the email prefilled, and this activity stays on the back stack.
		createDialog(getString(msgResId, email), serverMessage).setNegativeButton(R.string.button_login, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Bundle extras = AuthenticationBundleConfigurator.newIntance()
						.setPrefilledText(email).getBundle();
				Intent intent =  AuthenticationIntentUtils.createLoginIntent(MemberVerificationActivity.this);
				intent.putExtras(extras);
				startActivity(intent);
			}
		}).show();
	}

	public AlertDialogHelper createDialog(final String dialogMessage, final String serverMessage)
	{
		// Every dialog gets a close button; the Need help button is added only when the brand
		// config enables sign-in failure emails.
		final AlertDialogHelper dialog = AlertDialogHelper.create(this, null, dialogMessage).setPositiveCloseDismissButton();
		if (TortevoApplication.getComponent().brandConfig().isSignInEmailFailureEnabled())
		{
			dialog.setNeutralButton(R.string.button_need_help, new DialogInterface.OnClickListener()
			{
				@Override public void onClick(DialogInterface dialog, int which)
				{
					// The dialog message is reused as the error description in the support email.
					preformSendingEmail(dialogMessage, serverMessage);
				}
			});
		}

		dialog.setModal();

		return dialog;
	}
}
