package com.tortevo.mobile.deals.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.deals.client.DealsApi;
import com.tortevo.mobile.deals.dao.DealsDAO;
import com.tortevo.mobile.deals.model.Deal;

import java.util.List;

/**
 * Replaces the stored deals with the user's deals from the server; the deal loaders pick the change
 * up from the deals table.
 */
public class LoadDealsTask implements UseCaseTask {

    @Override
    public void execute(TortevoApplication app) throws Exception {
        final DealsApi client = TortevoApplication.getComponent().deals();
        // The fetch runs before any local change, so if it throws, the stored deals stay as they
        // were.
        List<Deal> deals = client.getDeals();
        DealsDAO dao = new DealsDAO(app);
        // The old deals are cleared only after the fetch succeeded.
        dao.cleanup();
        dao.saveAll(deals);
    }

    /**
     * Unlike SaveDealTask and UseDealTask, which return 0, this task uses the default skip period.
     */
    @Override
    public long getSkipExecutionPeriod() {
        return DEFAULT_SKIP_EXECUTION_PERIOD;
    }

    /**
     * Every LoadDealsTask equals every other one, so a second request counts as the same task.
     */
    @Override
    public boolean equals(Object o) {
        // All instances are equal; there are no parameters to distinguish them.
        return o != null && o.getClass() == getClass();
    }

    /**
     * Hashes by class name to stay consistent with equals: all instances get one hash.
     */
    @Override
    public int hashCode() {
        return getClass().getSimpleName().hashCode();
    }
}
