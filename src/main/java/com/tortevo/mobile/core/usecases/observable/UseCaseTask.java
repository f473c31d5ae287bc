package com.tortevo.mobile.core.usecases.observable;

import com.tortevo.mobile.core.TortevoApplication;

public interface UseCaseTask {
    /**
     * 5 * 60 * 1000 = 300000 ms.
     */
    long DEFAULT_SKIP_EXECUTION_PERIOD = 5 * 60 * 1000L; //5 minutes

    void execute(TortevoApplication application) throws Exception;

    /**
     * @return <code>long</code> skip execution period (in milliseconds)
     */
    long getSkipExecutionPeriod();
}
