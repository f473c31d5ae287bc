/*
 * Shows a form for completing the user's profile (name, measurement unit, gender, birthday,
 * weight), fills it from the application's stored UserProfile and saves it through
 * UpdateUserProfileTask. It has two modes. When started with the xid extra it is part of
 * registration, and on save it also sends the login id, email and passcodes carried in the intent.
 * Otherwise it edits the existing profile. Saving writes the form into the stored profile and
 * launches the update task. On success the task listener reloads the profile, refreshes stats and
 * moves on to the dashboard or in-app tour.
 */
package com.tortevo.mobile.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.field.DateField;
import com.tortevo.mobile.settings.task.LoadUserProfileTask;
import com.tortevo.mobile.settings.task.UpdateUserProfileTask;

import timber.log.Timber;

public class CompleteProfileActivity extends AbstractRegisterFormActivity implements TaskListener {
	/**
	 * These are the intent extra keys. The presence of EXTRA_XID alone decides whether the
	 * activity runs in registration flow.
	 */
	public static final String EXTRA_XID                   = "xid";
	public static final String EXTRA_PASSCODE              = "passcode";
	public static final String EXTRA_CONFIRM_PASSCODE      = "confirmPasscode";
	public static final String EXTRA_EMAIL                 = "email";

	private ViewGroup formGroup;
	/**
	 * getEventBusListeners returns this array. The started event shows progress. The finished
	 * event continues with handleProfileUpdated on SUCCESS and hands any other result to the
	 * shared network and general error handling.
	 */
	private final EventBusListener[] taskListeners = {new UpdateUserProfileTask.Listener() {

		@Override
		public void onEventMainThread(UpdateUserProfileTask.StartedEvent event) {
			showProgress();
		}

		@Override
		public void onEventMainThread(UpdateUserProfileTask.FinishedEvent event) {
			hideProgress();
			if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
				handleProfileUpdated();
			} else {
				handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
			}
		}
	}};

	/**
	 * Set only in onCreate, when the xid extra is present. It chooses the Back label instead of
	 * Cancel and decides whether submitProfile copies the credential fields.
	 */
	private boolean isRegistrationFlow;
	private String xid;
	private String passcode;
	private String confirmPasscode;
	private String email;

	/**
	 * Use this intent to edit an existing profile. With no xid extra, the activity does not run in
	 * registration flow.
	 */
	public static Intent createIntent(final Context context) {
		return new Intent(context, CompleteProfileActivity.class);
	}

	/**
	 * Registration variant: the xid extra switches the screen into registration mode, and the four
	 * values are attached to the profile on save.
	 */
	public static Intent createIntent(final Context context, final String xid, final String passcode,
									  final String confirmPasscode, final String email) {
		final Intent intent = new Intent(context, CompleteProfileActivity.class);
		intent.putExtra(EXTRA_XID, xid);
		intent.putExtra(EXTRA_PASSCODE, passcode);
		intent.putExtra(EXTRA_CONFIRM_PASSCODE, confirmPasscode);
		intent.putExtra(EXTRA_EMAIL, email);
		return intent;
	}

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_CompleteProfileActivity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_complete_profile);

		Intent intent = getIntent();
		if (intent.hasExtra(EXTRA_XID)) {
			isRegistrationFlow = true;
			findViewById(R.id.page_progress).setVisibility(View.VISIBLE);
			xid = intent.getStringExtra(EXTRA_XID);
			passcode = intent.getStringExtra(EXTRA_PASSCODE);
			confirmPasscode = intent.getStringExtra(EXTRA_CONFIRM_PASSCODE);
			email = intent.getStringExtra(EXTRA_EMAIL);
		}

		// Order matters here. The action bar reads isRegistrationFlow, which is set above, and the
		// inputs must exist before populateFormInputsWithUserData looks fields up by key.
		initActionBarMenu();
		addInformationText(R.id.complete_profile_form);
		addNameInputs(R.id.complete_profile_form);
		addProfileInputs(R.id.complete_profile_form);
		populateFormInputsWithUserData();
	}

	@Override
	protected void onResume() {
		super.onResume();

		TortevoApplication.getInstance().pingRunningTasks(
				UpdateUserProfileTask.class);
	}

	@Override
	protected ViewGroup getFormViewGroup() {
		// Caches the form container on first use. This is valid only after setContentView in
		// onCreate.
		if (formGroup == null) {
			formGroup = (ViewGroup) findViewById(R.id.complete_profile_form);
		}

		return formGroup;
	}

	private void initActionBarMenu() {
		ActionBarUtils.initCancelSaveButtons(getSupportActionBar(),
				isRegistrationFlow ? R.string.button_back : R.string.cap_cancel, R.string.cap_save,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				},
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The profile is submitted only when isValid accepts the form; otherwise
						// nothing is sent.
						if (isValid(R.id.complete_profile_form)) {
							submitProfile();
						}
					}
				}
		);
	}

	/**
	 * Inflates the information text view and adds it to the specified page.
	 */
	private void addInformationText(final int pageResourceId) {
		final View infoView = View.inflate(this, R.layout.view_complete_profile_info, null);
		final String completeProfileDescription = getString(R.string.complete_your_profile_info);

		final TextView textView = (TextView) infoView.findViewById(R.id.complete_profile_info);

		// noinspection deprecation
		textView.setText(Html.fromHtml(completeProfileDescription));

		final ViewGroup root = (ViewGroup) findViewById(pageResourceId);
		root.addView(infoView);
	}

	/**
	 * Copies each stored value into its field. Fields stay untouched for empty strings, a null
	 * birthday, or a weight of zero or less.
	 */
	private void populateFormInputsWithUserData() {
		UserProfile profile = TortevoApplication.getInstance()
				.getUserProfile();

		if (!TextUtils.isEmpty(profile.getFirstname())) {
			getFieldByKey(R.string.field_key_first_name).setValue(profile
					.getFirstname());
		}

		if (!TextUtils.isEmpty(profile.getLastname())) {
			getFieldByKey(R.string.field_key_last_name).setValue(profile
					.getLastname());
		}

		// The weight title includes the unit label from the profile's metric set, so it is updated
		// only when a measurement unit is known.
		if (!TextUtils.isEmpty(profile.getMeasurementUnit())) {
			getFieldByKey(R.string.field_key_measurement_unit).setValue(profile
					.getMeasurementUnit());

			getFieldByKey(R.string.field_key_weight).setTitle(

					getString(R.string.field_title_weight, this.getString(profile.getMetricSet().weightMetric.labelResourceId)));
		}

		if (!TextUtils.isEmpty(profile.getGender())) {
			getFieldByKey(R.string.field_key_gender).setValue(profile
					.getGender());
		}

		if (profile.getBirthday() != null) {
			((DateField) getFieldByKey(R.string.field_key_birthday))
					.setDate(profile.getBirthday());
		}

		// The field shows the integer from getRoundedWeight rather than the raw float weight.
		if (profile.getWeight() > 0) {
			getFieldByKey(R.string.field_key_weight).setValue(
					Integer.toString(profile.getRoundedWeight()));
		}

		Timber.d("[populateFormInputsWithUserData] profile=" + profile.toString());
	}

	/**
	 * Changes the stored UserProfile in place from the form values, stores it with
	 * setUserProfile(profile, false), and then launches the update task for the my-profile
	 * preference type.
	 */
	private void submitProfile() {
		UserProfile profile = TortevoApplication.getInstance()
				.getUserProfile();
		profile.setFirstname(getFieldByKey(R.string.field_key_first_name)
				.getValue());
		profile.setLastname(getFieldByKey(R.string.field_key_last_name)
				.getValue());
		profile.setMeasurementUnit(getFieldByKey(
				R.string.field_key_measurement_unit).getValue());
		profile.setGender(getFieldByKey(R.string.field_key_gender).getValue());
		// A weight field that is empty or not a number, such as "abc", makes parseFloat throw. The
		// weight is then stored as 0 instead of stopping the save.
		try {
			profile.setWeight(Float.parseFloat(getFieldByKey(
					R.string.field_key_weight).getValue()));
		} catch (NumberFormatException e) {
			// Set 0 as an invalid weight value
			profile.setWeight(0);
			Timber.e("[submitProfile] NumberFormatException when weight is not correct",
					e.getMessage());
		}
		profile.setBirthday(((DateField) getFieldByKey(R.string.field_key_birthday))
				.getDate());
		// In registration flow, the login id, email and both passcodes from the intent are sent
		// along with the profile update.
		if (isRegistrationFlow) {
			profile.setClientLoginId(xid);
			profile.setEmail(email);
			profile.setNewPasscode(passcode);
			profile.setConfirmPasscode(confirmPasscode);
		}

		TortevoApplication.getInstance().setUserProfile(profile, false);

		final TaskLauncher launcher = TaskLauncher.initTask(this, new UpdateUserProfileTask(UserProfile.PreferenceType.PREFERENCE_MY_PROFILE), true);
		launcher.launch();
	}

	private void showCompleteProfileMessage() {
		Toast.makeText(this, R.string.congratulation_detailed, Toast.LENGTH_LONG).show();
		startDashboardOrInAppTourIfAppropriate();
	}

	/**
	 * Runs after a successful update. It launches a profile reload, refreshes profile and
	 * dashboard stats, sends stats, and then shows a toast and navigates. It does not wait for the
	 * reload task before navigating.
	 */
	private void handleProfileUpdated() {
		final TaskLauncher launcher = TaskLauncher.initTask(this, new LoadUserProfileTask(), true);
		launcher.launch();

		TortevoApplication.getInstance()
				.updateUserProfileAndDashboardStats();
		TortevoStatsTracker.getInstance(this).sendStatsNowAndInitNextTickIfNeeded();
		showCompleteProfileMessage();
	}

	/**
	 * Returns the same array instance on every call; the array holds only the update listener.
	 */
	@Override
	@Nullable
	public EventBusListener[] getEventBusListeners() {
		return taskListeners;
	}
}
