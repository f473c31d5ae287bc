/*
 * Shows the first-time rewards welcome screen and runs the account migration when the user taps
 * the start button. Terms are loaded in the background on create, and the intro text carries a
 * clickable link to the terms screen. The migration task's started and finished events drive a
 * progress indicator and then one of two paths. On success it records analytics, marks the welcome
 * as shown and swaps to the main rewards screen. On failure a modal error dialog appears whose
 * retry relaunches the same migration and whose optional help button opens a support email
 * carrying the backend error.
 */
package com.tortevo.mobile.rewards_ext.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.listener.ConnectionAwareClickListener;
import com.tortevo.mobile.core.ui.listener.ConnectionAwareDialogClickListener;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.core.util.StyledText;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.login_failures.LoginFailure;
import com.tortevo.mobile.login_failures.SupportEmail;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsTermsTask;
import com.tortevo.mobile.rewards_ext.task.MigrateFromPerkvilleTask;

public class RewardsWelcomeActivity extends BaseActivity implements TaskListener {

    /**
     * Started shows progress; finished hides it and branches on the result, passing on either the
     * migration status or the backend error string.
     */
    private MigrateFromPerkvilleTask.Listener migrateFromPerkvilleTaskListener = new MigrateFromPerkvilleTask.Listener() {

        @Override
        public void onEventMainThread(MigrateFromPerkvilleTask.StartedEvent event) {
            showProgress(R.string.rewards_loading);
        }

        @Override
        public void onEventMainThread(MigrateFromPerkvilleTask.FinishedEvent event) {
            hideProgress();
            if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
                goToRewardsScreen(event.migrationResult.getMigrationResult());
            } else {
                showErrorDialog(event.beError);
            }
        }
    };

    public static Intent createIntent(Context context) {
        return new Intent(context, RewardsWelcomeActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_RewardsWelcome);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_welcome_activity);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());

        // Starts loading the terms early, so the terms screen may already have a stored copy when
        // opened.
        TaskLauncher.initTask(this, new LoadRewardsTermsTask(), false).launch();

        View startBtn = findViewById(R.id.rewards_welcome_start_btn);
        // The null check covers layouts that lack the start button.
        if (startBtn != null) {
            startBtn.setOnClickListener(getStartedClickListener);
        }

        TextView startDescription = (TextView) findViewById(R.id.rewards_start_btn_description);
        StyledText styledText = new StyledText();
        styledText.append(getString(R.string.rewards_welcome_get_started_text)).append(" ");

        // Appends the terms title as a colored link that tracks an impression and opens the terms
        // screen.
        styledText.foregroundColorUrl(getString(R.string.rewards_terms_and_conditions), getResources().getColor(R.color.text), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.trackEvent(AnalyticsEvent.Type.REWARD_TERMS_IMPRESSION.newEvent());
                startActivity(RewardsTermAndConditionsActivity.createIntent(RewardsWelcomeActivity.this));

            }
        });
        startDescription.setText(styledText);
        // LinkMovementMethod is needed for taps on the link span to reach its click listener.
        startDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Instance field initializers run at construction, so this listener is already set when
     * onCreate attaches it, even though it is declared later.
     */
    private final ConnectionAwareClickListener getStartedClickListener = new ConnectionAwareClickListener(this) {

        @Override
        public void onClick(View view) {
            // Tracks the tap before handing over to the base listener; the migration itself starts
            // from connectionAvailableAction.
            analytics.trackEvent(AnalyticsEvent.Type.REWARD_GET_STARTED_IMPRESSION.newEvent());
            super.onClick(view);
        }

        @Override
        protected void connectionAvailableAction(View v) {
            TaskLauncher.initTask(RewardsWelcomeActivity.this, new MigrateFromPerkvilleTask()).launch();
        }
    };

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        return new EventBusListener[] {
                migrateFromPerkvilleTaskListener,
        };
    }

    private void showErrorDialog(String beError) {
        // A modal dialog with a retry that relaunches the migration and a negative button that
        // dismisses it.
        AlertDialogHelper dialog = AlertDialogHelper.create(this, R.string.title_wrong_credentials_standard_dialog,
                R.string.rewards_migration_error).setModal().setPositiveButton(R.string.button_try_again,
                new ConnectionAwareDialogClickListener(this) {

            @Override
            protected void connectionAvailableAction(DialogInterface dialog, int which) {
                TaskLauncher.initTask(RewardsWelcomeActivity.this, new MigrateFromPerkvilleTask()).launch();
            }
        }).setNegativeCancelDismissButton();

        // The neutral help button is added only when enabled; its report tracks the error and
        // opens a support email carrying the backend error and the user's uuid.
        LoginFailure.addNeedHelpButtonIfEnabled(this, dialog, DialogInterface.BUTTON_NEUTRAL,
                new LoginFailure.ErrorReporter() {

            @Override
            public void reportError() {
                TortevoApplication.getComponent().analyticsTracker().trackEvent(
                        new AnalyticsEvent("Rewards First Time Entry", "Need Help Pressed on Failure Dialog")
                                .addParam("Error", beError));

                SupportEmail.Builder builder = new SupportEmail.Builder(RewardsWelcomeActivity.this)
                        .setSubjectTag(getString(R.string.rewards_migration_need_help_title))
                        .setSubject(getString(R.string.app_name))
                        .setUserMessage(getString(R.string.rewards_migration_need_help_message))
                        .setBeErrorMessage(beError)
                        .addUserData(getString(R.string.failure_email_field_uuid), TortevoApplication.getComponent().userCredentials().getUuid());

                RewardsWelcomeActivity.this.startActivity(builder.build().send());
            }
        }).show();
    }

    private void goToRewardsScreen(@Nullable String migrationStatus) {
        AnalyticsEvent successEvent = new AnalyticsEvent("Rewards First Time Entry", "Initialization Success");
        // The status param is attached only when non-empty; for null or "" the event is sent
        // without it.
        if (!TextUtils.isEmpty(migrationStatus)) {
            successEvent.addParam("status", migrationStatus);
        }
        TortevoApplication.getComponent().analyticsTracker().trackEvent(successEvent);
        // Marks the welcome as shown before leaving this screen.
        PreferenceUtils.setRewardsWelcomeShown(this, true);
        // Finishing before starting the rewards screen removes this screen from the back stack, so
        // back does not return here.
        finish();
        startActivity(RewardsImprovedActivity.createIntent(this));
    }
}
