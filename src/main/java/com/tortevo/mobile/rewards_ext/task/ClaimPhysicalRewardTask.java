/*
 * Claims a physical reward by sending the shipping details to the rewards API, then subtracts the
 * claimed reward's required points from the locally stored "rewardsExtended" total. On a
 * TortevoException, the keys of the error's field map are kept in invalidFields and the exception
 * is rethrown. getTaskFinishedEvent hands that list to listeners through FinishedEvent. Tasks
 * compare equal when their shipping information is equal, and getSkipExecutionPeriod returns 0.
 */
package com.tortevo.mobile.rewards_ext.task;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.rewards_ext.client.RewardsApi;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;
import com.tortevo.mobile.rewards_ext.model.RewardShippingInformation;

import java.util.ArrayList;
import java.util.List;

public class ClaimPhysicalRewardTask implements Task {
    private RewardShippingInformation shippingInformation;
    /**
     * Starts empty, so FinishedEvent carries an empty list rather than null after a success or
     * after a failure that is not a TortevoException.
     */
    private List<String> invalidFields = new ArrayList<>();

    public ClaimPhysicalRewardTask(RewardShippingInformation shippingInformation) {
        this.shippingInformation = shippingInformation;
    }



    @Override
    public void execute(TortevoApplication app) throws Exception {
        RewardOrder order;
        try {
            final RewardsApi client = TortevoApplication.getComponent().rewardsExt();
            order = client.claimPhysicalReward(shippingInformation);
        } catch (TortevoException ex) {
            // Only the field names are kept, in the map's iteration order; for example, errors
            // keyed zip and city give the list zip, city.
            invalidFields = new ArrayList<>(ex.getTortevoError().getErrors().keySet());
            throw ex;
        }

        final DashboardStatsStorageDAO dashboardStatsStorageDAO = new DashboardStatsStorageDAO(app);
        // The total defaults to 0, so with nothing stored and a 500-point reward the saved value
        // becomes -500.
        final int totalPoint = dashboardStatsStorageDAO.getInt("rewardsExtended", 0);

        // Reached only when the API call returned, so a failed claim leaves the stored total
        // unchanged.
        dashboardStatsStorageDAO.saveDashboardItemValue("rewardsExtended", totalPoint - order.getReward().getRequiredPoints());
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(invalidFields);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ClaimPhysicalRewardTask that = (ClaimPhysicalRewardTask) o;
        // Only shippingInformation takes part, so invalidFields never affects equality or the
        // hash.
        return Objects.equal(shippingInformation, that.shippingInformation);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(shippingInformation);
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
        /**
         * Error field keys from the failed claim; listeners read these to see which shipping
         * fields were rejected.
         */
        public final List<String> invalidFields;

        public FinishedEvent(List<String> invalidFields) {
            this.invalidFields = invalidFields;
        }
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

}
