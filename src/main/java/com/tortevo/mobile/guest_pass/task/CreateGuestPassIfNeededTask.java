package com.tortevo.mobile.guest_pass.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.guest_pass.client.GuestPassApi;
import com.tortevo.mobile.guest_pass.model.GuestPassConfig;

import java.net.HttpURLConnection;

/**
 * Dashboard stats task of the guest pass tile: loads the user's guest pass and creates one when
 * the server has none yet, then stores it for the tile and the guest pass screen.
 */
public class CreateGuestPassIfNeededTask implements Task {

    public static class StartedEvent extends TaskStartedEvent {

    }

    /**
     * Carries no pass, unlike the finished events of the activate and create tasks.
     */
    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {

    }

    public interface Listener extends EventBusListener {

        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

    public CreateGuestPassIfNeededTask() {
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        GuestPassApi guestPassApi = TortevoApplication.getComponent().guestPass();
        GuestPassConfig config;
        try {
            config = guestPassApi.getGuestPassConfig();
        } catch (TortevoException e) {
            // Not found means the user has no guest pass yet; any other failure is passed on.
            if (e.getHttpCode() != HttpURLConnection.HTTP_NOT_FOUND) {
                throw e;
            }
            // A null first visit creates the pass without a chosen first visit date.
            config = guestPassApi.createGuestPass(CreateGuestPassTask.getDeviceId(application), null);
        }
        // The guest pass screen reads the pass from the preferences, the dashboard tile from the
        // stats storage.
        PreferenceUtils.setGuestPassConfig(application, config);
        // The preferences above take null too; the stats storage only ever receives a real pass.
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
        // The only guest pass task here that uses the default skip period instead of 0.
        return DEFAULT_SKIP_EXECUTION_PERIOD;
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
}
