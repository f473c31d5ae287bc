/*
 * Loads the contact details of one company, keyed by a club UUID, as a use-case task. The result
 * is stored in a field that getData returns, so it stays null until execute has run. Tasks built
 * with the same UUID are equal and share a hash code.
 */
package com.tortevo.mobile.branch.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;

public class GetCompanyInfoTask implements IDataHolder<Company>, UseCaseTask {

    private String clubUuid;
    private Company company;

    @Override
    public Company getData() {
        return company;
    }

    public GetCompanyInfoTask(String clubUuid) {
        this.clubUuid = clubUuid;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        company = TortevoApplication.getComponent().company().getCompanyContacts(clubUuid);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetCompanyInfoTask that = (GetCompanyInfoTask) o;

        return !(clubUuid != null ? !clubUuid.equals(that.clubUuid) : that.clubUuid != null);

    }

    @Override
    public int hashCode() {
        // A null UUID hashes to a fixed constant, and equals treats any two null-UUID tasks as
        // equal.
        return clubUuid != null ? clubUuid.hashCode() : 9840;
    }
}
