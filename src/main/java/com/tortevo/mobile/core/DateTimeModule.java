/*
 * Provides the current time as a Calendar under the @Now qualifier, with a new instance on each
 * call.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.inject.qualifiers.Now;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateTimeModule {

    @Now
    protected Calendar now() {
        return GregorianCalendar.getInstance();
    }

}
