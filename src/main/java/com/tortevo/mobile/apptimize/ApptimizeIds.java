/*
 * Holds Apptimize variable id strings; the private constructor prevents instances.
 */
package com.tortevo.mobile.apptimize;

public class ApptimizeIds {
    public static final String RATE_CLUB_VISIT_SHOULD_DISPLAY_SUBMIT_BUTTON = "rate_club_visit_should_display_submit_button";

    private ApptimizeIds() {
    }
}
