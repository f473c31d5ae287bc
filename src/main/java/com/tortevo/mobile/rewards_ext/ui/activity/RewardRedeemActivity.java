/*
 * Confirms redemption of a reward order's voucher and reports the outcome. The RewardOrder comes
 * in as a parcelable extra from createIntent. Its id drives RedeemVoucherTask, and its reward name
 * labels the screen and the analytics events that carry a Reward Name. The task's started and
 * finished events reach redeemVoucherListener, which toggles progress, logs the result and opens
 * one result dialog. That dialog's OK button logs a tap and opens RewardsImprovedActivity,
 * whatever the outcome.
 */
package com.tortevo.mobile.rewards_ext.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;
import com.tortevo.mobile.rewards_ext.task.RedeemVoucherTask;

public class RewardRedeemActivity extends BaseActivity implements View.OnClickListener, TaskListener {

    public static final String EXTRA_REWARD_ORDER = "EXTRA_REWARD_ORDER";

    private RewardOrder rewardOrder;

    /**
     * Handles RedeemVoucherTask events. On the finished event it hides progress, then picks one of
     * three outcomes: success, a failure carrying a redeemStatus code, or a failure without one.
     */
    RedeemVoucherTask.Listener redeemVoucherListener = new RedeemVoucherTask.Listener() {
        @Override
        public void onEventMainThread(RedeemVoucherTask.StartedEvent event) {
            showProgress();
        }

        @Override
        public void onEventMainThread(RedeemVoucherTask.FinishedEvent event) {
            hideProgress();

            if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {

                analytics.trackEvent(new AnalyticsEvent("Redeem Reward", "Successful Voucher Redeem")
                        .addParam("Reward Name", rewardOrder.getReward().getName()));

                // Success shows a message-only dialog by passing a null title.
                showRedeemResultDialog(null,getString(R.string.reward_redeem_success_dialog_message));

            } else if (event.redeemStatus != null) {
                if (event.redeemStatus == RedeemVoucherTask.ErrorCode.UNSUCCESSFUL_PERKVILLE_REDEEM) {
                    analytics.trackEvent(new AnalyticsEvent("Redeem Reward", "Unsuccessful Perkville Voucher Redeem"));
                } else if (event.redeemStatus == RedeemVoucherTask.ErrorCode.ALREADY_REDEEMED) {
                    analytics.trackEvent(new AnalyticsEvent("Redeem Reward", "Voucher Already Redeemed"));
                }
                showRedeemResultDialog(getString(R.string.error_title), getString(R.string.rewards_redeem_failed_dialog_text));
            }
            else {
                // A failure without a status code gets its own event tagged with the reward name,
                // and a different title and body from the coded failures.
                analytics.trackEvent(new AnalyticsEvent("Redeem Reward", "Unsuccessful Voucher Redeem")
                        .addParam("Reward Name", rewardOrder.getReward().getName()));

                showRedeemResultDialog(getString(R.string.reward_redeem_fail_dialog_title),getString(R.string.reward_redeem_fail_dialog_body));
            }
        }
    };


    /**
     * onCreate reads the order from EXTRA_REWARD_ORDER, so start this screen with the intent built
     * here.
     */
    public static Intent createIntent(Context context, RewardOrder rewardOrder) {
        Intent intent = new Intent(context, RewardRedeemActivity.class);
        intent.putExtra(EXTRA_REWARD_ORDER, rewardOrder);

        return intent;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_RedeemReward);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
        setContentView(R.layout.activity_reward_redeem);

        TextView claimTitle = (TextView) findViewById(R.id.reward_redeem_name);

        final Intent intent = getIntent();

        // If the extra is missing, rewardOrder is null and the next line throws. The order must
        // also hold a reward, because its name is read here and in the analytics events.
        this.rewardOrder = (RewardOrder)intent.getParcelableExtra(EXTRA_REWARD_ORDER);

        claimTitle.setText(this.rewardOrder.getReward().getName());

        findViewById(R.id.reward_redeem_btn).setOnClickListener(this);
        findViewById(R.id.reward_no_redeem_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.reward_redeem_btn:

                // The task starts before the impression is logged. Its result arrives through
                // redeemVoucherListener, not here.
                TaskLauncher.initTask(this, new RedeemVoucherTask(rewardOrder.getId())).launch();
                analytics.trackEvent(new AnalyticsEvent("Redeem Reward", "Redeem Button Impression")
                        .addParam("Reward Name", this.rewardOrder.getReward().getName()));

                break;

            case R.id.reward_no_redeem_btn:
                analytics.trackEvent(new AnalyticsEvent("Redeem Reward", "Cancel Button Impression")
                        .addParam("Reward Name", this.rewardOrder.getReward().getName()));

                // Cancelling logs its impression and closes the screen without redeeming or
                // showing a dialog.
                finish();
                break;
        }
    }

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        // Exposes redeemVoucherListener as the receiver of RedeemVoucherTask's started and
        // finished events.
        return new EventBusListener[] {redeemVoucherListener};
    }

    /**
     * Shows a modal dialog with an OK button, and title may be null for a message-only dialog. On
     * OK every outcome, success or failure, opens RewardsImprovedActivity, and this activity is
     * not finished here.
     */
    private void showRedeemResultDialog(String title, String message) {

      final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {


                analytics.trackEvent(new AnalyticsEvent("Redeem Reward", "Dialog Ok Impression")
                        .addParam("Reward Name", rewardOrder.getReward().getName()));


                Intent intent = RewardsImprovedActivity.createIntent(RewardRedeemActivity.this, 2);

                startActivity(intent);
            }
        };

        AlertDialogHelper.create(RewardRedeemActivity.this, title, message).setModal().setPositiveButton(R.string.ok, listener).show();
    }
}
