/*
 * Asks the rewards API to run a migration and keeps the returned MigrationResult. On a
 * TortevoException it logs an analytics event with error details, keeps the exception message in
 * beError, and rethrows. getTaskFinishedEvent passes both values to listeners, so after a first
 * run that fails migrationResult is null, and after one that succeeds beError is null. Equality
 * compares both fields, so tasks that have not run yet equal one another; getSkipExecutionPeriod
 * returns 0.
 */
package com.tortevo.mobile.rewards_ext.task;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.rewards_ext.client.RewardsApi;
import com.tortevo.mobile.rewards_ext.model.MigrationResult;

public class MigrateFromPerkvilleTask implements Task {
    private MigrationResult migrationResult;
    private String beError;

    @Override
    public void execute(TortevoApplication app) throws Exception {
        try {
            final RewardsApi client = TortevoApplication.getComponent().rewardsExt();
            // Assigned only when the call returns; on failure the field keeps its earlier value.
            migrationResult = client.migrateFromPerkville();
        } catch (TortevoException e) {
            TortevoApplication.getComponent().analyticsTracker()
                    .trackEvent(new AnalyticsEvent("Rewards First Time Entry",
                            "Initialization Failed")
                            .addErrorParams(app, e));

            // Only the exception message is kept, not the TortevoError body.
            beError = e.getMessage();
            throw e;
        }
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(migrationResult, beError);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MigrateFromPerkvilleTask that = (MigrateFromPerkvilleTask) o;
        return Objects.equal(beError, that.beError) && Objects.equal(migrationResult, that.migrationResult);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(beError, migrationResult);
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
        /**
         * Null when the migration call failed before any successful run, or when the task has not
         * run.
         */
        public final MigrationResult migrationResult;
        /**
         * Message of the caught TortevoException; null when no such exception was caught.
         */
        public final String beError;

        public FinishedEvent(MigrationResult migrationResult, String beError) {
            this.beError = beError;
            this.migrationResult = migrationResult;
        }
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

}
