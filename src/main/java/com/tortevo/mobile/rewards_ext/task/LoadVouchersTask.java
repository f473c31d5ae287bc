/*
 * Fetches unused vouchers, as reward orders, from the API, removes the stored unused vouchers, and
 * saves the fetched list. All instances compare equal, and getSkipExecutionPeriod is 5 minutes.
 */
package com.tortevo.mobile.rewards_ext.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.rewards_ext.client.RewardsApi;
import com.tortevo.mobile.rewards_ext.dao.RewardOrdersDAO;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;

import java.util.List;

public class LoadVouchersTask implements UseCaseTask {

    @Override
    public void execute(TortevoApplication app) throws Exception {
        final RewardsApi client = TortevoApplication.getComponent().rewardsExt();
        List<RewardOrder> orderList = client.getUnusedVoucher().getItems();
        RewardOrdersDAO ordersDAO = new RewardOrdersDAO(app);
        // Cleanup runs only after the fetch succeeds, so a failed request keeps the previously
        // stored vouchers.
        ordersDAO.cleanupUnusedVouchers();
        ordersDAO.saveAll(orderList);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 5 * 60 * 1000;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getSimpleName().hashCode() + 1;
    }
}
