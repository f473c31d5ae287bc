/*
 * Upgrades the current user's membership from an external id and club id by calling the exerciser
 * service. The resulting credentials are kept and handed to listeners through the finished event.
 * Two tasks are equal when both ids match.
 */
package com.tortevo.mobile.guest_mode.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

public class UpgradeMembershipTask implements Task {
    private String externalId;
    private String externalClubId;
    /**
     * Null until execute succeeds, so a finished event after a failed run carries null
     * credentials.
     */
    private UserCredentials credentials;

    public UpgradeMembershipTask(String externalId, String externalClubId) {
        this.externalId = externalId;
        this.externalClubId = externalClubId;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        // The club id is passed before the member id, the reverse of the constructor's order.
        credentials = TortevoApplication
                .getComponent()
                .exerciser()
                .upgradeMembershipData(externalClubId, externalId);
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        // Reads the credentials at the moment the event is created, so it must be called after
        // execute.
        return new FinishedEvent(credentials);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UpgradeMembershipTask that = (UpgradeMembershipTask) o;

        // Both ids must be non-null; a null one makes equals throw NullPointerException.
        return externalClubId.equals(that.externalClubId) &&
                externalId.equals(that.externalId);

    }

    @Override
    public int hashCode() {
        int result = externalClubId.hashCode();
        // Example: a club id hashing to 2 and an external id hashing to 5 give 31 * 2 + 5 = 67.
        result = 31 * result + externalId.hashCode();
        return result;
    }

    public static class StartedEvent extends TaskStartedEvent {

    }

    /**
     * Gets its execution result through LoadListDataTaskFinishedEvent and adds the upgraded
     * credentials.
     */
    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
        private final UserCredentials credentials;

        public FinishedEvent(UserCredentials credentials) {
            this.credentials = credentials;
        }

        public UserCredentials getCredentials() {
            return credentials;
        }
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
