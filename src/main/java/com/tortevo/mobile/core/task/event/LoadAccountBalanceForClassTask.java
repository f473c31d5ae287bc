/*
 * Task that fetches the member's balance items for one class, tags each with the club and class,
 * and replaces the stored rows for that pair through AccountBalanceDAO. Tasks with the same club
 * and class compare equal. The started and finished events let Listener follow the run.
 */
package com.tortevo.mobile.core.task.event;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.BalanceItem;
import com.tortevo.mobile.core.storage.dao.AccountBalanceDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;

import java.util.List;

/**
 * Loads the sessions the member has for one class and replaces the stored ones of that club and
 * class.
 */
public class LoadAccountBalanceForClassTask implements Task {

    private final String clubUuid;
    private final String className;

    public LoadAccountBalanceForClassTask(String clubUuid, String className) {
        this.clubUuid = clubUuid;
        this.className = className;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        // If this call throws, the method ends before any stored row is removed.
        List<BalanceItem> items = TortevoApplication.getComponent().groupX().getAccountBalanceForClass(className);
        for (BalanceItem item : items) {
            item.setClubUuid(clubUuid);
            item.setClassName(className);
        }

        AccountBalanceDAO dao = new AccountBalanceDAO(application);
        // Old rows of this club and class are cleared first, so items missing from the new
        // response do not linger.
        dao.cleanupForClubAndClass(clubUuid, className);
        dao.saveAll(items);
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent();
    }

    @Override
    public long getSkipExecutionPeriod() {
        // Returns zero, unlike LoadAccountBalanceTask, which returns
        // DEFAULT_SKIP_EXECUTION_PERIOD.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class comparison keeps an instance of a subclass from ever being equal.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        LoadAccountBalanceForClassTask other = (LoadAccountBalanceForClassTask) o;
        // Objects.equal treats two nulls as equal, so two tasks built with null names match.
        return Objects.equal(clubUuid, other.clubUuid) && Objects.equal(className, other.className);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal tasks get equal hash codes.
        return Objects.hashCode(clubUuid, className);
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    /**
     * Carries no item count, unlike the finished event of LoadAccountBalanceTask.
     */
    public static class FinishedEvent extends TaskFinishedEvent {
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
