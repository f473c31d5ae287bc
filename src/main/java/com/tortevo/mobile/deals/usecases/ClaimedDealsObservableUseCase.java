/*
 * Use case that supplies the claimed deals list. The base class gets the shared deals task key, a
 * new LoadDealsTask and null, and this class supplies the loader that reads claimed deals.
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
import com.tortevo.mobile.deals.ui.loader.ClaimedDealsLoader;

import java.util.List;

public class ClaimedDealsObservableUseCase extends LoadDataObservableUseCase<List<Deal>>{

    Context context;

    public ClaimedDealsObservableUseCase(Context context, LoaderManager loaderManager, TasksObservable tasksObservable) {
        // The task key is taken from DealsObservableUseCase, so this use case and the deals list
        // use case use the same key.
        super(loaderManager, tasksObservable, DealsObservableUseCase.TASK_KEY, new LoadDealsTask(), null);
        this.context = context;
    }

    @Override
    public Loader<List<Deal>> onCreateLoader(int id, Bundle args) {
        return new ClaimedDealsLoader(context);
    }
}
