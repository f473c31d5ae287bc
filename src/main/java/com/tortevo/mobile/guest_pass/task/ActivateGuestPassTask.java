/*
 * Task that asks the guest pass API to activate the user's pass and, when the returned pass is
 * non-null, saves it to both the preferences and the dashboard stats storage. execute() fills the
 * config field, and getTaskFinishedEvent() hands that same field to listeners. The finished event
 * therefore carries null if execute() has not run or the server returned nothing.
 */
package com.tortevo.mobile.guest_pass.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.guest_pass.model.GuestPassConfig;

/**
 * Activates the user's guest pass and stores the activated pass the server returns.
 */
public class ActivateGuestPassTask implements Task {

    /**
     * Shared between execute() and getTaskFinishedEvent(); stays null until an activation returns
     * a pass.
     */
    private GuestPassConfig config;

    public ActivateGuestPassTask() {
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        config = TortevoApplication.getComponent().guestPass().activateGuestPass();
        // A null result leaves both stores untouched, so any earlier pass stays in place.
        if (config != null) {
            // The guest pass screen reads the pass from the preferences, the dashboard tile from the
            // stats storage.
            PreferenceUtils.setGuestPassConfig(application, config);
            new DashboardStatsStorageDAO(application).saveGuestPassConfig(config);
        }
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(config);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Every ActivateGuestPassTask equals every other one, and hashCode is taken from the class
        // name to match, so any equality-based deduplication treats all instances as one task.
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }

    public static class StartedEvent extends TaskStartedEvent {

    }

    public static class FinishedEvent extends TaskFinishedEvent {
        private final GuestPassConfig config;

        public FinishedEvent(GuestPassConfig config) {
            this.config = config;
        }

        public GuestPassConfig getConfig() {
            return config;
        }
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
