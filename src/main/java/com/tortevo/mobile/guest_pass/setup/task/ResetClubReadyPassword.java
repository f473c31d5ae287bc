/*
 * Asks the exerciser component to start a password reset for one email address. It returns no data
 * and reports a skip period of zero.
 */
package com.tortevo.mobile.guest_pass.setup.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;

public class ResetClubReadyPassword implements IDataHolder<Void>, UseCaseTask {

    private final String email;

    public ResetClubReadyPassword(String email) {
        this.email = email;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        // Execute declares throws Exception, so any failure from forgotPassword propagates to the
        // code that runs the task.
        TortevoApplication.getComponent().exerciser().forgotPassword(email);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public Void getData() {
        return null;
    }
}
