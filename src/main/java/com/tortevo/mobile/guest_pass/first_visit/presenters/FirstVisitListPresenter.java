/*
 * Drives the first-visit date list on top of a base presenter that runs the load use case. Each
 * loaded list of FirstVisitParent is turned into view sections using the time zone from Arguments.
 * A progress indicator shows from the moment a view is attached until non-null data arrives. The
 * presenter also serves as navigation, wrapping the injected navigation so that choosing a time
 * slot is tracked as an analytics event before the call is passed on. Expanding a date is tracked
 * too, with the date formatted in that same zone.
 */
package com.tortevo.mobile.guest_pass.first_visit.presenters;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.presenter.BaseLoadListDataPresenter;
import com.tortevo.mobile.core.task.event.NotAuthenticatedEvent;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitParent;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;
import com.tortevo.mobile.guest_pass.first_visit.navigation.FirstVisitNavigation;
import com.tortevo.mobile.guest_pass.first_visit.usecases.ILoadFirstVisitUseCase;
import com.tortevo.mobile.guest_pass.first_visit.view.FirstVisitListView;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class FirstVisitListPresenter extends BaseLoadListDataPresenter<FirstVisitParent, FirstVisitListView> implements FirstVisitNavigation {

    private final FirstVisitNavigation navigation;
    private final AnalyticsTracker analyticsTracker;
    /**
     * Only the zone ID is kept from Arguments. It is resolved to a TimeZone on each use, both when
     * building sections and when formatting dates.
     */
    private final String timeZoneID;

    public FirstVisitListPresenter(@NonNull ILoadFirstVisitUseCase<List<FirstVisitParent>> loadDataUseCase,
                                   @NonNull AnalyticsTracker analyticsTracker,
                                   @NonNull FirstVisitNavigation navigation,
                                   @NonNull Arguments arguments) {
        super(loadDataUseCase);
        this.analyticsTracker = analyticsTracker;
        this.navigation = navigation;
        this.timeZoneID = arguments.timeZoneID();
    }

    public static abstract class Arguments implements Parcelable {

        @NonNull
        public abstract List<String> timeSlots();

        @NonNull
        public abstract String timeZoneID();

        @Nullable
        public abstract FirstVisitTimeInterval selectedTimeInterval();

        public abstract int availableDaysCount();


        public static Builder builder() {
            return new $AutoValue_FirstVisitListPresenter_Arguments.Builder();
        }

        public static abstract class Builder {
            public abstract Builder timeSlots(@NonNull List<String> times);

            public abstract Builder timeZoneID(@NonNull String timeZone);

            public abstract Builder selectedTimeInterval(@Nullable FirstVisitTimeInterval selectedTimeInterval);

            public abstract Builder availableDaysCount(int availableDaysCount);

            public abstract Arguments build();
        }
    }

    @Override
    public void goBackToSetupGuestPass(@Nullable FirstVisitTimeInterval firstVisit) {
        AnalyticsEvent timeSlotSelectedEvent = new AnalyticsEvent("Guest Pass First Visit", "Time slot selected");
        // A null interval still records the event and still navigates back, only without a
        // TimeSlot parameter.
        if(firstVisit != null) {
            String timeSlot = FirstVisitTimeInterval.Formatter.convertIntervalToStringWithMonth(firstVisit);
            timeSlotSelectedEvent.addParam("TimeSlot", timeSlot);
        }
        analyticsTracker.trackEvent(timeSlotSelectedEvent);
        navigation.goBackToSetupGuestPass(firstVisit);
    }

    public void dateItemExpanded(@Nullable FirstVisitParent firstVisitParent) {
        AnalyticsEvent dateSelectedEvent = new AnalyticsEvent("Guest Pass First Visit", "Date selected");
        if (firstVisitParent != null) {
            // The timestamp is read as epoch milliseconds and formatted in the Arguments zone
            // rather than the device zone, the same zone used for the sections. For example, 23:30
            // UTC can fall on the next calendar day in a zone ahead of UTC.
            String date = DateTimeUtils.formatDate(new Date(firstVisitParent.timestamp), TimeZone.getTimeZone(timeZoneID), "MMMM d, y");
            dateSelectedEvent.addParam("Date", date);
        }
        analyticsTracker.trackEvent(dateSelectedEvent);
    }

    public void onEvent(NotAuthenticatedEvent notAuthenticatedEvent) {
        // Not-authenticated errors are deliberately ignored here
    }

    @Override
    public void onUpdate(List<FirstVisitParent> data) {
        // The base update runs first. Then the view gets sections built from the same list whether
        // or not it is null, but progress is hidden only for non-null data.
        super.onUpdate(data);
        getView().setSectionsToTheList(getLoadDataUseCase().getSectionsForList(data, TimeZone.getTimeZone(timeZoneID)));

        if(data != null) {
            getView().hideProgress();
        }
    }

    @Override
    protected ILoadFirstVisitUseCase<List<FirstVisitParent>> getLoadDataUseCase() {
        // Narrows the base use case to the first-visit type so that getSectionsForList can be
        // reached. The cast holds because the constructor hands only that type to the base.
        return (ILoadFirstVisitUseCase<List<FirstVisitParent>>) loadDataUseCase;
    }

    @Override
    public void setView(FirstVisitListView view) {
        super.setView(view);
        // Progress shows as soon as a view is attached, and onUpdate hides it once non-null data
        // arrives.
        view.showProgress();
    }
}
