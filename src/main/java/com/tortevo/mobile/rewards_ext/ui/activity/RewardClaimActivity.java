/*
 * Shows one reward's name, point cost and fulfilment instructions, and lets the user claim it or
 * back out. The reward arrives as a parcelable extra written by createIntent and is kept in the
 * reward field for the click handler and the claim task. A claim click on a physical reward opens
 * the shipping screen, and any other type launches ClaimRewardTask directly. The task's started
 * and finished events reach claimLister on the main thread. That listener toggles progress and
 * then either moves on to the rewards list or shows one of two error dialogs.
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
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.task.ClaimRewardTask;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsListTask;

public class RewardClaimActivity extends BaseActivity implements View.OnClickListener, TaskListener {

    public static final String EXTRA_REWARD = "EXTRA_REWARD";

    Reward reward;

    TextView fulfilmentInstructions;

    /**
     * Reacts to ClaimRewardTask events. Progress shown on the started event is hidden first on the
     * finished event, before the result is inspected, so every outcome clears it.
     */
    ClaimRewardTask.Listener claimLister = new ClaimRewardTask.Listener() {
        @Override
        public void onEventMainThread(ClaimRewardTask.StartedEvent event) {
            RewardClaimActivity.this.showProgress();
        }

        @Override
        public void onEventMainThread(ClaimRewardTask.FinishedEvent event) {
            RewardClaimActivity.this.hideProgress();

            // On success the rewards list is reloaded, RewardsImprovedActivity is opened and this
            // screen finishes, so Back does not return to the claimed reward.
            if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
                TaskLauncher.initTask(RewardClaimActivity.this, new LoadRewardsListTask(), true).launch();
                Intent i = RewardsImprovedActivity.createIntent(RewardClaimActivity.this, 2);
                startActivity(i);
                finish();
            } else if (event.isRewardNotOrderable) {
                RewardClaimActivity.this.showClaimLimitErrorDialog();
            } else {
                AlertDialogHelper.createAndShowOkDismissDialog(RewardClaimActivity.this, R.string.reward_claim_error_msg);
            }
        }
    };

    /**
     * onCreate reads the reward from EXTRA_REWARD, so start this screen with the intent built
     * here.
     */
    public static Intent createIntent(Context context, Reward reward) {
        Intent intent = new Intent(context, RewardClaimActivity.class);
        intent.putExtra(EXTRA_REWARD, reward);

        return intent;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_ClaimReward);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
        setContentView(R.layout.activity_reward_claim);

        TextView claimPoints = (TextView) findViewById(R.id.reward_claim_point);
        TextView claimTitle = (TextView) findViewById(R.id.reward_claim_title);

        // getParcelableExtra returns null when the extra is missing, and the calls on reward just
        // below would then throw.
        this.reward = (Reward) getIntent().getParcelableExtra(EXTRA_REWARD);

        claimTitle.setText(this.reward.getName());
        claimPoints.setText(String.valueOf(this.reward.getRequiredPoints()));

        findViewById(R.id.reward_claim_btn).setOnClickListener(this);
        findViewById(R.id.reward_no_claim_btn).setOnClickListener(this);

        fulfilmentInstructions = (TextView)findViewById(R.id.fulfilment_text);
        fulfilmentInstructions.setText(reward.getFulfillmentInstructions());
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.reward_claim_btn:
                // The Yes impression is logged before branching, so physical and non-physical
                // rewards are counted alike.
                analytics.trackEvent(new AnalyticsEvent("Claim Reward", "Yes Button Impression")
                        .addParam("Reward Name", this.reward.getName()));

                // Physical rewards are passed to ShippingActivity instead of being claimed here.
                // This activity is not finished, so it stays on the back stack beneath the
                // shipping screen.
                if (reward.getType() == Reward.RewardType.PHYSICAL) {
                    goToPhysicalRewardsClaimScreen();
                } else {
                    claimReward();
                }

                break;

            case R.id.reward_no_claim_btn:
                analytics.trackEvent(new AnalyticsEvent("Claim Reward", "No Button Impression")
                        .addParam("Reward Name", this.reward.getName()));

                // Declining logs its own impression and closes the screen without launching any
                // task.
                finish();
                break;
        }
    }

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        // Exposes claimLister as the receiver of ClaimRewardTask's started and finished events.
        return new EventBusListener[] {claimLister};
    }

    private void showClaimLimitErrorDialog() {
        // The dialog is modal and its OK button finishes the activity, so after this error the
        // user leaves the screen instead of retrying.
        AlertDialogHelper.create(this, R.string.reward_claim_limit_error_msg)
                .setPositiveOkButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .setModal()
                .show();
    }

    private void claimReward() {
        // Passes the reward's id and name to the task. The outcome comes back through claimLister,
        // not through a return value here.
        TaskLauncher.initTask(this, new ClaimRewardTask(reward.getId(), reward.getName())).launch();
    }

    private void goToPhysicalRewardsClaimScreen() {
        startActivity(ShippingActivity.createIntent(this, reward));
    }
}
