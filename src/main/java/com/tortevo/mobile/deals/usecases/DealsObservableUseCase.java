/*
 * Use case that loads the list of non-expired deals through NonExpiredDealsLoader, driven by a new
 * LoadDealsTask under the task key defined here.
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
import com.tortevo.mobile.deals.ui.loader.NonExpiredDealsLoader;

import java.util.List;

public class DealsObservableUseCase extends LoadDataObservableUseCase<List<Deal>> {

    /**
     * The claimed-deals and single-deal use cases also use this as their task key, so changing it
     * changes all three.
     */
    public static final String TASK_KEY = "DealsTask";
    /**
     * Used only to build the loader.
     */
    protected Context context;

    public DealsObservableUseCase(Context context, LoaderManager loaderManager, TasksObservable tasksObservable) {
        super(loaderManager, tasksObservable, TASK_KEY, new LoadDealsTask(), null);
        this.context = context;
    }

    @Override
    public Loader<List<Deal>> onCreateLoader(int id, Bundle args) {
        return new NonExpiredDealsLoader(context);
    }
}
