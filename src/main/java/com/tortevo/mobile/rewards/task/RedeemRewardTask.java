/*
 * Redeems one reward for the current user and reports the outcome. execute posts the redemption
 * through RewardsApi, records a success analytics event with the reward name and launches
 * LoadRewardsStatsTask to reload the points total. On a TortevoException it stores the HTTP code,
 * records a failure event and rethrows. getTaskFinishedEvent copies the stored code into
 * FinishedEvent, so the event reflects the outcome only when requested after execute has returned
 * or thrown.
 */
package com.tortevo.mobile.rewards.task;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.exception.AccessDeniedException;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.rewards.client.RewardsApi;

import java.io.IOException;

import org.json.JSONException;

public class RedeemRewardTask implements Task {

    /**
     * Sentinel meaning no HTTP error code was captured; FinishedEvent.hasErrorCode compares
     * against it.
     */
    private static final int ERROR_CODE_UNDEFINED = -1;

    public static class StartedEvent extends TaskStartedEvent {

    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {

        /**
         * Either the HTTP code from a failed redeem, or -1 when the task succeeded or failed with
         * another exception type.
         */
        public final int errorCode;

        public FinishedEvent(int errorCode) {
            this.errorCode = errorCode;
        }

        public boolean hasErrorCode() {
            return errorCode != ERROR_CODE_UNDEFINED;
        }
    }

    public interface Listener extends EventBusListener {

        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

    private final String rewardId;
    private final String rewardName;

    /**
     * Written only in the catch block of execute and read by getTaskFinishedEvent.
     */
    private int errorCode = ERROR_CODE_UNDEFINED;

    /**
     * rewardId goes into the redeem URL; rewardName is used only as an analytics parameter.
     */
    public RedeemRewardTask(String rewardId, String rewardName) {
        this.rewardId = rewardId;
        this.rewardName = rewardName;
    }

    @Override
    public void execute(TortevoApplication application) throws IOException, JSONException, TortevoException, AccessDeniedException {
        RewardsApi client = TortevoApplication.getComponent().rewards();

        try {
            // The returned RedeemRewardResponse is not used; success here only means that no
            // exception was thrown.
            client.redeemReward(rewardId);
            application.getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.REWARDS_CLAIM_CONFIRMED_SUCCESSFULLY.newEvent()
                    .addParam(application.getString(R.string.analytics_param_name), rewardName));

            // Reached only when redeemReward returned, so the stats are reloaded only after a
            // redeem the server accepted.
            TaskLauncher.initTask(application, new LoadRewardsStatsTask(), true)
                    .launch();
        } catch (TortevoException e) {
            // This is captured before rethrowing so listeners can show the server's error code.
            // Exceptions other than TortevoException leave it at -1.
            errorCode = e.getHttpCode();

            application.getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.REWARDS_CLAIM_CONFIRMED_UNSUCCESSFULLY.newEvent()
                    .addParam(application.getString(R.string.analytics_param_name), rewardName)
                    .addParam(application.getString(R.string.analytics_param_error_code), errorCode)
                    .addParam(application.getString(R.string.analytics_param_error_description), e.getMessage()));


            throw e;
        }
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(errorCode);
    }

    @Override
    public long getSkipExecutionPeriod() {
        // 0 here, while the load tasks return 300000.
        return 0L;
    }

    @Override
    public boolean equals(Object o) {
        // Equality ignores rewardId and rewardName: any two redeem tasks compare equal, whatever
        // reward they target.
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }
}
