/*
 * Reports to the deals service that the current user used a deal and, on success, rereads that
 * deal from local storage without changing it. getData returns the result: null if the deal is not
 * stored locally or execute has not run.
 */
package com.tortevo.mobile.deals.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.deals.dao.DealsDAO;
import com.tortevo.mobile.deals.model.Deal;

/**
 * Reports on the server that the user has used (redeemed) a deal; the data is the stored deal.
 */
public class UseDealTask implements IDataHolder<Deal>, UseCaseTask {

    private final long dealId;
    private Deal deal;

    public UseDealTask(long dealId) {
        this.dealId = dealId;
    }

    @Override
    public Deal getData() {
        return deal;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        UserCredentials credentials = TortevoApplication.getComponent().userCredentials();
        // Without credentials an empty uuid is sent to the service.
        String userUuid = credentials != null ? credentials.getUuid() : "";
        // A refusal throws, so the local read below is skipped and the data keeps its previous
        // value, null on a first run.
        if (!TortevoApplication.getComponent().deals().useDeal(userUuid, dealId)) {
            throw new IllegalStateException("Deal " + dealId + " was not used");
        }
        deal = new DealsDAO(app).getItem(dealId);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }
}
