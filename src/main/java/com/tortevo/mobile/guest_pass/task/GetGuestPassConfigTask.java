/*
 * Fetches one club's guest pass settings and holds them as data. execute() asks the guest pass API
 * for the club given by companyId and keeps the answer, which getData() returns afterwards; before
 * execute() runs, getData() returns null.
 */
package com.tortevo.mobile.guest_pass.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.guest_pass.model.GuestPassClubConfig;

/**
 * Fetches the guest pass settings of one club. Two tasks are equal when their club ids match.
 */
public class GetGuestPassConfigTask implements IDataHolder<GuestPassClubConfig>, UseCaseTask {

    private final String companyId;
    /**
     * Set by execute(); null until then.
     */
    private GuestPassClubConfig config;

    public GetGuestPassConfigTask(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public GuestPassClubConfig getData() {
        return config;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        config = TortevoApplication.getComponent().guestPass().getGuestPassClubConfig(companyId);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetGuestPassConfigTask that = (GetGuestPassConfigTask) o;
        // A null companyId equals only another null one, and hashCode returns 0 for it to match.
        return companyId != null ? companyId.equals(that.companyId) : that.companyId == null;
    }

    @Override
    public int hashCode() {
        return companyId != null ? companyId.hashCode() : 0;
    }
}
