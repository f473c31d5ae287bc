/*
 * Task that fetches the current user's profile from the exerciser API and reconciles it with the
 * last used credentials. When the profile's home club differs from the stored one, or the stored
 * club name is empty, it looks the club up among the company's children. A found club updates the
 * credentials, and a missing one posts a NotAuthenticatedEvent. A changed club also clears
 * home-club preferences. The profile is always stored and the cached timezone cleared. When
 * verification turns on or the club was resolved, the credentials are saved and analytics
 * dimensions are re-sent.
 */
package com.tortevo.mobile.settings.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.utils.IAnalyticsUtils;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.CompanyChildren;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.AccountVerifiedEvent;
import com.tortevo.mobile.core.task.event.NotAuthenticatedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.core.util.StringUtils;

import java.text.ParseException;

public class LoadUserProfileTask implements Task {

    @Override
    public void execute(TortevoApplication app) throws Exception {
        UserCredentials credentials = app.getLastUsedUserCredentials();
        try {
            UserProfile profile = TortevoApplication.getComponent().exerciser().getProfile();

            boolean shouldSaveCredentials = false;
            // Case-sensitive comparison of the stored home-club UUID with the profile's. It uses
            // equals on the credentials' value, so that value must be non-null.
            boolean isHomeClubChanged = !credentials.getHomeClubUuid().equals(profile.getHomeClubUuuid());
            // load homeclub name if it's empty or homeclub has been changed externally
            if (isHomeClubChanged || StringUtils.isEmpty(credentials.getHomeClubName())) {
                CompanyChildren children = TortevoApplication.getComponent().company().getChildren();
                // A null result means the profile's club is not among the children this account
                // can see.
                Company homeclub = Company.fromChildren(profile.getHomeClubUuuid(), children);
                if (homeclub != null) {
                    credentials.setHomeClubUuid(homeclub.getUuid());
                    credentials.setHomeClubName(homeclub.getName());
                    shouldSaveCredentials = true;
                } else {
                    // if this account has no access to profile's homeclub it should be logged out
                    EventBusManager.getInstance().postEvent(new NotAuthenticatedEvent());
                }
            }
            // clear homeclub-related preferences
            if (isHomeClubChanged) {
                // Runs whenever the UUIDs differ, even if the club lookup failed and
                // NotAuthenticatedEvent was posted.
                PreferenceUtils.clearHomeclubRelatedPreferences(app);
            }

            app.setUserProfile(profile, true);
            app.clearUserHomeclubTimezone();

            // update credentials
            if (!credentials.isVerified() && profile.getVerified()) {
                credentials.setVerified(true);
                shouldSaveCredentials = true;
                EventBusManager.getInstance().postEvent(new AccountVerifiedEvent());
            }

            // The credentials are persisted only when the club or the verified flag changed, so an
            // unchanged profile causes no write and no analytics call.
            if (shouldSaveCredentials) {
                app.setLastUsedCredentials(credentials);

                IAnalyticsUtils analyticsUtils = TortevoApplication.getComponent().analyticsUtils();
                AnalyticsTracker analyticsTracker = TortevoApplication.getComponent().analyticsTracker();

                // The company comes from local storage by the credentials' current home-club UUID,
                // which may be the newly resolved one.
                Company company = new CompanyStorageDAO(app).getCompanyByUuid(credentials.getHomeClubUuid());
                analyticsUtils.trackCustomDimensions(analyticsTracker, company, credentials);
            }
        } catch (ParseException ignored) {}
    }

    @Override
    public long getSkipExecutionPeriod() {
        // 5 * 60 * 1000 = 300000.
        return 5 * 60 * 1000;
    }

    @Override
    public boolean equals(Object o) {
        // Every instance of this exact class is equal to every other, and the constant hashCode
        // keeps that consistent, so all instances count as the same task.
        return (o != null && o.getClass() == getClass());
    }

    @Override
    public int hashCode() {
        return 3;
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent();
    }

    public interface Listener extends EventBusListener {

        void onEventMainThread(StartedEvent event);
        void onEventMainThread(FinishedEvent event);

    }

    public static class StartedEvent extends TaskStartedEvent {}

    public static class FinishedEvent extends TaskFinishedEvent {}
}
