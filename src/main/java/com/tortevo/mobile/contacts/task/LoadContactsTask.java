/*
 * Fetches a club's company contacts, saves the contact record, and replaces that company's stored
 * working hours when the response carries any. Its FinishedEvent carries the requested clubUuid,
 * so a Listener can tell which club's load ended. Tasks with the same clubUuid are equal.
 */
package com.tortevo.mobile.contacts.task;

import android.text.format.DateUtils;

import com.tortevo.mobile.contacts.model.Hours;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.storage.dao.WorkingHoursStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

public class LoadContactsTask implements Task {

    /**
     * Not final, but it is assigned only in the constructor; equals, hashCode and the finish event
     * all read it.
     */
    private String clubUuid;

    public LoadContactsTask(String clubUuid) {
        this.clubUuid = clubUuid;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        Company company = TortevoApplication.getComponent().company().getCompanyContacts(clubUuid);

        CompanyStorageDAO companyStorage = new CompanyStorageDAO(application);
        companyStorage.saveCompanyContact(company);

        Hours.WorkingHours workingHours = company.getWorkingHours();
        // When the response has no working hours, the rows already stored are left as they are.
        if (workingHours != null) {
            WorkingHoursStorageDAO workingHoursDAO = new WorkingHoursStorageDAO(application);
            // Cleaning before bulkSave replaces the company's rows instead of adding duplicates.
            // Both calls key on the company's own uuid from the response, not on clubUuid.
            workingHoursDAO.cleanByClubUuid(company.getUuid());
            workingHoursDAO.bulkSave(workingHours.toContentValues(company.getUuid()));
        }
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        // Each call builds a new event holding the clubUuid this task was created with.
        return new FinishedEvent(clubUuid);
    }

    @Override
    public long getSkipExecutionPeriod() {
        // 5 × 60,000 ms = 300,000 ms.
        return DateUtils.MINUTE_IN_MILLIS * 5;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LoadContactsTask that = (LoadContactsTask) o;

        return !(clubUuid != null ? !clubUuid.equals(that.clubUuid) : that.clubUuid != null);

    }

    @Override
    public int hashCode() {
        // A null uuid hashes to 0, which matches equals treating two null uuids as equal.
        return clubUuid != null ? clubUuid.hashCode() : 0;
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
        private final String clubUuid;

        public FinishedEvent(String clubUuid) {
            this.clubUuid = clubUuid;
        }

        public String getClubUuid() {
            return clubUuid;
        }
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

}
