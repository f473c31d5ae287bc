/*
 * Fetches a partner's companies, marks those the signed-in user has favourited, and replaces the
 * locally stored companies with them. The received list drives everything: its ids prune stale
 * rows, it is saved in bulk, and its size becomes the loaded count in the finished event. A
 * failure to load favourites is held back until the save is done and then rethrown. Afterwards it
 * may start a coordinates refresh and fetch the home club's location if it is missing. Equality
 * and hashing use only the partner alias, whatever the geo flag.
 */
package com.tortevo.mobile.core.task;

import android.content.ContentValues;

import com.tortevo.mobile.contacts.task.GetLocationTask;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.gymInfo.task.RefreshCompaniesCoordinates;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class UpdateCompaniesTask implements Task {

    public static class StartedEvent extends TaskStartedEvent {}

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {}

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);
        void onEventMainThread(FinishedEvent event);
    }

    private String partnerAlias;
    private boolean updateGeoForAllCompanies;
    /**
     * Set only after a successful save; getTaskFinishedEvent reports it, and it stays at its
     * previous value if execute throws first.
     */
    private int loadedItemsCount;

    public UpdateCompaniesTask(String partnerAlias, boolean updateGeoForAllCompanies) {
        this.partnerAlias = partnerAlias;
        this.updateGeoForAllCompanies = updateGeoForAllCompanies;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        // Each row is read for its uuid under "id", and the same row objects are later edited in
        // place and saved.
        List<ContentValues> companiesVals
                = TortevoApplication.getComponent().company().getChildren2(partnerAlias, null, true);
        List<String> receivedCompaniesIds = new ArrayList<>();
        // Collecting ids of the received companies
        for (ContentValues values : companiesVals) {
            String companyUuid = values.getAsString("id");
            receivedCompaniesIds.add(companyUuid);
        }

        // Set favorite id to company
        Exception favoriteCompanyException = null;
        // Favourites are only fetched for an authenticated user; otherwise the rows are saved
        // without being touched.
        if (TortevoApplication.getInstance().isAuthenticated()) {
            List<ContentValues> favoriteCompaniesVals = new ArrayList<>();
            try {
                favoriteCompaniesVals = TortevoApplication.getComponent().favoriteCompany().getFavoriteClubs();
            } catch (Exception ex) {
                favoriteCompanyException = ex;
            }

            // A match sets the favourite id and breaks, while each non-matching favourite before
            // it writes -1, which a later match overwrites. Example: with favourites [A, B],
            // company B gets -1 and then B's id, and company C ends at -1. An empty list, as after
            // a failed fetch, sets nothing.
            for (ContentValues company : companiesVals) {
                String companyUuid = company.getAsString("id");

                for (ContentValues cv : favoriteCompaniesVals) {
                    if (cv.getAsString("id").equalsIgnoreCase(companyUuid)) {
                        company.put("favourite_id", cv.getAsInteger("favourite_id"));
                        break;
                    } else {
                        company.put("favourite_id", -1);
                    }
                }
            }
        }

        // Pruning with the received ids runs before the bulk save of the same rows.
        CompanyStorageDAO companyStorageDAO = new CompanyStorageDAO(app);
        companyStorageDAO.cleanNotInList(receivedCompaniesIds);
        companyStorageDAO.bulkSave(companiesVals);

        // The error is rethrown only after the save, so the company data is still stored; the
        // loaded count, coordinates refresh and home club lookup are then skipped.
        if(favoriteCompanyException!=null) {
            throw favoriteCompanyException;
        }

        loadedItemsCount = companiesVals.size();

        // The refresh is only launched when the response had at least one company and the flag is
        // set.
        if(!receivedCompaniesIds.isEmpty() && updateGeoForAllCompanies){
            TaskLauncher.initTask(TortevoApplication.getInstance(),
                    new RefreshCompaniesCoordinates(), true)
                    .launch();
        }
        
        // Any exception from the home club lookup is logged instead of thrown, so it never fails
        // the task.
        String homeClubUuid = TortevoApplication.getInstance().getUserProfile().getHomeClubUuuid();
        if(homeClubUuid!=null) {
            try {
                if(!companyStorageDAO.getCompanyByUuid(homeClubUuid).getAddress().isLocationLoaded()){
                    new GetLocationTask(homeClubUuid).execute(TortevoApplication.getInstance());
                }
            } catch (Exception e){
                Timber.e("Exception during geting location for the home club : %s", e.getMessage());
            }
        }
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent().setLoadedItemsCount(loadedItemsCount);
    }

    /**
     * 300000 ms is 5 × 60 × 1000.
     */
    @Override
    public long getSkipExecutionPeriod() {
        // 5 minutes
        return 300000L;
    }

    @Override
    public boolean equals(Object o) {
        // It compares getClass instead of using instanceof, so a subclass instance never equals
        // this one.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }

        UpdateCompaniesTask other = (UpdateCompaniesTask) o;
        return partnerAlias == null ? other.partnerAlias == null : partnerAlias.equals(other.partnerAlias);
    }

    @Override
    public int hashCode() {
        // Hashing starts from the class's simple name. A null alias leaves only that seed, which
        // matches equals treating two null aliases as equal.
        int result = getClass().getSimpleName().hashCode();
        if (partnerAlias != null) {
            result = 31 * result + partnerAlias.hashCode();
        }
        return result;
    }
}
