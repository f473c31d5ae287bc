package com.tortevo.mobile.book_appointment;

import android.app.Activity;

import com.tortevo.mobile.rate_club_visit.ClubsTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Booking an appointment: the brand's booking page, given by the feature's settings. */
public class BookAppointmentActivityTest extends ClubsTestCase {

    @Test
    public void theBookingPageIsLoaded() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        Activity booking = open(featureIntent("bookAppointment"));
        // This address must match the bookAppointment feature's settings in the backend data.
        assertEquals("https://book.tortevo.example/appointment", loadedPage(booking));
    }
}
