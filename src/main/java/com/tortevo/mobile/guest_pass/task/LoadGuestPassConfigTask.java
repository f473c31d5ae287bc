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
 * Loads the user's guest pass from the server and stores it for the guest pass screen and the
 * dashboard tile. Fails when the user has no guest pass yet.
 */
public class LoadGuestPassConfigTask implements Task {

    public LoadGuestPassConfigTask() {
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        // Any server error, including not found, propagates. Unlike CreateGuestPassIfNeededTask,
        // nothing is created here.
        GuestPassConfig config = TortevoApplication.getComponent().guestPass().getGuestPassConfig();
        // The guest pass screen reads the pass from the preferences, the dashboard tile from the
        // stats storage.
        PreferenceUtils.setGuestPassConfig(application, config);
        // The preferences above take null too; the stats storage only receives a real pass.
        if (config != null) {
            new DashboardStatsStorageDAO(application).saveGuestPassConfig(config);
        }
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
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal, as the task has no parameters.
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }

    public static class StartedEvent extends TaskStartedEvent {

    }

    /**
     * Carries no pass; the pass ends up only in the stores.
     */
    public static class FinishedEvent extends TaskFinishedEvent {

    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
