/*
 * Web view screen for booking an appointment; the base activity gets its fragment, the fragment's
 * tag and the analytics screen name from here.
 */
package com.tortevo.mobile.book_appointment.ui;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.book_appointment.ui.fragment.BookAppointmentFragment;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.webview.WebViewActivity;

/**
 * Web view screen for booking an appointment; the page comes from the feature in the intent.
 */
public class BookAppointmentActivity extends WebViewActivity {

    /**
     * Adds no extras; the intent only names this activity.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, BookAppointmentActivity.class);
    }

    @Override
    protected String getFragmentTag() {
        // Tag paired with the fragment that createFragment builds.
        return BookAppointmentFragment.FRAGMENT_TAG;
    }

    @Override
    protected WebViewFragment createFragment() {
        return BookAppointmentFragment.newInstance();
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Book Appointment";
    }
}
