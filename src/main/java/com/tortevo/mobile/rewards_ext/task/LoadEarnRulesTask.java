/*
 * Fetches the earn rules from the rewards API and replaces the stored copy, which is kept under
 * the last used user credentials. All instances compare equal and share one hash, and
 * getSkipExecutionPeriod returns 300000 ms (5 minutes).
 */
package com.tortevo.mobile.rewards_ext.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.rewards_ext.client.RewardsApi;
import com.tortevo.mobile.rewards_ext.dao.EarnRulesDAO;
import com.tortevo.mobile.rewards_ext.model.EarnRule;

import java.util.List;

public class LoadEarnRulesTask implements UseCaseTask {

    @Override
    public void execute(TortevoApplication app) throws Exception {
        RewardsApi client = TortevoApplication.getComponent().rewardsExt();
        List<EarnRule> earnRules = client.getEarnRules();

        EarnRulesDAO dao = new EarnRulesDAO(app, app.getLastUsedUserCredentials());
        // Cleanup runs only after the fetch succeeded, so a failed request leaves the old rules in
        // place.
        dao.cleanup();
        dao.saveAll(earnRules);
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
