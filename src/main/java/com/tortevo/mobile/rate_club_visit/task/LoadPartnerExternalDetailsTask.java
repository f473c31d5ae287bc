/*
 * Loads a partner's external details by alias as a use-case task. execute fetches them through the
 * company component and keeps the result in a field, which getData then returns. getData yields
 * null until execute has completed.
 */
package com.tortevo.mobile.rate_club_visit.task;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.rate_club_visit.model.ExternalDetails;

public class LoadPartnerExternalDetailsTask implements IDataHolder<ExternalDetails>, UseCaseTask {

    @Nullable
    private ExternalDetails externalDetails;
    @NonNull
    private final String partnerAlias;

    public LoadPartnerExternalDetailsTask(@NonNull String partnerAlias) {
        this.partnerAlias = partnerAlias;
    }

    @Override
    public ExternalDetails getData() {
        return externalDetails;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        // If the fetch throws, the exception propagates and the previous value of externalDetails
        // stays in place.
        externalDetails = TortevoApplication.getComponent().company().getExternalDetails(partnerAlias);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }
}
