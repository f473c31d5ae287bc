/*
 * Use case that loads a single deal by id. The base class gets the shared deals task key, a new
 * LoadDealsTask and null as its last argument, and onCreateLoader returns a DealLoader for the
 * stored id.
 */
package com.tortevo.mobile.deals.usecases;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.LoadDataObservableUseCase;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.task.LoadDealsTask;
import com.tortevo.mobile.deals.ui.loader.DealLoader;

public class DealObservableUseCase extends LoadDataObservableUseCase<Deal> {
    protected Context context;
    /**
     * The id is fixed at construction, so every loader this use case creates reads the same deal.
     */
    protected long dealId;

    public DealObservableUseCase(Context context,
                           LoaderManager loaderManager,
                           TasksObservable tasksObservable,
                           long dealId) {
        super(loaderManager,
                tasksObservable,
                DealsObservableUseCase.TASK_KEY,
                new LoadDealsTask(),
                null);

        this.context = context;
        this.dealId = dealId;
    }

    @Override
    public Loader<Deal> onCreateLoader(int id, Bundle args) {
        return new DealLoader(context, dealId);
    }
}
