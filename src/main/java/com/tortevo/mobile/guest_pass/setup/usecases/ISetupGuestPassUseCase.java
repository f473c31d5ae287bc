/*
 * Contract for the guest pass setup steps: opening the first visit and country pickers, requesting
 * phone and calendar permission, and adding the visit to a calendar. It also covers refreshing
 * stats and querying login and club state. The two nested callbacks report the outcomes of the
 * phone and calendar checks.
 */
package com.tortevo.mobile.guest_pass.setup.usecases;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;

import java.util.List;

public interface ISetupGuestPassUseCase {

    void selectFirstVisit(@NonNull List<String> timeSlots, @NonNull String timeZoneID, @Nullable FirstVisitTimeInterval selectedTimeInterval, int availableDaysCount);

    void selectCountryFromList();

    void providePhoneNumber();

    void checkIsCalendarAvailable();

    void addFirstVisitToCalendar(@NonNull Company company, @Nullable FirstVisitTimeInterval timeSlotInterval);

    void updateDashboardAndProfileStats();

    String formatFirstVisitTimeInterval(FirstVisitTimeInterval interval);

    boolean isFirstVisit();

    boolean isClubReady();

    /**
     * Receives either a country code with a phone number, or an error.
     */
    interface PhoneNumberCallback{
        void onPhoneNumberProvided(String countryCode, String phone);
        void onPhoneNumberProvidingError();
    }

    /**
     * Tells the listener whether the calendar can be used.
     */
    interface CalendarAvailabilityCallback{
        void onCalendarAvailable();
        void onCalendarNotAvailable();
    }
}
