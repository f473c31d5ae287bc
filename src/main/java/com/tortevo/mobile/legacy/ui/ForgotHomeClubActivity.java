/*
 * Lets a user look up their home club by email and hand it back to the calling screen. A button
 * click validates the typed address with an email constraint, then launches a FIND_HOME_CLUB task
 * with it. Broadcasts about that task are received only between onResume and onPause: a start
 * broadcast shows progress, and a finish broadcast hides it and routes the result. A found club in
 * the current brand is returned with RESULT_OK; other outcomes show dialogs or error handling.
 */
package com.tortevo.mobile.legacy.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FailureInfo;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.KeyboardUtils;
import com.tortevo.mobile.core.util.StandardAlertDialogs;
import com.tortevo.mobile.core.util.constraint.EmailConstrant;
import com.tortevo.mobile.legacy.task.TaskLauncher;
import com.tortevo.mobile.legacy.task.TaskType;
import com.tortevo.mobile.legacy.task.TasksService;

import java.io.Serializable;

public class ForgotHomeClubActivity extends BaseActivity {

    /**
     * Key under which the found Company is put into the result intent for the caller.
     */
    public static final String EXTRA_HOME_CLUB = "EXTRA_HOME_CLUB";

    private AutoCompleteTextView emailView;

    private Company homeClub;
    private IntentFilter intentFilter;
    private FieldValidator mValidator;

    public static Intent createIntent(final Context context) {
        return new Intent(context, ForgotHomeClubActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_ForgotHomeClubActivity);
    }

    private IntentFilter createIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(TaskType.FIND_HOME_CLUB.getTaskStartedAction());
        intentFilter.addAction(TaskType.FIND_HOME_CLUB.getTaskFinishedAction());
        return intentFilter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The filter is built once, on the first resume, and reused on every later resume.
        if (intentFilter == null) {
            intentFilter = createIntentFilter();
        }
        // Registering before the ping means any start or finish broadcast sent from here on,
        // including one prompted by the ping, reaches the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(updatesBroadcastReceiver, intentFilter);
        TasksService.pingMe(this, TaskType.FIND_HOME_CLUB);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so task broadcasts arriving while paused are
        // not handled by this screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updatesBroadcastReceiver);
        KeyboardUtils.hideSoftInput(findViewById(android.R.id.content));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setAppropriateSoftInputMode();

        setContentView(R.layout.activity_forgot_home_club);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(android.R.color.transparent);

        initUI();
    }

    private void initUI() {
        final TextView descriptionText = (TextView)findViewById(R.id.forgot_home_club_description_text);
        final Button btnFindClub = (Button) findViewById(R.id.bt_find_club);
        emailView = (AutoCompleteTextView) findViewById(R.id.et_user_email);

        descriptionText.setText(getString(R.string.forgot_home_club_text, getText(R.string.app_name)));

        // Offers the addresses returned by AppUtils.userEmailAccounts as suggestions while typing.
        emailView.setAdapter(new ArrayAdapter<>(this,
                R.layout.view_dropdown_item, android.R.id.text1, AppUtils.userEmailAccounts(this)));

        btnFindClub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String email = emailView.getText().toString();
                // The task is launched only when validation passes; a failed check has already
                // shown a toast.
                if (checkByValidator(email)) {
                    findHomeClub(email);
                }
            }
        });

        View view = findViewById(R.id.forgot_home_club_missing_description);
        // The null check covers layouts that lack this view; the view is shown only when the
        // static config flag is also on.
        if (view != null && TortevoApplication.getComponent().staticConfig().isFirstUseModeExtendedEnabled()) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true when the value passes every constraint; on ConstraintSatisfactionException it
     * shows a user-friendly toast and returns false. The field label comes from the xid_or_email
     * string, although the only constraint added is an email check.
     */
    protected boolean checkByValidator(final String xidOrEmail) {
        boolean result = true;
        final FieldValidator validator = getValidator();
        try {
            validator.check(getBaseContext().getString(R.string.xid_or_email), xidOrEmail);
        } catch (ConstraintSatisfactionException e) {
            final String message = FailureInfo.getUserFriendlyMessage(e, this);
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            result = false;
        }
        return result;
    }

    private FieldValidator getValidator() {
        // Built lazily on first use and reused for every later click.
        if (mValidator == null) {
            mValidator = new FieldValidator()
                    .addConstraint(new EmailConstrant());
        }
        return mValidator;
    }

    private void findHomeClub(String email) {
        // The email travels to the task under the "PARAM_EMAIL" extra.
        TaskLauncher.initTask(this, TaskType.FIND_HOME_CLUB)
                .addExtra("PARAM_EMAIL", email)
                .launchForce();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final boolean result;
        switch (item.getItemId()) {
            // Up navigation finishes without calling setResult, so the caller gets Android's
            // default cancelled result.
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void goToWelcomeScreen() {
        // Marks the application as not authenticated before the base class navigates.
        TortevoApplication.getInstance().setNotAuthenticated();
        super.goToWelcomeScreen();
    }

    private final BroadcastReceiver updatesBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (TaskType.FIND_HOME_CLUB.getTaskStartedAction().equals(action)) {
                showProgress();
            } else if (TaskType.FIND_HOME_CLUB.getTaskFinishedAction().equals(action)) {
                hideProgress();
                handleDataSyncResult(intent);
            }
        }
    };

    private void showNoSuchUserDialog() {
        AlertDialogHelper.createAndShowOkDismissDialog(this,
                R.string.error_title, getString(R.string.error_email_not_found_detailed, emailView.getText()));
    }

    private void handleDataSyncResult(Intent intent) {
        // A missing result extra reads as 0, which TasksService.isSuccess then judges.
        final int resultCode = intent.getIntExtra("result", 0);

        // On success, a club in the current brand is returned; a club outside it is treated like a
        // not-first-time user. On failure, the no-such-user flag is checked before the
        // not-first-time flag, and anything else goes to the generic network and error handling.
        if (TasksService.isSuccess(resultCode)) {
            if (intent.getBooleanExtra("PARAM_CLUB_IS_IN_CURRENT_BRAND", false)) {
                homeClub = (Company) intent.getSerializableExtra("PARAM_CLUB");
                // Only a non-null club sets the result and finishes; otherwise the screen stays
                // open with no message.
                if (homeClub != null) {
                    final Intent result = new Intent();
                    result.putExtra(EXTRA_HOME_CLUB, (Serializable) homeClub);
                    setResult(RESULT_OK, result);
                    finish();
                }
            } else {
                showNotFirstTimeUserDialog(intent);
            }
        } else if (intent.getBooleanExtra("PARAM_ERROR_NO_SUCH_USER", false)) {
            showNoSuchUserDialog();
        } else if (intent.getBooleanExtra("PARAM_ERROR_NOT_FIRST_TIME_USER", false)) {
            showNotFirstTimeUserDialog(intent);
        } else {
            handleNetworkAndGeneralErrors(resultCode);
        }
    }

    private void showNotFirstTimeUserDialog(Intent intent) {
        // The dialog gets the email typed in the field, and its message uses the email from the
        // task result.
        StandardAlertDialogs.constructNotFirstTimeUserDialog(this, emailView.getText().toString(),
                getString(R.string.error_not_first_use_detailed, intent.getStringExtra("PARAM_EMAIL"))).show();
    }

}
