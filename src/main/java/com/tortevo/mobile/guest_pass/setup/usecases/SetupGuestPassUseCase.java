/*
 * Carries out guest pass setup steps against a host Activity. Pickers open through
 * startActivityForResult with the two public request codes, so the host's onActivityResult must
 * match those codes to read results. Permission checks are forwarded only when the activity
 * implements the matching permission interface; otherwise an error is logged and nothing else
 * happens. The calendar entry is built from company details, and the remaining methods read
 * app-wide state from TortevoApplication and the config DAO.
 */
package com.tortevo.mobile.guest_pass.setup.usecases;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.permissions.intefaces.ICalendarPermission;
import com.tortevo.mobile.core.permissions.intefaces.IPhonePermission;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.util.CalendarUtils;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesListActivity;
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitActivity;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;

import java.util.List;

import timber.log.Timber;

public class SetupGuestPassUseCase implements ISetupGuestPassUseCase {

    /**
     * Request codes the host activity compares in onActivityResult; they must stay distinct from
     * any other request codes it uses.
     */
    public final static int FIRST_VISIT_PICKER_CODE = 1003;
    public final static int REQUEST_COUNTRY_CODE = 1004;

    /**
     * The only mms value for which isClubReady returns true; String.equals makes the match case
     * sensitive.
     */
    private final static String CLUB_READY = "clubReady";

    private final Activity activity;
    @NonNull
    private final ConfigDAO configDAO;

    public SetupGuestPassUseCase(@NonNull Activity activity, @NonNull ConfigDAO configDAO) {
        this.activity = activity;
        this.configDAO = configDAO;
    }

    @Override
    public void selectFirstVisit(@NonNull List<String> timeSlots,
                                 @NonNull String timeZoneID,
                                 @Nullable FirstVisitTimeInterval selectedTimeInterval,
                                 int availableDaysCount) {
        FirstVisitActivity.Arguments arguments = FirstVisitActivity.Arguments.builder()
                .timeSlots(timeSlots)
                .timeZoneID(timeZoneID)
                .availableDaysCount(availableDaysCount)
                .selectedTimeInterval(selectedTimeInterval)
                .build();
        Intent intent = FirstVisitActivity.createIntent(activity, arguments);
        // Any result reaches the activity's onActivityResult under FIRST_VISIT_PICKER_CODE; this
        // method itself returns at once.
        activity.startActivityForResult(intent, FIRST_VISIT_PICKER_CODE);
    }

    @Override
    public void selectCountryFromList() {
        Intent intent = CountriesListActivity.createIntent(activity);
        activity.startActivityForResult(intent, REQUEST_COUNTRY_CODE);
    }

    @Override
    public void providePhoneNumber() {
        // The instanceof guard keeps activities without the interface from crashing on the cast;
        // for them the call only logs an error.
        if (activity instanceof IPhonePermission) {
            IPhonePermission mLocationPermission = (IPhonePermission) activity;
            mLocationPermission.checkPhonePermission();
        } else {
            Timber.e("Activity must implement IPhonePermission interface to work with this permission. " +
                    "See example in SetupGuestPassActivity");
        }
    }

    @Override
    public void checkIsCalendarAvailable() {
        // Same guard as for the phone permission: a non-implementing activity gets a logged error
        // and no permission request.
        if (activity instanceof ICalendarPermission) {
            ICalendarPermission calendarPermission = (ICalendarPermission) activity;
            calendarPermission.checkCalendarPermission();
        } else {
            Timber.e("Activity must implement ICalendarPermission interface to work with this permission. " +
                    "See example in SetupGuestPassActivity");
        }
    }

    @Override
    public void addFirstVisitToCalendar(@NonNull Company company, @Nullable FirstVisitTimeInterval timeSlotInterval){
        StringBuilder descriptionBuilder = new StringBuilder();
        // The URL line comes first and ends with a newline, and the phone line follows without
        // one. If neither is present, the description stays empty.
        if(company.getUrl() != null){
            descriptionBuilder.append(activity.getString(R.string.guest_pass_calendar_url, company.getUrl()))
                    .append("\n");
        }
        if(company.getPhone() != null){
            descriptionBuilder.append(activity.getString(R.string.guest_pass_calendar_phone_number, company.getName(), company.getPhone()));
        }
        String description = descriptionBuilder.toString();
        // With no interval, start and end both come from separate currentTimeMillis calls, giving
        // an event of zero or near-zero length. getAddress is dereferenced twice, so the company
        // must carry an address.
        CalendarUtils.addToCalendar(activity,
                timeSlotInterval != null ? timeSlotInterval.getStartTime() : System.currentTimeMillis(),
                timeSlotInterval != null ? timeSlotInterval.getEndTime() : System.currentTimeMillis(),
                activity.getString(R.string.guest_pass_calendar_title, company.getName()),
                company.getAddress().toString(),
                description,
                company.getAddress().getTimezone());
    }

    @Override
    public void updateDashboardAndProfileStats() {
        // Forces the profile and dashboard refresh first, then asks the stats tracker to send
        // pending stats right away.
        TortevoApplication cachedApp = TortevoApplication.getInstance();
        cachedApp.forcedUpdateUserProfileAndDashboardStats();
        TortevoStatsTracker.getInstance(cachedApp).sendStatsNowAndInitNextTickIfNeeded();
    }

    @Override
    public String formatFirstVisitTimeInterval(FirstVisitTimeInterval interval) {
        return FirstVisitTimeInterval.Formatter.convertIntervalToStringWithMonth(interval);
    }

    @Override
    public boolean isFirstVisit(){
        return TortevoApplication.getInstance().isFirstLogin();
    }

    @Override
    public boolean isClubReady(){
        // Calling equals on the constant means a null mms yields false instead of throwing.
        return CLUB_READY.equals(configDAO.getMms());
    }
}
