/*
 * Screen where a visitor fills in name, preferred club, phone and email to request a trial pass.
 * Each time the screen resumes it launches a task to refresh the club list. A listener shows
 * progress while that task runs and then picks a default club. The Send button sends the request
 * only if the form validates, reading each value by its field key. Both task listeners are handed
 * to the base activity through getEventBusListeners.
 */
package com.tortevo.mobile.trialpass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.UpdateCompaniesTask;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.field.TextField;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.register.AbstractRegisterFormActivity;
import com.tortevo.mobile.trialpass.task.SendTrialPassRequestTask;

public class TrialPassActivity extends AbstractRegisterFormActivity implements TaskListener {

	public static Intent createIntent(Context context) {
		return new Intent(context, TrialPassActivity.class);
	}

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_TrialPass);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trial_pass);
		initUI();
		setupActionBarMenu();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only on create, so the club list is refreshed again when the
		// user comes back to this screen.
		TaskLauncher.initTask(this, new UpdateCompaniesTask(new ConfigDAO(this).getChainAlias(), false), false).launch();
	}

	/**
	 * A toast is shown and the screen closed as soon as the request task starts, not after it
	 * succeeds. The finished event only passes the result to the shared network and error
	 * handling.
	 */
	private final EventBusListener trialPassRequestListener = new SendTrialPassRequestTask.Listener() {

		@Override
		public void onEventMainThread(SendTrialPassRequestTask.StartedEvent event) {
			Toast.makeText(TrialPassActivity.this, R.string.trial_pass_request_sent, Toast.LENGTH_SHORT).show();
			goBackToWellcomeScreen();
		}

		@Override
		public void onEventMainThread(SendTrialPassRequestTask.FinishedEvent event) {
			handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
		}

	};

	private final EventBusListener updateCompaniesTaskListener = new UpdateCompaniesTask.Listener() {
		@Override
		public void onEventMainThread(UpdateCompaniesTask.StartedEvent event) {
			// Progress stays up from the start of the club update until it finishes.
			showProgress(R.string.loading_data);
		}

		@Override
		public void onEventMainThread(UpdateCompaniesTask.FinishedEvent event) {
			hideProgress();
			// Runs after the club list is refreshed so that a default club can be chosen from the
			// new data.
			setDefaultClubIfNeeded();
		}
	};

	/**
	 * Array returned to the base class, which registers these listeners for task events.
	 */
	private final EventBusListener[] taskListeners = {trialPassRequestListener, updateCompaniesTaskListener};

	@Nullable
	@Override
	public EventBusListener[] getEventBusListeners() {
		return taskListeners;
	}

	private void initUI() {
		// The field keys used by sendTrialPassRequest come from the inputs added here, so the two
		// methods must stay in step.
		addNameInputs(R.id.trial_pass_form, R.string.field_title_first_name_not_caps, R.string.field_title_last_name_not_caps, true);
		addRegisteredHomeClubInput(R.id.trial_pass_form, R.string.trial_pass_preferred_club, false);
		addPhoneInput(R.id.trial_pass_form);
		addEmailInput(R.id.trial_pass_form, R.string.field_title_email_not_caps, true, null);
	}

	private void setupActionBarMenu() {
		int cancelButtonLabelResId = R.string.register_cancel;
		int nextButtonLabelResId = R.string.button_send;
		ActionBarUtils.initCancelSaveButtons(getSupportActionBar(),
				cancelButtonLabelResId,
				nextButtonLabelResId,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						goBackToWellcomeScreen();
					}
				}, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Nothing is sent while any field on the form fails validation.
						if (isValid(R.id.trial_pass_form)) {
							sendTrialPassRequest();
						}
					}
				});
	}

	private void sendTrialPassRequest() {
		// Each value is read back by the field key its input was registered with.
		String firstName = getFieldByKey(R.string.field_key_first_name).getValue();
		String lastName = getFieldByKey(R.string.field_key_last_name).getValue();
		String clubUuid = getFieldByKey(R.string.field_key_registered_home_club).getValue();
		String phone = getFieldByKey(R.string.field_key_phone).getValue();
		String email = getFieldByKey(R.string.field_key_email).getValue();
		TaskLauncher.initTask(this, new SendTrialPassRequestTask(firstName, lastName, clubUuid, phone, email), true).launch();
	}

	private ViewGroup formGroup;

	/**
	 * The form container is looked up once and cached, and it is only found after setContentView
	 * has run.
	 */
	@Override
	protected ViewGroup getFormViewGroup() {
		if (formGroup == null) {
			formGroup = (ViewGroup) findViewById(R.id.trial_pass_form);
		}
		return formGroup;
	}

	/**
	 * Replaces the base phone input with a numeric field of at most 20 characters. Its validator
	 * ignores a null value, so the phone number can be left out.
	 */
	@Override
	protected void addPhoneInput(int pageResourceId) {
		addField(pageResourceId, new TextField(this, R.string.field_key_phone)
				.setInputFormat(TextField.InputFormat.NUMERIC)
				.setUseHintInsteadOfLabel(true)
				.setMaxLength(20)
				.setValidator(Validators.createPhoneValidator(this).setIgnoreIfNull(true))
				.setTitle(getString(R.string.field_title_phone_not_caps)));
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		goBackToWellcomeScreen();
	}

	/**
	 * Closes this screen and then opens the welcome screen.
	 */
	private void goBackToWellcomeScreen() {
		finish();
		goToWelcomeScreen();
	}

}
