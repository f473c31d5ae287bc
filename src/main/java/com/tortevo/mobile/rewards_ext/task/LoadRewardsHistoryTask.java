/*
 * Loads reward history for a date range. Both Calendar bounds are formatted as ISO strings for the
 * API request; then the stored items for that range are cleared and the fetched list is saved.
 * Tasks with equal start and end dates compare equal, and getSkipExecutionPeriod returns 5 minutes
 * in milliseconds.
 */
package com.tortevo.mobile.rewards_ext.task;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.core.util.iso.ISODateFormatter;
import com.tortevo.mobile.rewards_ext.client.RewardsApi;
import com.tortevo.mobile.rewards_ext.dao.RewardsHistoryDAO;
import com.tortevo.mobile.rewards_ext.model.RewardHistoryItem;

import java.util.Calendar;
import java.util.List;

public class LoadRewardsHistoryTask implements UseCaseTask {
    private Calendar startDate;
    private Calendar endDate;

    public LoadRewardsHistoryTask(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        final RewardsApi client = TortevoApplication.getComponent().rewardsExt();
        final RewardsHistoryDAO historyDAO = new RewardsHistoryDAO(app);

        String start = ISODateFormatter.getInstance().fromCalendar(startDate);
        String end = ISODateFormatter.getInstance().fromCalendar(endDate);
        List<RewardHistoryItem> rewardList = client.getHistory(start, end);

        // Clearing happens after the request returns, so a failed fetch keeps the existing history
        // for the range.
        historyDAO.clearHistory(startDate, endDate);
        historyDAO.saveAll(rewardList);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 5 * 60 * 1000;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LoadRewardsHistoryTask that = (LoadRewardsHistoryTask) o;
        // Relies on Calendar.equals, which compares the time value and calendar settings such as
        // the time zone, not just the displayed date.
        return Objects.equal(startDate, that.startDate) && Objects.equal(endDate, that.endDate);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(startDate, endDate);
    }
}
