/*
 * Runs one account check for a fixed email and holds the backend's answer, which is the data other
 * code reads from this holder. Until execute has finished, getData returns null.
 */
package com.tortevo.mobile.start.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.ExerciserValidationResult;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;

/**
 * Asks the backend whether an account exists for one email.
 */
public class LookupByEmailTask implements IDataHolder<ExerciserValidationResult>, UseCaseTask {

    private final String email;
    private ExerciserValidationResult result;

    public LookupByEmailTask(String email) {
        this.email = email;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        // Each run replaces the result of any earlier run of this instance; if the backend call
        // throws, the exception propagates and the earlier value stays.
        result = TortevoApplication.getComponent().exerciser().validateAccount(email);
    }

    @Override
    public ExerciserValidationResult getData() {
        return result;
    }

    @Override
    public long getSkipExecutionPeriod() {
        // Every lookup asks the backend again.
        return 0;
    }
}
