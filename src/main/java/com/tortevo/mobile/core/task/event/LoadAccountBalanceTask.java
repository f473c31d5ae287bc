/*
 * Task that fetches the member's club-wide balance items and clears the given club's stored rows.
 * It then saves the items under that club with an empty class name and reports how many it saved
 * in its finished event. Equality depends on the club alone.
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
 * Loads the class sessions the member has at the home club and replaces the stored ones of that
 * club.
 */
public class LoadAccountBalanceTask implements Task {

    private final String clubUuid;
    /**
     * Written only by execute, so a finished event built before any run reports 0.
     */
    private int loadedItemsCount;

    public LoadAccountBalanceTask(String clubUuid) {
        this.clubUuid = clubUuid;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        List<BalanceItem> items = TortevoApplication.getComponent().groupX().getAccountBalance();
        for (BalanceItem item : items) {
            item.setClubUuid(clubUuid);
            // Club-wide items are stored under the empty class name, as AccountBalanceDAO reads
            // them.
            item.setClassName("");
        }

        AccountBalanceDAO dao = new AccountBalanceDAO(application);
        // Clearing first drops rows for items that the new response no longer lists.
        dao.cleanupForClub(clubUuid);
        dao.saveAll(items);
        // Set only after saveAll returns, so a failing save keeps the count from the previous run,
        // or 0 on the first.
        loadedItemsCount = items.size();
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        // Reads the count set by execute, so it only reflects the load just done when called after
        // execute.
        return new FinishedEvent().setLoadedItemsCount(loadedItemsCount);
    }

    @Override
    public long getSkipExecutionPeriod() {
        // Unlike LoadAccountBalanceForClassTask, which returns zero.
        return DEFAULT_SKIP_EXECUTION_PERIOD;
    }

    @Override
    public boolean equals(Object o) {
        // A task for another club, or an instance of a subclass, is never equal; two null club ids
        // match each other.
        return this == o || (o != null && o.getClass() == getClass()
                && Objects.equal(clubUuid, ((LoadAccountBalanceTask) o).clubUuid));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(clubUuid);
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
