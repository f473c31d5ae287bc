/*
 * Toggles whether one company, identified by club UUID, is a favourite, keeping the remote
 * favourites list and the locally stored company row in step. `execute` reads the stored company
 * and picks a branch from its favourite id: it either adds the company through the API and stores
 * what the API returns, or removes it and writes `-1` back. Analytics are sent only when both
 * event types were set through `setAnalyticsEvent` before execution. Started and finished events
 * carry the club UUID, and two tasks are equal when their UUIDs match.
 */
package com.tortevo.mobile.findaclass.task;

import android.content.ContentValues;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.client.FavoriteCompanyApi;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

public class FavouriteCompanyTask implements Task {

    /**
     * Used for the storage lookup, the API add call, the analytics parameters, both events and
     * equality.
     */
    private String clubUuid;

    /**
     * Stays null unless `setAnalyticsEvent` is called; if either of the two event types is null,
     * `trackAnalytics` sends nothing.
     */
    private AnalyticsEvent.Type analyticFavoriteEvent;
    private AnalyticsEvent.Type analyticUnfavoriteEvent;

    public FavouriteCompanyTask(String clubUuid) {
        this.clubUuid = clubUuid;
    }

    public void setAnalyticsEvent(AnalyticsEvent.Type favoriteEvent, AnalyticsEvent.Type unFavoriteEvent) {
        this.analyticFavoriteEvent = favoriteEvent;
        this.analyticUnfavoriteEvent = unFavoriteEvent;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {

        final CompanyStorageDAO companyStorageDAO = new CompanyStorageDAO(app.getApplicationContext());
        // The company must already be stored, since `getFavoriteId` is called on the result
        // without a null check.
        final Company company = companyStorageDAO.getCompanyByUuid(clubUuid);

        int favoriteId = company.getFavoriteId();
        ContentValues favoriteCompany;
        FavoriteCompanyApi favoriteCompanyApi = TortevoApplication.getComponent().favoriteCompany();

        // Any negative id means "not a favourite", including the `-1` this task writes on removal.
        // Zero or a positive id is passed to the API as the favourite to remove.
        if (favoriteId < 0) {// not favorite
            // The `ContentValues` returned by the API is written to storage as-is by
            // `updateCompany` below.
            favoriteCompany = favoriteCompanyApi.addCompanyToFavorites(clubUuid);
            trackAnalytics(app, true, company.getName());
        } else {
            favoriteCompanyApi.removeCompanyFromFavorites(favoriteId);
            // On removal the row update is built locally: `id` selects the company and
            // `favourite_id = -1`, so the next execution takes the add branch.
            favoriteCompany = new ContentValues();
            favoriteCompany.put("id", clubUuid);
            favoriteCompany.put("favourite_id", -1);
            trackAnalytics(app, false, company.getName());
        }

        // Runs only after the API call has returned. If the API throws, the local row keeps its
        // old favourite id.
        companyStorageDAO.updateCompany(favoriteCompany);
    }

    /**
     * Picks the favourite event when `favourite` is true and the unfavourite event otherwise, then
     * adds the club UUID and name as parameters.
     */
    protected void trackAnalytics(TortevoApplication application, boolean favourite, String companyName) {

        if (analyticFavoriteEvent == null || analyticUnfavoriteEvent == null)
            return;

        application.getAnalyticsTracker().trackEvent(
                (favourite ? analyticFavoriteEvent : analyticUnfavoriteEvent)
                        .newEvent().addParam("Club UUID", clubUuid)
                        .addParam("Club Name", companyName));
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent(clubUuid);
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(clubUuid);
    }

    @Override
    public long getSkipExecutionPeriod() {
        // Returns no skip period, unlike the five minutes in `LoadScheduleTask`.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FavouriteCompanyTask)) {
            return false;
        }

        FavouriteCompanyTask that = (FavouriteCompanyTask) o;

        if (clubUuid != null ? !clubUuid.equals(that.clubUuid) : that.clubUuid != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that `equals` compares, so equal tasks have equal hashes.
        return clubUuid != null ? clubUuid.hashCode() : 0;
    }

    /**
     * Implement this to receive both events of this task through the event bus listener contract.
     */
    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

    /**
     * Carries the club UUID so a listener can tell which company's favourite state changed.
     */
    public static class FinishedEvent extends TaskFinishedEvent {
        public final String clubUuid;

        public FinishedEvent(String clubUuid) {
            this.clubUuid = clubUuid;
        }
    }

    public static class StartedEvent extends TaskStartedEvent {
        public final String clubUuid;

        public StartedEvent(String clubUuid) {
            this.clubUuid = clubUuid;
        }
    }
}
