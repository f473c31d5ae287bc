/*
 * Obtains a Branch referral URL for the last used account's UUID and blocks the calling thread
 * until Branch's callback delivers it. A non-null URL is saved to preferences and kept on the
 * task, and getTaskFinishedEvent reports it afterwards. execute must therefore finish before the
 * finished event is built, or the event carries null.
 */
package com.tortevo.mobile.advanced_referrals.task;

import com.google.common.base.Objects;
import com.tortevo.mobile.branch.BranchHelper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.util.PreferenceUtils;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class GenerateBranchReferralUrlTask implements Task {

    /**
     * Subscribers implement both callbacks to get this task's started and finished events.
     */
    public interface Listener extends EventBusListener {

        void onEventMainThread(GenerateBranchReferralUrlTask.StartedEvent event);

        void onEventMainThread(GenerateBranchReferralUrlTask.FinishedEvent event);
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {
        /**
         * Null when Branch returned no URL, for example when it reported an error.
         */
        public final String referralUrl;

        public FinishedEvent(String referralUrl) {
            this.referralUrl = referralUrl;
        }
    }

    /**
     * Written on the callback's thread and read after await returns. The countDown after the write
     * orders it before that read.
     */
    private String referralUrl;

    @Override
    public void execute(final TortevoApplication application) throws Exception {
        // Block until Branch calls back with the generated link in "onLinkCreate".
        final CountDownLatch countDownLatch = new CountDownLatch(1);

        BranchHelper.generateReferrerUrlAsync(application,
                application.getLastUsedUserCredentials().getUuid(),
                new Branch.BranchLinkCreateListener() {
                    @Override
                    public void onLinkCreate(String url, BranchError error) {
                        // referralUrl may be null when error is set; the saved preference is only
                        // overwritten when a url was returned.
                        referralUrl = url;

                        if (referralUrl != null) {
                            PreferenceUtils.setReferralUrl(application,referralUrl);
                        }
                        // Counted down on every callback, including errors, so await is released
                        // even when no URL arrives.
                        countDownLatch.countDown();
                    }
                });


        try {
            // No timeout is given, so execute returns only after onLinkCreate runs or the thread
            // is interrupted.
            countDownLatch.await();
        } catch (InterruptedException e) {
            Timber.e("[InterruptedException] waiting for the branch link. Message : %s",e.getMessage());
            // Rethrowing makes the interruption a failure of the task instead of a finish with a
            // null URL.
            throw e;
        }
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(referralUrl);
    }

    @Override
    public long getSkipExecutionPeriod() {
        // One hour, that is 3,600,000 ms.
        return TimeUnit.HOURS.toMillis(1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GenerateBranchReferralUrlTask that = (GenerateBranchReferralUrlTask) o;
        // Equality depends only on referralUrl, so two tasks that have not run yet (both null)
        // compare equal.
        return Objects.equal(referralUrl, that.referralUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(referralUrl);
    }
}
