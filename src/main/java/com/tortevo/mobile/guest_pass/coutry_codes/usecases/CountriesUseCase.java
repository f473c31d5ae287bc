/*
 * Loads countries through the Android support LoaderManager. restartLoader packs the search filter
 * into a Bundle under EXTRA_FILTER and restarts loader loaderId, passing this object as the
 * callbacks. onCreateLoader then reads the filter back and builds a CountriesLoader for it.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.usecases;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.DataObservableUseCase;
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesLoader;

import java.util.List;

public class CountriesUseCase extends DataObservableUseCase<List<Country>> implements ILoadCountriesUseCase<List<Country>> {

    /**
     * The key must match between restartLoader, which writes it, and onCreateLoader, which reads
     * it.
     */
    private static final String EXTRA_FILTER = "EXTRA_FILTER";
    TasksExecutor tasksExecutor;


    public CountriesUseCase(Context context, TasksExecutor tasksExecutor, LoaderManager loaderManager) {
        super(context, loaderManager);
        this.tasksExecutor = tasksExecutor;
    }

    @Override
    public int loadData(boolean forceLoad) {
        // do nothing
        return 0;
    }

    @Override
    public Loader<List<Country>> onCreateLoader(int id, Bundle args) {
        String filter = null;

        // args is null when the loader starts without a Bundle, and the filter then stays null.
        if (args != null) {
            filter = args.getString(EXTRA_FILTER);
        }

        return new CountriesLoader(context, filter);
    }

    @Override
    public void restartLoader(String filter) {
        final Bundle args = new Bundle();
        args.putString(EXTRA_FILTER, filter);
        // Reusing loaderId replaces the previous loader for that id, so results from an older
        // filter are not delivered through these callbacks.
        loaderManager.restartLoader(loaderId, args, this);
    }
}
