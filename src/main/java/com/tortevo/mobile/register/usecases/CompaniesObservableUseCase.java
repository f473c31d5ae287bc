/*
 * Supplies the list of companies to observers through the loader machinery of
 * DataObservableUseCase, and refreshes that list with a background task. onCreateLoader answers
 * the loader callback with a CompaniesLoader bound to the inherited context. loadData starts an
 * UpdateCompaniesTask for the configured chain alias. It passes forceLoading on to UseCaseUtils
 * and returns that call's result.
 */
package com.tortevo.mobile.register.usecases;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.task.UpdateCompaniesTask;
import com.tortevo.mobile.core.usecases.DataObservableUseCase;
import com.tortevo.mobile.core.usecases.ILoadDataUseCase;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.legacy.io.loader.CompaniesLoader;

import java.util.List;

public class CompaniesObservableUseCase extends DataObservableUseCase<List<Company>> implements ILoadDataUseCase<List<Company>> {
	
	TasksExecutor tasksExecutor;
    ConfigDAO configDAO;

    public CompaniesObservableUseCase(
            Context context,
            TasksExecutor tasksExecutor,
            LoaderManager loaderManager,
            ConfigDAO configDAO) {
        super(context, loaderManager);
        this.tasksExecutor = tasksExecutor;
        this.configDAO = configDAO;
    }

    @Override
	public Loader<List<Company>> onCreateLoader(int id, Bundle bundle) {
		// The id and bundle are ignored, so every loader id gets a CompaniesLoader.
		return new CompaniesLoader(context);
	}
	

    @Override
	public int loadData(boolean forceLoading) {
		// The chain alias is read from configDAO on each call, so a changed configuration applies
		// to the next load.
		Task task = new UpdateCompaniesTask(configDAO.getChainAlias(),false);
		return UseCaseUtils.executeTaskIfConnectionAvailable(context, tasksExecutor, task, forceLoading);
	}

}
