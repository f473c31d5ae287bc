/*
 * Fetches the authorization URL for a service id from the company component and keeps it for
 * getData. Until execute has stored a result, getData returns the field's initial value.
 */
package com.tortevo.mobile.account_linking.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;

public class LoadServiceAuthUrlTask implements IDataHolder<String>, UseCaseTask {

    private String authUrl = "";
    private final String serviceId;

    public LoadServiceAuthUrlTask(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        authUrl = TortevoApplication.getComponent()
                .company().getAuthUrl(serviceId);
    }

    @Override
    public String getData() {
        return authUrl;
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    /**
     * Tasks are equal when they target the same service id; the fetched URL plays no part in
     * equality or hashing.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LoadServiceAuthUrlTask that = (LoadServiceAuthUrlTask) o;

        return serviceId.equals(that.serviceId);

    }

    @Override
    public int hashCode() {
        return serviceId.hashCode();
    }
}
