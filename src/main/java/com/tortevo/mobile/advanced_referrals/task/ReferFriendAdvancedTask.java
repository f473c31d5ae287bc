/*
 * Sends a list of referred friends through the exerciser component. On any exception it retries up
 * to a fixed limit before rethrowing the last error.
 */
package com.tortevo.mobile.advanced_referrals.task;

import com.tortevo.mobile.advanced_referrals.model.ReferredFriendsList;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.ReferredFriendAdvanced;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;

import java.util.List;

import timber.log.Timber;

public class ReferFriendAdvancedTask implements UseCaseTask {

    private static final int MAX_RETRY_ATTEMPTS = 3;
    private final ReferredFriendsList friends;
    private int retryCount;

    public ReferFriendAdvancedTask(List<ReferredFriendAdvanced> friends) {
        // The caller's list is wrapped in a ReferredFriendsList once, and each attempt sends the
        // same object.
        this.friends = new ReferredFriendsList(friends);
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        try {

            TortevoApplication.getComponent().exerciser().referFriendAdvanced(friends);

        }catch (Exception e) {

            Timber.d("[ReferFriendAdvancedTask] Retry : " + retryCount);
            // Post-increment trace: failures seen with counts 0, 1 and 2 retry, and the fourth
            // sees 3 >= 3 and throws, so there are four attempts. The count is never reset.
            if (retryCount++ >= MAX_RETRY_ATTEMPTS) {
                throw e;
            }

            // Retries recursively and at once, with no delay.
            execute(app);
        }
    }

    @Override
    public long getSkipExecutionPeriod() {
        // Zero means this task is never skipped for having run recently.
        return 0;
    }
}
