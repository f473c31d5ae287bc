/*
 * Fetches a club's company contacts from the app component, geocodes the company address with
 * Android's Geocoder, and stores the resulting location through CompanyStorageDAO. The start and
 * finish events it hands out are the ones Listener implementations receive on the main thread.
 * Equality and hashing depend only on clubUuid.
 */
package com.tortevo.mobile.contacts.task;

import android.location.Geocoder;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

public class GetLocationTask implements Task {

    private final String clubUuid;

    public GetLocationTask(String clubUuid) {
        this.clubUuid = clubUuid;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        // The fetched company is used only for its address, and neither company nor address is
        // null-checked, so a missing value ends execute with an exception.
        Company company = TortevoApplication.getComponent().company().getCompanyContacts(clubUuid);

        Geocoder geocoder = new Geocoder(TortevoApplication.getInstance());

        // Geocoding has to run before updateCompanyLocation so that the update sees its result.
        company.getAddress().identifyLocation(geocoder);

        CompanyStorageDAO companyStorage = new CompanyStorageDAO(application);
        companyStorage.updateCompanyLocation(company);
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
        // about one month
        return 2628000000L;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetLocationTask that = (GetLocationTask) o;

        return !(clubUuid != null ? !clubUuid.equals(that.clubUuid) : that.clubUuid != null);

    }

    @Override
    public int hashCode() {
        // A null clubUuid falls back to the class name's hash, so two tasks with null uuids, which
        // equals treats as equal, also hash the same.
        return clubUuid != null ? clubUuid.hashCode() : getClass().getCanonicalName().hashCode();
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
