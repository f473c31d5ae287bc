/*
 * Fills in missing coordinates for stored companies by geocoding their addresses one by one and
 * writing each result back. Companies whose location is already loaded are skipped. Each lookup is
 * followed by a 200 ms pause that spaces out geocoder requests.
 */
package com.tortevo.mobile.gymInfo.task;

import android.location.Geocoder;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

import java.util.List;

public class RefreshCompaniesCoordinates implements Task  {
    @Override
    public void execute(TortevoApplication context) throws Exception {
        List<Company> allCompanies = new CompanyStorageDAO(context).getCompanies();
        // One Geocoder, built from the application instance, is reused for every company.
        Geocoder geocoder = new Geocoder(TortevoApplication.getInstance());
        for (Company company : allCompanies) {
            if (!company.getAddress().isLocationLoaded()) {
                company.getAddress().identifyLocation(geocoder);
                // Each company is written back right after its own lookup, so results gained
                // before an exception or interruption are kept.
                new CompanyStorageDAO(context).updateCompanyLocation(company);
                // pause between geocoder requests
                Thread.sleep(200);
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
        // In milliseconds, 2628000000 is about 30.4 days, roughly a month.
        return 2628000000L;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same hash, so all instances count as one task.
        return RefreshCompaniesCoordinates.class.getCanonicalName().hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // Only hashes are compared: any object whose hashCode equals this class name's hash counts
        // as equal, including every other RefreshCompaniesCoordinates.
        return o != null && hashCode() == o.hashCode();
    }


    /**
     * Interface for subscribers that want both the started and finished events of this task.
     */
    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);
        void onEventMainThread(FinishedEvent event);
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
    }
}
