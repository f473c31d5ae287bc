/*
 * Asks the deals service to save a deal for the current user and, when it accepts, marks the local
 * copy of that deal claimed. getData returns that local copy after execute, or null if the deal is
 * not stored locally or execute has not run.
 */
package com.tortevo.mobile.deals.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.deals.dao.DealsDAO;
import com.tortevo.mobile.deals.model.Deal;

/**
 * Saves (claims) a deal for the user on the server and marks the stored deal claimed; the data is
 * the stored deal after the change.
 */
public class SaveDealTask implements IDataHolder<Deal>, UseCaseTask {

    private final long dealId;
    private Deal deal;

    public SaveDealTask(long dealId) {
        this.dealId = dealId;
    }

    @Override
    public Deal getData() {
        return deal;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        UserCredentials credentials = TortevoApplication.getComponent().userCredentials();
        // Without credentials an empty uuid is sent, and the service decides the outcome.
        String userUuid = credentials != null ? credentials.getUuid() : "";
        if (!TortevoApplication.getComponent().deals().saveDeal(userUuid, dealId)) {
            // A refusal throws before any local change, so the stored deal stays unclaimed.
            throw new IllegalStateException("Deal " + dealId + " was not saved");
        }
        DealsDAO dao = new DealsDAO(app);
        deal = dao.getItem(dealId);
        // A deal missing locally is left absent; the server save still stands.
        if (deal != null) {
            deal.setClaimed(true);
            dao.update(deal);
        }
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }
}
