/*
 * Sets up a task-backed observable use case that takes a String and yields a Company. Each input
 * string goes to a new GetCompanyInfoTask, the task's simple class name is passed to the base
 * class as a key, and the cache strategy is optional.
 */
package com.tortevo.mobile.guest_pass.setup.usecases;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.branch.task.GetCompanyInfoTask;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.CacheStrategy;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;

public class CompanyInfoUseCase extends TaskDataObservableUseCase<String, Company> {

    public CompanyInfoUseCase(@NonNull TasksObservable tasksExecutor, @Nullable CacheStrategy cacheStrategy){
        // The lambda builds a fresh task for every input, so no task object is reused between
        // requests.
        super(tasksExecutor, GetCompanyInfoTask.class.getSimpleName(), cacheStrategy, data -> new GetCompanyInfoTask(data));
    }
}
