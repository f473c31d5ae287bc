/*
 * Claims a reward by id through the rewards API. On success it stores the returned order,
 * subtracts the reward's required points from the cached "rewardsExtended" total, and logs a
 * successful-claim analytics event with the reward name. On a TortevoException it logs a
 * failed-claim event with error details, sets a flag when the error message marks the reward as
 * not orderable, and rethrows. getTaskFinishedEvent reports that flag, so the flag reflects the
 * outcome only once execute has run.
 */
package com.tortevo.mobile.rewards_ext.task;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.exception.TortevoError;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.rewards_ext.client.RewardsApi;
import com.tortevo.mobile.rewards_ext.dao.RewardOrdersDAO;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;

/**
 * Task to claim reward, saves returned order
 * and subtracts the reward's points from the stored total on success
 */

public class ClaimRewardTask implements Task {
    /**
     * The id sent to the API; rewardName is used only as an analytics parameter.
     */
    String rewardId;
    String rewardName;
    /**
     * Set only by the failure path in execute; it stays false on success and on any other error.
     */
    private boolean isRewardNotOrderable = false;

    public ClaimRewardTask(String rewardId, String rewardName) {
        this.rewardId = rewardId;
        this.rewardName = rewardName;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        final RewardsApi client = TortevoApplication.getComponent().rewardsExt();
        RewardOrder order;
        try {
            // The order is saved and points are subtracted only after this call returns; any
            // TortevoException leaves local storage untouched.
            order = client.claimReward(rewardId);
        } catch (TortevoException ex) {
            // Tracked before the message check and the rethrow, so every TortevoException from the
            // claim call is logged.
            TortevoApplication.getComponent().analyticsTracker().trackEvent(new AnalyticsEvent("Claim Reward", "Failed Reward Claim")
                    .addParam("Reward Name", rewardName)
                    .addErrorParams(app, ex));
            TortevoError tortevoError = ex.getTortevoError();
            // The null check is needed because an exception may carry no TortevoError; only this
            // exact message sets the flag that FinishedEvent reports.
            if (tortevoError != null && "rewardAccessFailed.rewardNotOrderable".equals(tortevoError.getMessage())) {
                isRewardNotOrderable = true;
            }
            throw ex;
        }
        // The order is saved before points are subtracted; if saving throws, the stored total is
        // not updated.
        new RewardOrdersDAO(app).save(order);

        final DashboardStatsStorageDAO dashboardStatsStorageDAO = new DashboardStatsStorageDAO(app);
        // With a stored total of 1200 and a reward requiring 300 points, 900 is saved; with no
        // stored value, the default 0 gives -300.
        final int totalPoint = dashboardStatsStorageDAO.getInt("rewardsExtended", 0);

        dashboardStatsStorageDAO.saveDashboardItemValue("rewardsExtended", totalPoint - order.getReward().getRequiredPoints());

        // Logged last, so the success event is tracked only after both local writes finish without
        // throwing.
        TortevoApplication.getComponent().analyticsTracker().trackEvent(new AnalyticsEvent("Claim Reward", "Successful Reward Claim")
                .addParam("Reward Name", rewardName));
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(isRewardNotOrderable);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ClaimRewardTask that = (ClaimRewardTask) o;
        // The flag is part of equality and hashCode, so both values change once a failed run sets
        // it.
        return isRewardNotOrderable == that.isRewardNotOrderable &&
                Objects.equal(rewardId, that.rewardId) &&
                Objects.equal(rewardName, that.rewardName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(rewardId, rewardName, isRewardNotOrderable);
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
        /**
         * True only when the claim failed with the rewardNotOrderable message.
         */
        public final boolean isRewardNotOrderable;

        public FinishedEvent(boolean isRewardNotOrderable) {
            this.isRewardNotOrderable = isRewardNotOrderable;
        }
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
