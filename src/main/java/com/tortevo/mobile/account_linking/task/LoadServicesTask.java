/*
 * Downloads the list of connected services, replaces the local stored copy with it, and can post
 * an event naming services that storage reports as expired. The no-argument constructor leaves
 * that expiry check off. Start and finish are signalled by fresh StartedEvent and FinishedEvent
 * instances, which Listener implementations receive through the event bus on the main thread.
 */
package com.tortevo.mobile.account_linking.task;

import com.tortevo.mobile.account_linking.model.ConnectedService;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.dao.ConnectedServicesStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LinkedServiceExpiredEvent;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

import java.util.ArrayList;
import java.util.List;

public class LoadServicesTask implements Task {

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);
        void onEventMainThread(FinishedEvent event);
    }

    public static class StartedEvent extends TaskStartedEvent {}
    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {}

    private final boolean checkForExpiredServices;

    public LoadServicesTask() {
        this(false);
    }

    public LoadServicesTask(boolean checkForExpiredServices) {
        this.checkForExpiredServices = checkForExpiredServices;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        List<ConnectedService> services = TortevoApplication.getComponent().company().getConnectedServices();

        ConnectedServicesStorageDAO storageDAO = new ConnectedServicesStorageDAO(app);
        // The store is cleaned up before the fetched list is saved, and the expiry check below
        // reads from this same store, so it works on data written in this run.
        storageDAO.cleanup();
        storageDAO.saveAll(services);

        if (this.checkForExpiredServices) {
            ArrayList<String> expiredServicesNames = storageDAO.getExpiredServicesNames();
            // The event is posted only for a non-null list with at least one name; an empty result
            // posts nothing.
            if (expiredServicesNames != null && expiredServicesNames.size() > 0) {
                EventBusManager.getInstance().postEvent(new LinkedServiceExpiredEvent(expiredServicesNames));
            }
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
        // 5 minutes
        return 300000L;
    }

    /**
     * Uses instanceof rather than getClass, so a subclass with the same flag compares equal; the
     * hash is 1 or 0 from the flag, consistent with equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadServicesTask)) return false;

        LoadServicesTask that = (LoadServicesTask) o;

        return checkForExpiredServices == that.checkForExpiredServices;

    }

    @Override
    public int hashCode() {
        return (checkForExpiredServices ? 1 : 0);
    }
}
