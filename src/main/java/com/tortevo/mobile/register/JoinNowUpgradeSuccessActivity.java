/*
 * Lets a user who already has credentials finish a standard registration to unlock a locked
 * feature. The form shows a congratulation text, the email from the passed UserCredentials as a
 * read-only field, a password input and an unlock button. Tapping unlock validates the form,
 * tracks an analytics event, copies the password into the credentials and launches
 * StandardRegisterTask with them as a parameter map. registerListener handles the result. Success
 * refreshes profile and stats and moves on. A failed login after registration offers a login
 * screen. Other failures show an error dialog.
 */
package com.tortevo.mobile.register;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.register.task.StandardRegisterTask;

import java.util.HashMap;
import java.util.Map;

public class JoinNowUpgradeSuccessActivity extends AbstractRegisterFormActivity
{
	/**
	 * Keys for the parcelable credentials and the locked feature's name. Both should be supplied
	 * through createIntent, because initUI dereferences the credentials.
	 */
	private static final String EXTRA_CREDENTIAL = "EXTRA_CREDENTIAL";
	private static final String EXTRA_FEATURE_NAME = "EXTRA_FEATURE_NAME";

	private ViewGroup formGroup;
	private UserCredentials credentials;
	private String lockedFeatureName;
	private EventBusListener registerListener = new  StandardRegisterTask.Listener()
	{
		@Override
		public void onEventMainThread (StandardRegisterTask.StartedEvent event)
		{
			showProgress();
		}

		@Override
		public void onEventMainThread (StandardRegisterTask.FinishedEvent event)
		{
			hideProgress();
			// After a successful registration, profile and dashboard stats are refreshed by force
			// and stats are sent before leaving for the dashboard or in-app tour.
			if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS)
			{
				TortevoApplication app = TortevoApplication.getInstance();
				app.forcedUpdateUserProfileAndDashboardStats();
				TortevoStatsTracker.getInstance(app).sendStatsNowAndInitNextTickIfNeeded();
				startDashboardOrInAppTourIfAppropriate();

			}
			else if (event.isLoginFailed)
			{
				showLoginErrorDialog();
			}
			else
			{
				// Only a duplicate email gets its own message, which quotes the address from the
				// email field. Any other code, or no code at all, shows the general error dialog.
				if (event.errorCode != null)
				{
					switch (event.errorCode)
					{
						case ERROR_EMAIL_DUPLICATE:
							AlertDialogHelper.create(JoinNowUpgradeSuccessActivity.this, null, getString(R.string.error_email_already_taken_standard, getFieldByKey(R.string.field_key_email).getValue()))
									.setPositiveOkDismissButton()
									.setModal()
									.show();
							break;
						default:
							AlertDialogHelper.createGeneralErrorDialog(JoinNowUpgradeSuccessActivity.this)
									.setModal()
									.show();
							break;
					}
				}
				else
				{
					AlertDialogHelper.createGeneralErrorDialog(JoinNowUpgradeSuccessActivity.this)
							.setModal()
							.show();
				}
			}

		}
	};

	@Override
	public String getAnalyticsScreenName ()
	{
		return "TODO Implement it";
	}

	public static Intent createIntent(Context context, UserCredentials credential, String featureName) {
		Intent intent = new Intent(context, JoinNowUpgradeSuccessActivity.class);
		intent.putExtra(EXTRA_CREDENTIAL, credential);
		intent.putExtra(EXTRA_FEATURE_NAME, featureName);
		return intent;
	}

	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_join_now_upgrade_success);
		// credentials is used for the whole life of the screen: initUI reads its username, and
		// register writes the typed password into it.
		credentials = getIntent().getParcelableExtra(EXTRA_CREDENTIAL);
		lockedFeatureName = getIntent().getStringExtra(EXTRA_FEATURE_NAME);
		initUI();
	}

	private void initUI()
	{
		addCongratsText(R.id.register_form1);
		addEmailInput(R.id.register_form1);
		addPasswordInput(R.id.register_form1, true);
		addEmptySpace(R.id.register_form1);
		addUnlockButton(R.id.register_form1, new View.OnClickListener()
		{
			@Override
			public void onClick (View view)
			{
				if (isValid(R.id.register_form1))
				{
					analytics.trackEvent(AnalyticsEvent.Type.GUEST_PASS_UPGRADE_PROSPECT_UNLOCK.newEvent());
					register();
				}
			}
		});

		// The email field is filled from the credentials and then disabled. Registration sends
		// credentials.getUsername(), not the field's value.
		getFieldByKey(R.string.field_key_email).setValue(credentials.getUsername()).setEnabled(false);
	}

	private void register()
	{
		// Changes the passed-in credentials object before the parameter map is built, so the map
		// carries the password the user just typed.
		credentials.setPassword(getFieldByKey(R.string.field_key_password).getValue());
		final TaskLauncher launcher = TaskLauncher.initTask(this, new StandardRegisterTask(getCredentialsParams(credentials), AnalyticsEvent.Type.SIGN_UP_SUCCESS.newEvent(), AnalyticsEvent.Type.SIGN_UP_FAILED.newEvent()), true);
		launcher.launch();
	}

	private Map<String, String> getCredentialsParams (UserCredentials credentials)
	{
		// The keys are the registration request field names. Any null value from the credentials
		// is stored as null, because HashMap allows null values.
		final Map<String, String> fieldValues = new HashMap<String, String>();
		fieldValues.put("email", credentials.getUsername());
		fieldValues.put("password", credentials.getPassword());
		fieldValues.put("firstName", credentials.getFirstName());
		fieldValues.put("lastName", credentials.getLastName());
		fieldValues.put("barcode",  credentials.getBarcode());
		fieldValues.put("homeClubUuid", credentials.getHomeClubUuid());
		return fieldValues;
	}

	@Override
	protected ViewGroup getFormViewGroup ()
	{
		if (formGroup == null)
		{
			formGroup = (ViewGroup) findViewById(R.id.register_form1);
		}

		return formGroup;
	}

	/**
	 * Builds a new one-element array on each call, wrapping the same listener instance.
	 */
	@Nullable
	@Override
	public EventBusListener[] getEventBusListeners ()
	{
		return new  EventBusListener[]{registerListener};
	}


	private void addCongratsText(int pageResourceId)
	{
		// Inflates directly into the page, so the text is attached right away.
		View.inflate(this, R.layout.view_join_now_congrats_text, (ViewGroup) findViewById(pageResourceId));
	}

	private void addUnlockButton(int pageResourceId, View.OnClickListener onClickListener) {
		final ViewGroup root = (ViewGroup) findViewById(pageResourceId);

		// Inflated with root so it gets layout params, but not attached. It is added afterwards,
		// so the button sits below the views added before it.
		final Button buttonFirst = (Button) LayoutInflater.from(this).inflate(R.layout.view_button_first, root, false);
		buttonFirst.setText(R.string.join_now_upgrade_unlock_btn);
		buttonFirst.setOnClickListener(onClickListener);

		root.addView(buttonFirst);
	}

	private void addEmptySpace(int pageResourceId)
	{
		View.inflate(this, R.layout.view_empty_space, (ViewGroup) findViewById(pageResourceId));
	}

	/**
	 * The dialog's only button is the negative one, labelled OK. It opens login with a bundle that
	 * marks the request as coming from a locked feature, carries the feature name and pre-fills
	 * the email field's value.
	 */
	private void showLoginErrorDialog() {
		AlertDialogHelper.create(this, R.string.error_login_failed_after_standard_registration_title, R.string.error_login_failed_after_join_now)
				.setModal()
				.setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Bundle bundle = AuthenticationBundleConfigurator
								.newIntance()
								.setFeatureName(lockedFeatureName)
								.setIsFromLockedFeature(true)
								.setPrefilledText(getFieldByKey(R.string.field_key_email).getValue())
								.getBundle();
						Intent loginIntent = AuthenticationIntentUtils.createLoginIntent(JoinNowUpgradeSuccessActivity.this, true, false);
						loginIntent.putExtras(bundle);
						startActivity(loginIntent);
					}
				})
				.show();
	}
}
