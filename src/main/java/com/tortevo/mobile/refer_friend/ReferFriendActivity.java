/*
 * Screen where the user enters a friend's email to send a referral. Submit stays disabled until
 * the field holds non-blank text; pressing it validates the address, launches ReferFriendTask and
 * logs an analytics event. Task start and finish events arrive through the listeners returned by
 * getEventBusListeners. These toggle progress and pick a success toast, an explanatory dialog or
 * the base error handling. On every resume the activity also reloads the referral config and
 * leaves for another screen unless the config says PERKVILLE.
 */
package com.tortevo.mobile.refer_friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.refer_friend.model.ReferAFriendType;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;
import com.tortevo.mobile.refer_friend.task.LoadAndSaveReferralTask;
import com.tortevo.mobile.refer_friend.task.ReferFriendTask;

import javax.inject.Inject;

public class ReferFriendActivity extends BaseActivity implements TaskListener {

    /**
     * Set by dependency injection at the start of onCreate, so it is ready when onResume launches
     * it.
     */
    @Inject
    LoadAndSaveReferralTask loadAndSaveReferralTask;

    private EditText email;
    private Button submitButton;
    private final FieldValidator emailValidator = Validators.createEmailValidator();
    /**
     * Hides progress on finish, then sorts any result other than SUCCESS by referral outcome. An
     * already-member or already-recommended friend gets a dialog; every other outcome goes to
     * handleNetworkAndGeneralErrors with the execution result.
     */
    private final EventBusListener referFriendListener = new ReferFriendTask.Listener() {
        @Override
        public void onEventMainThread(ReferFriendTask.StartedEvent event) {
            showProgress();
        }

        @Override
        public void onEventMainThread(ReferFriendTask.FinishedEvent event) {
            hideProgress();

            if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
                handleReferFriendSucceeded();
            } else {
                switch (event.getReferResult()) {
                    case FRIEND_ALREADY_MEMBER:
                        handleFriendIsAlreadyMember();
                        break;
                    case FRIEND_ALREADY_RECOMMENDED:
                        handleAlreadyRecommendedFriend();
                        break;
                    default:
                        handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
                }
            }
        }
    };

    /**
     * The same array instance is returned from getEventBusListeners on each call, pairing the
     * referral-submit listener with the config-load listener.
     */
    private final EventBusListener[] eventBusListeners = {
            referFriendListener,
            new LoadAndSaveReferralTask.Listener() {
                @Override
                public void onEventMainThread(@NonNull LoadAndSaveReferralTask.Started event) {
                    // STUB
                }

                @Override
                public void onEventMainThread(@NonNull LoadAndSaveReferralTask.Finished finished) {
                    ReferFriendConfig result = finished.result;
                    // A PERKVILLE config maps back to this very screen, so only a missing or
                    // different config navigates away. NavigateUtils then opens the matching
                    // screen or the error screen and finishes this one.
                    if (result == null || result.type != ReferAFriendType.PERKVILLE) {
                        NavigateUtils.navigateToReferFriendActivity(ReferFriendActivity.this, result);
                    }
                }
            }
    };

    public static Intent createIntent(Context context) {
        return new Intent(context, ReferFriendActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Refer a Friend Combined";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TortevoApplication.getComponent()
                .addActivityComponent(new ActivityModule(this))
                .inject(this);
        super.onCreate(savedInstanceState);

        setAppropriateSoftInputMode();
        setContentView(R.layout.activity_refer_friend);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        email = (EditText) findViewById(R.id.refer_friend_email);
        submitButton = (Button) findViewById(R.id.refer_friend_submit);
        // Disabled at start because the field is empty; the watcher below re-enables it once text
        // appears.
        submitButton.setEnabled(false);
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // STUB
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // STUB
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed before the emptiness check, so input of only spaces, e.g. "
                // ", becomes "" and keeps submit disabled.
                String emailInput = email.getText().toString().trim();
                if (TextUtils.isEmpty(emailInput)) {
                    submitButton.setEnabled(false);
                } else {
                    submitButton.setEnabled(true);
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateAndSubmitFriendEmail();
            }
        });

        String referFriendText = getString(R.string.refer_friend_text, getString(R.string.app_name));
        ((TextView)findViewById(R.id.refer_friend_text)).setText(referFriendText);
    }

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        return eventBusListeners;
    }

    private void validateAndSubmitFriendEmail() {
        String emailString = email.getText().toString();

        try {
            // check throws ConstraintSatisfactionException on an invalid address, naming the field
            // by its hint text. That skips both the task launch and the analytics event and shows
            // an invalid-email toast instead.
            emailValidator.check(getString(R.string.refer_friend_email_hint), emailString);
            TaskLauncher.initTask(this, new ReferFriendTask(emailString), true).launch();

            analytics.trackEvent(
                    AnalyticsEvent.Type.REFER_A_FRIEND_SUBMIT_PRESSED.newEvent()
                            .addParam(getString(R.string.analytics_param_refer_a_friend_email), emailString)
            );
        } catch (ConstraintSatisfactionException e) {
            Toast.makeText(getApplicationContext(), R.string.error_invalid_email, Toast.LENGTH_LONG).show();
        }
    }

    private void invalidateInput() {
        // Clearing the field also fires the text watcher, which disables submit again.
        email.setText(null);
    }

    private void handleReferFriendSucceeded() {
        invalidateInput();

        Toast.makeText(this, R.string.refer_friend_succeeded, Toast.LENGTH_LONG).show();
        finish();
    }

    private void handleFriendIsAlreadyMember() {
        // The already-member text is formatted with the app name, like the intro text set in
        // onCreate.
        String message = getString(R.string.refer_friend_already_member, getString(R.string.app_name));
        AlertDialogHelper.createAndShowOkDismissDialog(this, message);
    }

    private void handleAlreadyRecommendedFriend() {
        AlertDialogHelper.createAndShowOkDismissDialog(this, R.string.refer_friend_already_recommended);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just on creation, so returning to this screen re-checks the
        // config and redirects if its type is no longer PERKVILLE.
        loadAndSaveReferral();
    }

    private void loadAndSaveReferral() {
        TaskLauncher.initTask(this, loadAndSaveReferralTask, true).launch();
    }

}
