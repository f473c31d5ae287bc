/*
 * A referral form screen that collects a friend's first name, last name, email and optional phone,
 * then submits them with ReferFriendExtTask. The submit button is enabled only while the first
 * name, last name and email are all non-blank. Pressing it logs an analytics event with all four
 * values, validates them, and launches the task only if validation passes. Both task listeners are
 * returned by getEventBusListeners. On every resume the screen also launches
 * LoadAndSaveReferralTask, and it hands off to NavigateUtils.navigateToReferFriendActivity unless
 * the loaded config is of type MAIL.
 */
package com.tortevo.mobile.refer_friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FailureInfo;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.KeyboardUtils;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.refer_friend.model.ReferAFriendType;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;
import com.tortevo.mobile.refer_friend.task.LoadAndSaveReferralTask;
import com.tortevo.mobile.refer_friend.task.ReferFriendExtTask;

import javax.inject.Inject;

public class ReferFriendExtActivity extends BaseActivity implements TaskListener {

	EditText firstNameText;
	EditText lastNameText;
	private EditText emailText;
	EditText phoneText;
	private Button submitButton;

	/**
	 * Filled by the activity component in onCreate; onResume launches this same instance each time
	 * the screen comes back.
	 */
	@Inject
	LoadAndSaveReferralTask loadAndSaveReferralTask;

	@NonNull
	public static Intent createIntent(Context c) {
		return new Intent(c, ReferFriendExtActivity.class);
	}

	@Override
	public String getAnalyticsScreenName() {
		return "Refer a Friend Combined";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection runs before super.onCreate, so the task field is set well before onResume
		// first launches it.
		TortevoApplication.getComponent().addActivityComponent(new ActivityModule(this)).inject(this);

		super.onCreate(savedInstanceState);
		setAppropriateSoftInputMode();
		setContentView(R.layout.activity_refer_friend_ext);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// findView must run before initView, because initView dereferences every field that
		// findView assigns.
		findView();
		initView();
	}

	/**
	 * Returns one listener for each task this screen launches; both are final fields declared
	 * below.
	 */
	@Override
	public EventBusListener[] getEventBusListeners() {
		return new EventBusListener[] {
			referFriendListener,
			loadAndSaveReferralTaskListener
		};
	}

	private void findView() {
		firstNameText = (EditText) findViewById(R.id.refer_first_name);
		lastNameText = (EditText) findViewById(R.id.refer_last_name);
		emailText = (EditText) findViewById(R.id.refer_friend_email);
		phoneText = (EditText) findViewById(R.id.refer_friend_phone);
		submitButton = (Button) findViewById(R.id.refer_friend_submit);
	}

	private void initView() {
		// All fields start empty, so the button starts disabled; only CompleteTextWatcher turns it
		// on.
		submitButton.setEnabled(false);
		// The phone field gets no watcher, so its content never changes whether the button is
		// enabled.
		firstNameText.addTextChangedListener(new CompleteTextWatcher());
		lastNameText.addTextChangedListener(new CompleteTextWatcher());
		emailText.addTextChangedListener(new CompleteTextWatcher());
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				validateAndSubmitFriend();
			}
		});
		// LengthFilter caps the phone text at 20 characters, and typed or pasted text beyond that
		// is cut off.
		phoneText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

	}

	/**
	 * Each watched field has its own instance, but every instance rechecks all three required
	 * fields, so the result does not depend on which field changed.
	 */
	class CompleteTextWatcher implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			if (!TextUtils.isEmpty(firstNameText.getText().toString().trim()) &&
					!TextUtils.isEmpty(lastNameText.getText().toString().trim()) &&
					!TextUtils.isEmpty(emailText.getText().toString().trim())) {
				submitButton.setEnabled(true);
			} else {
				submitButton.setEnabled(false);
			}
		}
	}

	private void validateAndSubmitFriend() {
		// The friend is built from the raw, untrimmed text; trimming happens only in the enable
		// check above.
		final ReferredFriend friend = new ReferredFriend.Builder()
				.setEmail(emailText.getText().toString())
				.setFirstName(firstNameText.getText().toString())
				.setLastName(lastNameText.getText().toString())
				.setPhone(phoneText.getText().toString())
				.build();

		// The event is tracked before validation, so submissions that then fail validation are
		// still logged with their values.
		analytics.trackEvent(AnalyticsEvent.Type.REFER_A_FRIEND_EXT_SUBMIT_PRESSED.newEvent()
				.addParam(getString(R.string.analytics_param_refer_a_friend_first_name), friend.getFirstName())
				.addParam(getString(R.string.analytics_param_refer_a_friend_last_name), friend.getLastName())
				.addParam(getString(R.string.analytics_param_refer_a_friend_email), friend.getEmail())
				.addParam(getString(R.string.analytics_param_refer_a_friend_phone), friend.getPhoneNumber()));

		// The task launches only after validation passes; otherwise the toast from validateInput
		// is the only feedback, and the input stays in place.
		if (validateInput(friend)) {
			TaskLauncher.initTask(this, new ReferFriendExtTask(friend), true).launch();
			KeyboardUtils.hideSoftInput(emailText);
		}
	}

	/**
	 * Returns false on the first failed check. The checks run in the order first name, last name,
	 * email, phone, so a failure stops the rest and only one message is shown.
	 */
	private boolean validateInput(@NonNull ReferredFriend friend) {
		boolean valid = true;
		try {
			FieldValidator emailValidator = Validators.createEmailValidator();
			FieldValidator firstNameValidator = Validators.createFirstNameValidator(this);
			FieldValidator lastNameValidator = Validators.createLastNameValidator(this);
			// With setIgnoreIfNull(true), the phone check may be skipped for a null value, which
			// keeps the phone optional.
			FieldValidator phoneValidator = Validators.createPhoneValidator(this).setIgnoreIfNull(true);

			// The hint strings are passed as the field labels that go with each value being
			// checked.
			firstNameValidator.check(getString(R.string.refer_friend_first_name_hint), friend.getFirstName());
			lastNameValidator.check(getString(R.string.refer_friend_last_name_hint), friend.getLastName());
			emailValidator.check(getString(R.string.refer_friend_email_hint), friend.getEmail());
			phoneValidator.check(getString(R.string.refer_friend_phone_hint), friend.getPhoneNumber());
		} catch (ConstraintSatisfactionException e) {
			// FailureInfo turns the constraint exception into text for the user, shown as a long
			// toast.
			String message = FailureInfo.getUserFriendlyMessage(e, this);
			Toast.makeText(this, message, Toast.LENGTH_LONG).show();
			valid = false;
		}
		return valid;
	}

	/**
	 * Runs only after a successful submit. Clearing the watched fields fires their watchers, which
	 * disables the button again because the fields are now empty.
	 */
	private void clearUserInput() {
		EditText[] allFields = new EditText[]{ firstNameText, lastNameText, phoneText, emailText };
		for (EditText text : allFields) {
			text.setText(null);
		}
	}

	/**
	 * Shows progress while ReferFriendExtTask runs and hides it on finish, whatever the result.
	 */
	private final EventBusListener referFriendListener = new ReferFriendExtTask.Listener() {
		@Override
		public void onEventMainThread(ReferFriendExtTask.StartedEvent event) {
			showProgress();
		}

		@Override
		public void onEventMainThread(ReferFriendExtTask.FinishedEvent event) {
			hideProgress();
			// Any result other than SUCCESS goes to the shared error handling, and the input is
			// kept so the user can resubmit.
			if (event.getTaskExecutionResult() != TaskExecutionResult.SUCCESS) {
				handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
			} else {
				Toast.makeText(ReferFriendExtActivity.this, R.string.refer_friend_succeeded, Toast.LENGTH_LONG).show();
				clearUserInput();
			}
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not just the first, so the routing check repeats each time the
		// screen returns to the foreground.
		loadAndSaveReferral();
	}

	private void loadAndSaveReferral() {
		TaskLauncher.initTask(this, loadAndSaveReferralTask, true).launch();
	}

	/**
	 * The Started event is ignored; the Finished result decides whether this screen stays.
	 */
	private final LoadAndSaveReferralTask.Listener loadAndSaveReferralTaskListener = new LoadAndSaveReferralTask.Listener() {
		@Override
		public void onEventMainThread(@NonNull LoadAndSaveReferralTask.Started event) {
		}

		@Override
		public void onEventMainThread(@NonNull LoadAndSaveReferralTask.Finished finished) {
			final ReferFriendConfig result = finished.result;

			// The screen stays only when a config was loaded and its type is MAIL. A null result
			// or any other type hands off, with the result passed along as is.
			if (result == null || result.type != ReferAFriendType.MAIL) {
				NavigateUtils.navigateToReferFriendActivity(ReferFriendExtActivity.this, result);
			}
		}
	};
}
